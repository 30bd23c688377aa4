/*
 * Starts MainActivity under Robolectric and checks the label of its task description, read from
 * the private mTaskDescription field by reflection. It also checks the getOem reply on
 * push_flutter, which must be a success envelope holding Build.MANUFACTURER lower-cased with
 * Locale.ROOT.
 */
package com.melteren.cciced.cciced;

import static org.junit.Assert.assertEquals;

import android.app.ActivityManager;
import android.os.Build;

import io.flutter.plugin.common.MethodCall;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithTaskDescriptionAndAnswersGetOem() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityManager.TaskDescription description = ReflectionHelpers.getField(activity, "mTaskDescription");
        assertEquals("CCICED", description.getLabel());

        AtomicReference<Object> reply = new AtomicReference<>();
        // reply.get() is checked straight after send with no looper idling, so the test expects
        // the reply to arrive during the send call.
        activity.getFlutterEngine().getDartMessenger().send("push_flutter", new MethodCall("getOem", null), reply::set);
        assertEquals(Arrays.asList("success", Build.MANUFACTURER.toLowerCase(Locale.ROOT)), reply.get());
    }
}
