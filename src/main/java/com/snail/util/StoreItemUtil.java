/*
 * Advances a ByteBuffer past a StoreItem, so that items can be read back one after another from
 * the same buffer.
 */
package com.snail.util;

import com.snail.store.StoreItem;

import java.nio.ByteBuffer;
import java.util.function.Function;

/**
 * @Description: 对store item进行辅助的工具类
 */
public enum StoreItemUtil {
    ;

    /**
     * 将bytebuffer的position向后移动item的长度
     */
    public static void movePos(ByteBuffer byteBuffer, StoreItem storeItem) {
        byteBuffer.position(byteBuffer.position() + storeItem.getSize());
    }

    /**
     * 反序列化出item后，将bytebuffer的position移到该item之后
     */
    public static <T extends StoreItem> T deserializeWithMovePost(ByteBuffer byteBuffer, Function<ByteBuffer, T> bufferFun) {
        T   storeItem = bufferFun.apply(byteBuffer);
        // Adds getSize to whatever position bufferFun leaves, so bufferFun must read without
        // moving the position; for example, position 40 with size 24 becomes 64.
        movePos(byteBuffer, storeItem);
        return storeItem;
    }

}
