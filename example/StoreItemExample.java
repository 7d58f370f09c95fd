/*
 * Serializes each argument as a 4-byte length followed by its UTF-8 bytes into one exactly sized
 * buffer, then walks it, rebuilding each item and printing its start and end positions beside the
 * text.
 */
import com.snail.consumer.TopicGroupConsumerOffset;
import com.snail.store.StoreItem;
import com.snail.util.StoreItemUtil;

import java.nio.ByteBuffer;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Writes the arguments as length-prefixed UTF-8 items, then reads them back.
 */
public class StoreItemExample {

    static class Text implements StoreItem<String> {
        final byte[] bytes;

        Text(byte[] bytes) {
            this.bytes = bytes;
        }

        public ByteBuffer serialize() {
            return ByteBuffer.allocate(getSize()).putInt(bytes.length).put(bytes).flip();
        }

        public int getSize() {
            return 4 + bytes.length;
        }

        public String body() {
            return new String(bytes, UTF_8);
        }
    }

    public static void main(String[] args) {
        // Four bytes per length prefix plus all text bytes, so for the arguments hi and abc the
        // buffer holds 8 + 5 = 13 bytes.
        ByteBuffer store = ByteBuffer.allocate(4 * args.length + String.join("", args).getBytes(UTF_8).length);
        for (String word : args) {
            store.put(new Text(word.getBytes(UTF_8)).serialize());
        }
        store.flip();
        while (store.hasRemaining()) {
            long start = store.position();
            Text text = StoreItemUtil.deserializeWithMovePost(store, b -> {
                // Absolute gets leave the position untouched, so advancing past the item is left
                // to deserializeWithMovePost.
                byte[] bytes = new byte[b.getInt(b.position())];
                b.get(b.position() + 4, bytes);
                return new Text(bytes);
            });
            System.out.println(new TopicGroupConsumerOffset("example", "demo", 0, start, (long) store.position()) + " " + text.body());
        }
    }
}
