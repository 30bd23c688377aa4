package com.melteren.cciced.cciced;

import static org.junit.Assert.assertEquals;

import android.app.ActivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithTaskDescription() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityManager.TaskDescription description = ReflectionHelpers.getField(activity, "mTaskDescription");
        assertEquals("CCICED", description.getLabel());
    }
}
