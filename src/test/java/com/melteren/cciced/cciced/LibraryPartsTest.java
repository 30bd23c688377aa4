/*
 * Checks separate library pieces under Robolectric: ProfileMessage writing and reading, scanning
 * the app's APK for native library folders, a started flag driven by lifecycle events, a
 * statistics config resync from shared preferences, and the keep-alive state change.
 */
package com.melteren.cciced.cciced;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BaseState;
import unnamed.ConnectStatsTask;
import unnamed.KeepAlive;
import unnamed.LifecycleCallback2;
import unnamed.ProfileMessage;
import unnamed.ProtoReader;
import unnamed.PushRegistry;
import unnamed.TypefaceTarget;
import unnamed.StatConfigBuilder;
import unnamed.StatManager;
import unnamed.UnavailableState;
import unnamed.UnsupportedState;
import unnamed.StartedTracker;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    @Test
    public void profileMessageWritesOnlyFlaggedFieldsAndReadsThemBack() throws Exception {
        ProfileMessage message = new ProfileMessage();
        // Only fields whose has flag is set are written; duration gets a value but no flag, so it
        // must be absent after reading back.
        message.hasName = true;
        // The non-ASCII character, a value above 32 bits and a negative priority cover multi-byte
        // UTF-8, large longs and negative numbers.
        message.name = "é profile";
        message.hasTimestamp = true;
        message.timestamp = 1L << 40;
        message.hasPriority = true;
        message.priority = -1;
        message.duration = 99L;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        message.writeTo(new TypefaceTarget(bytes));
        // The size computed in advance must equal the number of bytes writeTo actually produced.
        assertEquals(bytes.size(), message.getSerializedSize());

        ProfileMessage read = (ProfileMessage) new ProfileMessage().mergeFrom(new ProtoReader(bytes.toByteArray()));
        assertEquals("é profile", read.name);
        assertEquals(1L << 40, read.timestamp);
        assertEquals(-1, read.priority);
        assertFalse(read.hasDuration);
    }

    @Test
    public void findLibraryNamesListsLibFoldersAndClosesTheApk() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File apk = new File(context.getCacheDir(), "base.apk");
        // Two entries end in libpush.so, one directly in the arm64-v8a folder and one a level
        // deeper, yet the expected result lists arm64-v8a only once.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("lib/arm64-v8a/libpush.so"));
            zip.putNextEntry(new ZipEntry("lib/arm64-v8a/deeper/libpush.so"));
        }
        // Pointing sourceDir at the fake file makes findLibraryNames read it as the app's APK.
        context.getApplicationInfo().sourceDir = apk.getPath();
        assertArrayEquals(new String[] {"arm64-v8a"}, PushRegistry.findLibraryNames(context, "libpush.so"));
        Path apkPath = apk.toPath().toRealPath();
        // A descriptor under /proc/self/fd linking to the APK would mean the zip was left open;
        // this check needs a system with /proc, such as Linux.
        try (Stream<Path> fds = Files.list(Paths.get("/proc/self/fd"))) {
            assertFalse(fds.anyMatch(fd -> apkPath.equals(readLink(fd))));
        }
    }

    private static Path readLink(Path fd) {
        try {
            return Files.readSymbolicLink(fd);
        } catch (IOException e) {
            // Descriptors that vanish or are not links yield null, which never equals the APK
            // path.
            return null;
        }
    }

    @Test
    public void startedFlagFollowsStartAndStop() {
        StartedTracker tracker = new StartedTracker();
        LifecycleCallback2 observer = new LifecycleCallback2(2, tracker);
        observer.onStateChanged(null, Lifecycle.Event.ON_START);
        // A resume between start and stop must leave the started flag set.
        observer.onStateChanged(null, Lifecycle.Event.ON_RESUME);
        assertTrue(tracker.started);
        observer.onStateChanged(null, Lifecycle.Event.ON_STOP);
        assertFalse(tracker.started);
    }

    @Test
    public void statConfigResyncTakesChangedSettings() {
        Context app = RuntimeEnvironment.getApplication();
        StatManager manager = StatManager.getInstance(app);
        StatConfigBuilder old = new StatConfigBuilder();
        old.uploadSwitch = 1;
        old.uploadInterval = 3600;
        // The old config has the upload switch on and an interval of 3600; the preferences written
        // next set key 79 to true and key 81 to 7200.
        manager.config = old.build(app);
        // commit writes synchronously, so the task run next sees the new values.
        app.getSharedPreferences("push_config", Context.MODE_PRIVATE).edit()
                .putBoolean("79", true).putInt("81", 7200).commit();

        // run is called directly on the test thread; afterwards key 79 shows as eventEnabled, key
        // 81 as an eventFrequency of 7200, and perfEnabled stays false.
        new ConnectStatsTask(app).run();
        assertTrue(manager.config.eventEnabled);
        assertEquals(7200L, manager.config.eventFrequency);
        assertFalse(manager.config.perfEnabled);
    }

    @Test
    public void unsupportedStateStartsKeepAliveAndMovesOn() {
        // With the controller enabled, init must start keep-alive and replace the static current
        // state with an UnavailableState.
        KeepAlive.controller.enabled = true;
        new UnsupportedState().init();
        assertTrue(KeepAlive.controller.started);
        assertTrue(BaseState.current instanceof UnavailableState);
    }
}
