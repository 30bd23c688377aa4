/*
 * Writes protocol-buffer wire format to an output stream, and computes encoded sizes.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Bytes go straight to the stream with no buffering or flush. The static compute methods count
 * exactly the bytes the matching write methods emit, so a size can be known before anything is
 * written.
 */
public final class TypefaceTarget {
    private final OutputStream out;

    public TypefaceTarget(OutputStream out) {
        this.out = out;
    }

    public void writeTag(int field, int wireType) throws IOException {
        // The field number is shifted left three bits and the wire type goes in the low three
        // bits; field 2 with type 2 gives 18, one byte.
        writeRawVarint32((field << 3) | wireType);
    }

    public void writeRawVarint32(int value) throws IOException {
        // Negative ints take ten bytes, as their 64-bit sign extension.
        writeRawVarint64(value);
    }

    public void writeRawVarint64(long value) throws IOException {
        // Emits seven bits per byte, lowest group first, with the high bit set while more bits
        // remain, so 300 writes 0xAC then 0x02. The unsigned shift lets negative values end after
        // ten bytes.
        while ((value & ~0x7fL) != 0) {
            out.write((int) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    public void writeString(int field, String value) throws IOException {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeTag(field, 2);
        // The length prefix counts UTF-8 bytes, not chars; "é" is one char but two bytes.
        writeRawVarint32(bytes.length);
        out.write(bytes);
    }

    public void writeInt32(int field, int value) throws IOException {
        writeTag(field, 0);
        writeRawVarint32(value);
    }

    public static int computeTagSize(int field) {
        // The wire type sits in the low three bits, so leaving it out (type 0) gives the same byte
        // count as any real tag.
        return computeRawVarint64Size(field << 3);
    }

    public static int computeRawVarint64Size(long value) {
        int size = 1;
        // Repeats writeRawVarint64's loop without writing: 1 gives 1 byte, 128 gives 2, and any
        // negative long gives 10.
        while ((value & ~0x7fL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public static int computeStringSize(int field, String value) {
        int length = value.getBytes(StandardCharsets.UTF_8).length;
        return computeTagSize(field) + computeRawVarint64Size(length) + length;
    }

    public static int computeInt32Size(int field, int value) {
        // The int is widened to long with sign extension, so a negative value counts ten bytes, as
        // writeRawVarint32 writes it.
        return computeTagSize(field) + computeRawVarint64Size(value);
    }
}
