/*
 * Servlet filter that hands each HTTP request to a LogMDCDataTransport before the rest of the
 * chain runs, and hands the response to it after the chain returns. The transport is passed in
 * through the constructor, so every call on this filter uses that one instance.
 */
package cn.jalsavo.log.component;

import cn.jalsavo.log.core.LogMDCDataTransport;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * api 访问记录过滤器
 *
 * 在请求进入过滤链之前，通过 LogMDCDataTransport 写入请求相关的日志字段
 */
public class LogAnnotationDataTransportFilter implements Filter {

    private static final Logger log = LoggerFactory.getLogger(LogAnnotationDataTransportFilter.class);

    /**
     * Shared by every request this filter handles, so implementations must cope with concurrent
     * calls.
     */
    public final LogMDCDataTransport logMDCDataTransport;

    @Override
    public void init(FilterConfig filterConfig) throws ServletException {
        log.debug("业务日志环绕记录器初始化");
    }

    @Override
    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain) throws IOException, ServletException {
        // Assumes an HTTP request; any other request type fails with ClassCastException here.
        HttpServletRequest request = (HttpServletRequest) servletRequest;

        logMDCDataTransport.putRequestFields(request);

        filterChain.doFilter(servletRequest, servletResponse);

        HttpServletResponse response = (HttpServletResponse) servletResponse;
        // Reached only when the chain returns normally; if the chain throws, the exception
        // propagates and response fields are not written.
        logMDCDataTransport.putResponseFields(response);
    }

    @Override
    public void destroy() {

    }

    public LogAnnotationDataTransportFilter(LogMDCDataTransport logMDCDataTransport) {
        this.logMDCDataTransport = logMDCDataTransport;
    }
}
