/*
 * Base of the app's protocol-buffer messages.
 */
package unnamed;

import java.io.IOException;

/**
 * Subclasses supply the message's size, merging from a ProtoReader, and writing to a
 * TypefaceTarget, which may throw IOException.
 */
public abstract class MessageBase {
    public abstract int getSerializedSize();

    public abstract MessageBase mergeFrom(ProtoReader reader);

    public abstract void writeTo(TypefaceTarget output) throws IOException;

    public abstract int computeSerializedSize();
}
