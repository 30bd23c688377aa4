/*
 * Reads protocol-buffer wire format from a byte array.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Reads forward only: position starts at 0 and each read moves it past the bytes it consumed, and
 * nothing moves it back.
 */
public final class ProtoReader {
    private final byte[] buffer;
    private int position;

    public ProtoReader(byte[] buffer) {
        this.buffer = buffer;
    }

    /** The next field tag, or 0 at the end of the input. */
    public int readTag() {
        // Returns 0 at the end of input so that callers' read loops stop there; without this check
        // a read past the end would throw from readByte.
        return position >= buffer.length ? 0 : readVarint32();
    }

    public int readVarint32() {
        // Keeps only the low 32 bits, so a negative int written as its ten-byte 64-bit sign
        // extension comes back as the same int.
        return (int) readVarint64();
    }

    public long readVarint64() {
        long result = 0;
        // Each byte gives seven bits, lowest group first. For example, bytes 0xAC 0x02 give 0x2C |
        // (0x02 << 7) = 300. Shifts 0 through 63 allow ten bytes; if none of them clears the high
        // bit, the loop ends and the method throws.
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readByte();
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IllegalStateException("malformed varint");
    }

    public String readString() {
        int length = readVarint32();
        int start = position;
        // skip checks the length against the bytes left before the String is built, so a negative
        // or too-large length throws instead of indexing out of range.
        skip(length);
        return new String(buffer, start, length, StandardCharsets.UTF_8);
    }

    /** Skips the field of the given tag; false when the tag ends a group. */
    public boolean skipField(int tag) {
        // The low three bits of the tag hold the wire type: 0 varint, 1 eight fixed bytes, 2
        // length-prefixed, 3 group start, 4 group end, 5 four fixed bytes.
        switch (tag & 7) {
            case 0:
                readVarint64();
                return true;
            case 1:
                skip(8);
                return true;
            case 2:
                skip(readVarint32());
                return true;
            case 3:
                int next;
                do {
                    // Skips nested fields, recursing for inner groups, until it meets the
                    // end-group tag (skipField returns false) or the end of input (tag 0).
                    next = readTag();
                } while (next != 0 && skipField(next));
                return true;
            case 4:
                return false;
            case 5:
                skip(4);
                return true;
            default:
                throw new IllegalStateException("invalid wire type in tag " + tag);
        }
    }

    private void skip(int count) {
        // Written as count > length - position so that the sum position + count is never formed
        // and cannot overflow.
        if (count < 0 || count > buffer.length - position) {
            throw new IllegalStateException("truncated message");
        }
        position += count;
    }

    private byte readByte() {
        if (position >= buffer.length) {
            throw new IllegalStateException("truncated message");
        }
        return buffer[position++];
    }
}
