/*
 * Boots a Spring context with auto-configuration but no user-declared LogMDCDataTransport bean,
 * then asserts that the injected transport is a DefLogMDCDataTransport.
 */
package cn.jalsavo.log.config;

import cn.jalsavo.log.core.DefLogMDCDataTransport;
import cn.jalsavo.log.core.LogMDCDataTransport;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Only the empty nested Application is loaded, so any transport bean here must come from
 * auto-configuration.
 */
@SpringBootTest(classes = LogConfigTest.Application.class)
class LogConfigTest {

    @Autowired
    LogMDCDataTransport logMDCDataTransport;

    @Test
    void applicationWithoutTransportGetsDefault() {
        assertThat(logMDCDataTransport).isInstanceOf(DefLogMDCDataTransport.class);
    }

    // 没有自己 LogMDCDataTransport 的应用
    @EnableAutoConfiguration
    static class Application {
    }
}
