package com.snail.store;

import java.nio.ByteBuffer;

/**
 * @Description: store 存储对象接口
 */
public interface StoreItem<T> {
    /**
     * 获取数据的序列化byte buffer
     * @return 获取bytebuffer剩余空间和数据实际长度相等,且byte buffer的pos未移动
     */
    ByteBuffer  serialize();

    /**
     * 获取数据的长度
     */
    int getSize();

    /**
     * 返回实际存储的内容
     */
    T body();

}
