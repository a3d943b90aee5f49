/*
 * Spring MVC interceptor that, before the matched handler runs, passes the request to the injected
 * LogMDCDataTransport so it can write its interceptor-stage log fields.
 */
package cn.jalsavo.log.component;

import cn.jalsavo.log.core.LogMDCDataTransport;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.HandlerInterceptor;

/**
 * api 访问记录拦截器
 *
 * 在进入 controller 方法之前，通过 LogMDCDataTransport 写入 MVC 拦截器可获取的日志字段
 */
public class LogAnnotationDataHandlerInterceptor implements HandlerInterceptor {

    public final LogMDCDataTransport logMDCDataTransport;

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
        logMDCDataTransport.putSpringMVCInterceptorFields(request);
        // Always true, so logging never blocks a request; returning false would stop the handler
        // from running.
        return true;
    }

    public LogAnnotationDataHandlerInterceptor(LogMDCDataTransport logMDCDataTransport) {
        this.logMDCDataTransport = logMDCDataTransport;
    }
}
