/*
 * Flutter host activity that, after the normal Flutter setup, sets how the app's task looks in the
 * recents screen. How that description is built depends on the Android version.
 */
package com.melteren.cciced.cciced;

import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import io.flutter.embedding.android.FlutterActivity;

import unnamed.TaskDescriptionBuilder;
import unnamed.TaskDescriptionFactory;

public class MainActivity extends FlutterActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs first, as Android requires for onCreate overrides.
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            ActivityManager.TaskDescription taskDescription;
            // Android 13 and later chain label, icon and primary color onto a new builder. Android
            // P through 12 take a ready description from the factory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                taskDescription = TaskDescriptionBuilder.withPrimaryColor(
                        TaskDescriptionBuilder.withIcon(
                                TaskDescriptionBuilder.withLabel(
                                        TaskDescriptionBuilder.newBuilder()))).build();
            }
            else {
                taskDescription = TaskDescriptionFactory.createDescription();
            }

            setTaskDescription(taskDescription);

        } else {

            // Before P the legacy constructor is used, with the launcher icon decoded to a bitmap,
            // the fixed label and red as the color.
            Bitmap iconBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            ActivityManager.TaskDescription taskDescription = new ActivityManager.TaskDescription("CCICED", iconBitmap, Color.RED);
            setTaskDescription(taskDescription);
        }

    }

}
