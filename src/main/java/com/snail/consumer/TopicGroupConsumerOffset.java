/*
 * Holds one consumer group's read position in one topic queue, pairing the current message's
 * offset with a computed next offset that callers must check against stored data.
 */
package com.snail.consumer;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description: 组件offset和下次消息的offset定义
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class TopicGroupConsumerOffset {

    private String  topic;
    private String  group;
    private int     queueId;
    /**
     * 当前消息在ci文件中的offset
     */
    private Long    lastOffset;
    /**
     * 基于当前消息计算得到的下次消息的offset，可能超过ci文件已存储偏移大小，所以外部要校验
     */
    private Long    nextMsgOffset;

}
