package com.google.protobuf;

/**
 * The app's own class filed under protobuf's package (protobuf has no class with these members):
 * a sequence of bytes, read by StyleValueParser.escapeText.
 */
public final class l1_2 {
    public final Bytes a;

    public l1_2(byte[] bytes) {
        this.a = new Bytes(bytes);
    }

    public static final class Bytes {
        private final byte[] bytes;

        Bytes(byte[] bytes) {
            this.bytes = bytes.clone();
        }

        public int size() {
            return bytes.length;
        }

        public byte b(int index) {
            return bytes[index];
        }
    }
}
