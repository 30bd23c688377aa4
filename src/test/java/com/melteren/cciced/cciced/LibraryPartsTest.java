package com.melteren.cciced.cciced;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

import unnamed.LifecycleCallback2;
import unnamed.ProfileMessage;
import unnamed.ProtoReader;
import unnamed.TypefaceTarget;
import unnamed.r30;

public class LibraryPartsTest {

    @Test
    public void profileMessageWritesOnlyFlaggedFieldsAndReadsThemBack() throws Exception {
        ProfileMessage message = new ProfileMessage();
        message.hasName = true;
        message.name = "é profile";
        message.hasTimestamp = true;
        message.timestamp = 1L << 40;
        message.hasPriority = true;
        message.priority = -1;
        message.duration = 99L;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        message.writeTo(new TypefaceTarget(bytes));
        message.cachedSize = -1;
        assertEquals(bytes.size(), message.getSerializedSize());

        ProfileMessage read = (ProfileMessage) new ProfileMessage().mergeFrom(new ProtoReader(bytes.toByteArray()));
        assertEquals("é profile", read.name);
        assertEquals(1L << 40, read.timestamp);
        assertEquals(-1, read.priority);
        assertFalse(read.hasDuration);
    }

    @Test
    public void startedFlagFollowsStartAndStop() {
        r30 tracker = new r30();
        LifecycleCallback2 observer = new LifecycleCallback2(2, tracker);
        observer.onStateChanged(null, Lifecycle.Event.ON_START);
        observer.onStateChanged(null, Lifecycle.Event.ON_RESUME);
        assertTrue(tracker.f);
        observer.onStateChanged(null, Lifecycle.Event.ON_STOP);
        assertFalse(tracker.f);
    }
}
