/*
 * Holds a message of six optional fields, each paired with a has-flag that records whether it was
 * set. mergeFrom fills fields and flags from a ProtoReader one tag at a time. writeTo emits only
 * the flagged fields, in ascending field-number order. computeSerializedSize sums the encoded
 * length of those same flagged fields and caches the total in cachedSize for getSerializedSize.
 * The two methods must list the same fields with the same numbers, or the reported size will not
 * match the bytes written.
 */
package unnamed;

import java.io.IOException;

public final class ProfileMessage extends MessageBase {
    public boolean hasName;
    public String name;
    public boolean hasDescription;
    public String description;
    public boolean hasTimestamp;
    public long timestamp;
    public boolean hasDuration;
    public long duration;
    public boolean hasEnabled;
    public boolean enabled;
    public boolean hasPriority;
    public int priority;
    /**
     * Holds the last size from computeSerializedSize. getSerializedSize recomputes only while this
     * is negative, so after a field changes it must be made negative or recomputed to stay
     * accurate. It starts at -1, so the first getSerializedSize computes the size.
     */
    public int cachedSize = -1;

    @Override
    public final int getSerializedSize() {
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final MessageBase mergeFrom(ProtoReader reader) {
        while (true) {
            final int tag = reader.readTag();
            // A tag of 0 marks the end of input, and every field read so far stays set.
            if (tag == 0) {
                return this;
            }
            // Each tag is the field number shifted left three bits plus the wire type. For
            // example, 10 = (1 << 3) | 2 is a length-delimited string, and 24 = (3 << 3) | 0 is a
            // varint.
            if (tag == 10) {
                final String nameValue = reader.readString();
                this.hasName = true;
                this.name = nameValue;
            }
            else if (tag == 18) {
                final String descriptionValue = reader.readString();
                this.hasDescription = true;
                this.description = descriptionValue;
            }
            else if (tag == 24) {
                final long timestampValue = reader.readVarint64();
                this.hasTimestamp = true;
                this.timestamp = timestampValue;
            }
            else if (tag == 32) {
                final long durationValue = reader.readVarint64();
                this.hasDuration = true;
                this.duration = durationValue;
            }
            else if (tag == 40) {
                final int enabledValue = reader.readVarint32();
                this.hasEnabled = true;
                // Any nonzero varint reads as true.
                this.enabled = (enabledValue != 0);
            }
            else if (tag == 48) {
                final int priorityValue = reader.readVarint32();
                this.hasPriority = true;
                this.priority = priorityValue;
            }
            else if (!reader.skipField(tag)) {
                break;
            }
        }
        return this;
    }

    /**
     * A field whose flag is false is left out even when its value is nonzero.
     */
    @Override
    public final void writeTo(final TypefaceTarget output) throws IOException {
        if (this.hasName) {
            output.writeString(1, this.name);
        }
        if (this.hasDescription) {
            output.writeString(2, this.description);
        }
        if (this.hasTimestamp) {
            final long timestamp = this.timestamp;
            output.writeTag(3, 0);
            output.writeRawVarint64(timestamp);
        }
        if (this.hasDuration) {
            final long duration = this.duration;
            output.writeTag(4, 0);
            output.writeRawVarint64(duration);
        }
        if (this.hasEnabled) {
            // Booleans go out as varint 1 or 0, which is one byte; this matches the fixed +1 in
            // computeSerializedSize.
            final int enabled = this.enabled ? 1 : 0;
            output.writeTag(5, 0);
            output.writeRawVarint32(enabled);
        }
        if (this.hasPriority) {
            output.writeInt32(6, this.priority);
        }
    }

    @Override
    public final int computeSerializedSize() {
        // Keeps a running total: each variable starts from the previous total and adds its own
        // field only when flagged, so a message with no flags set yields 0.
        int nameSize = 0;
        if (this.hasName) {
            nameSize = TypefaceTarget.computeStringSize(1, this.name);
        }
        int descriptionSize = nameSize;
        if (this.hasDescription) {
            descriptionSize = nameSize + TypefaceTarget.computeStringSize(2, this.description);
        }
        int timestampSize = descriptionSize;
        if (this.hasTimestamp) {
            final long timestamp = this.timestamp;
            timestampSize = descriptionSize + TypefaceTarget.computeTagSize(3) + TypefaceTarget.computeRawVarint64Size(timestamp);
        }
        int durationSize = timestampSize;
        if (this.hasDuration) {
            final long duration = this.duration;
            durationSize = timestampSize + TypefaceTarget.computeTagSize(4) + TypefaceTarget.computeRawVarint64Size(duration);
        }
        int enabledSize = durationSize;
        if (this.hasEnabled) {
            // A boolean value always encodes as one varint byte, so only the tag size needs
            // computing.
            enabledSize = durationSize + TypefaceTarget.computeTagSize(5) + 1;
        }
        int totalSize = enabledSize;
        if (this.hasPriority) {
            totalSize = enabledSize + TypefaceTarget.computeInt32Size(6, this.priority);
        }
        // Stores the result so later getSerializedSize calls skip the recomputation.
        this.cachedSize = totalSize;
        return totalSize;
    }
}
