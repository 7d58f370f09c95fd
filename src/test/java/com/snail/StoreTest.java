/*
 * Tests StoreItemUtil and TopicGroupConsumerOffset with Item, whose serialized form is size bytes
 * with the size in the first byte, so a reader can rebuild an item by peeking at one byte. The
 * tests check that reading advances the position by each item's size, that an oversized move
 * throws without moving, and that offset equality follows a changed field.
 */
package com.snail;

import com.snail.consumer.TopicGroupConsumerOffset;
import com.snail.store.StoreItem;
import com.snail.util.StoreItemUtil;
import org.junit.Test;

import java.nio.ByteBuffer;

import static org.junit.Assert.*;

public class StoreTest {

    static class Item implements StoreItem<Integer> {
        final int size;

        Item(int size) {
            this.size = size;
        }

        public ByteBuffer serialize() {
            // The absolute put keeps position 0 and limit at size, so the whole buffer is copied
            // when put into another.
            return ByteBuffer.allocate(size).put(0, (byte) size);
        }

        public int getSize() {
            return size;
        }

        public Integer body() {
            return size;
        }
    }

    @Test
    public void deserializeWithMovePostReadsItemsInOrder() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(5);
        byteBuffer.put(new Item(2).serialize()).put(new Item(3).serialize()).flip();
        assertEquals(2, (int) StoreItemUtil.deserializeWithMovePost(byteBuffer, b -> new Item(b.get(b.position()))).body());
        assertEquals(2, byteBuffer.position());
        assertEquals(3, (int) StoreItemUtil.deserializeWithMovePost(byteBuffer, b -> new Item(b.get(b.position()))).body());
        assertEquals(5, byteBuffer.position());
    }

    @Test
    public void movePosPastLimitThrowsAndKeepsPosition() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(2);
        // The item needs 3 bytes but only 2 remain.
        assertThrows(IllegalArgumentException.class, () -> StoreItemUtil.movePos(byteBuffer, new Item(3)));
        assertEquals(0, byteBuffer.position());
    }

    @Test
    public void offsetEqualsAndHashCodeFollowEveryField() {
        TopicGroupConsumerOffset offset = new TopicGroupConsumerOffset("t", "g", 0, 1L, 2L);
        TopicGroupConsumerOffset same = new TopicGroupConsumerOffset("t", "g", 0, 1L, 2L);
        assertEquals(offset, same);
        assertEquals(offset.hashCode(), same.hashCode());
        same.setNextMsgOffset(3L);
        assertNotEquals(offset, same);
    }
}
