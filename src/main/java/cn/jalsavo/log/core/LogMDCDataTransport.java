/*
 * Hooks for writing data at three points: before the filter chain, when the MVC interceptor runs,
 * and after the chain returns. Each method defaults to doing nothing, so implementations override
 * only the stages they need.
 */
package cn.jalsavo.log.core;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public interface LogMDCDataTransport {

    /**
     * Interface fields are implicitly public static final, so implementations share this one
     * logger.
     */
    Logger log = LoggerFactory.getLogger(LogMDCDataTransport.class);

    /**
     * 向请求中添加自定义参数，默认不做处理
     *
     * @param request 请求对象
     */
    default void putRequestFields(HttpServletRequest request) {
    }


    /**
     *
     * 在请求到达之前就可以获取到的MVC 拦截器可提前获取的信息，默认不做处理
     *
     * @param request 请求对象
     */
    default void putSpringMVCInterceptorFields(HttpServletRequest request) {
    }

    /**
     *
     * 记录响应相关的字段，默认不做处理
     *
     * @param response 响应对象
     */
    default void putResponseFields(HttpServletResponse response) {
    }
}
