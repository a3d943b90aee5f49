/*
 * Passes one LogMDCDataTransport bean to both a servlet filter and a Spring MVC interceptor, so
 * one implementation sees request, handler-stage and response data.
 */
package cn.jalsavo.log.config;

import cn.jalsavo.log.component.LogAnnotationDataHandlerInterceptor;
import cn.jalsavo.log.component.LogAnnotationDataTransportFilter;
import cn.jalsavo.log.core.LogMDCDataTransport;

import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 *
 * 在当前工程为内部依赖添加拦截器、过滤器
 *
 */
@Configuration
public class LogWebMvcConfigurer implements WebMvcConfigurer {

    public final LogMDCDataTransport logMDCDataTransport;

    @Bean
    public FilterRegistrationBean filterRegistrationBean() {
        FilterRegistrationBean registration = new FilterRegistrationBean();
        // The filter is built here with new rather than taken from the context.
        registration.setFilter(new LogAnnotationDataTransportFilter(logMDCDataTransport));
        registration.setName("busAnnotationDataTransportFilter");
        // Servlet URL pattern matching every request path.
        registration.addUrlPatterns("/*");
        // Filters with lower order values run earlier than those with higher ones.
        registration.setOrder(10);
        return registration;
    }


    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // Ant-style pattern matching every handler path.
        registry.addInterceptor(new LogAnnotationDataHandlerInterceptor(logMDCDataTransport)).addPathPatterns("/**");
    }

    /**
     * Receives either the default bean from LogConfig or one the application defines.
     */
    public LogWebMvcConfigurer(LogMDCDataTransport logMDCDataTransport) {
        this.logMDCDataTransport = logMDCDataTransport;
    }
}
