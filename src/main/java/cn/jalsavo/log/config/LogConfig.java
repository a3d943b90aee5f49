/*
 * Registers DefLogMDCDataTransport as the LogMDCDataTransport bean when the context has none.
 */
package cn.jalsavo.log.config;

import cn.jalsavo.log.core.DefLogMDCDataTransport;
import cn.jalsavo.log.core.LogMDCDataTransport;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

// 配置诸如LogMDCDataTransport等需要使用的bean
@Configuration
public class LogConfig {

    // 未提供自定义实现时使用默认实现
    @Bean
    @ConditionalOnMissingBean
    public LogMDCDataTransport logMDCDataTransport() {
        // This implementation overrides nothing, so every hook stays a no-op.
        return new DefLogMDCDataTransport();
    }

}
