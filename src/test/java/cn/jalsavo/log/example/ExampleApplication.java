/*
 * Runnable example with one GET endpoint and a LogMDCDataTransport bean whose three hooks each put
 * one SLF4J MDC entry and log it. The interceptor hook runs before the controller, which logs the
 * MDC it sees. The response hook adds the status, logs the full map and then clears it. Because
 * MDC is per thread, that clear keeps this request's fields from leaking into the next request
 * served on the same thread.
 */
package cn.jalsavo.log.example;

import cn.jalsavo.log.core.LogMDCDataTransport;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 示例应用：引入本库后，用自己的 LogMDCDataTransport 在三个钩子写入日志字段
 */
@SpringBootApplication
@RestController
public class ExampleApplication {

    private static final Logger log = LoggerFactory.getLogger(ExampleApplication.class);

    @GetMapping({"/hello", "/api/v1/hello"})
    public String hello(@RequestParam String name) {
        log.info("controller: name={} mdc={}", name, MDC.getCopyOfContextMap());
        return "hello " + name;
    }

    // 请求、拦截器、响应三个钩子各写入一个 MDC 字段并打印
    @Bean
    public LogMDCDataTransport logMDCDataTransport() {
        return new LogMDCDataTransport() {
            @Override
            public void putRequestFields(HttpServletRequest request) {
                MDC.put("uri", request.getRequestURI());
                log.info("request hook: {} {}", request.getMethod(), request.getRequestURI());
            }

            @Override
            public void putSpringMVCInterceptorFields(HttpServletRequest request) {
                // String.valueOf turns a missing parameter into the text "null" instead of passing
                // null to MDC.
                MDC.put("name", String.valueOf(request.getParameter("name")));
                log.info("interceptor hook: name={}", request.getParameter("name"));
            }

            @Override
            public void putResponseFields(HttpServletResponse response) {
                MDC.put("status", String.valueOf(response.getStatus()));
                log.info("response hook: status={} mdc={}", response.getStatus(), MDC.getCopyOfContextMap());
                MDC.clear();
            }
        };
    }

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }
}
