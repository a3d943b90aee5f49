/*
 * Default transport that overrides nothing, so every hook stays a no-op.
 */
package cn.jalsavo.log.core;

public class DefLogMDCDataTransport implements LogMDCDataTransport {
}
