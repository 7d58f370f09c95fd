package com.snail.util;

/**
 * @Description: bytebuffer 工具类
 */
public enum ByteBufferUtil {
    /**
     * No constants are declared, so this enum has no instances.
     */
    ;
}
