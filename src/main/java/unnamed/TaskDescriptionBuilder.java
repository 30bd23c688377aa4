/*
 * Builds the recents-screen task description on Android 13 and later: label, launcher icon and
 * primary colour, chained onto a TaskDescription.Builder.
 */
package unnamed;

import android.app.ActivityManager;

import com.melteren.cciced.cciced.R;

/**
 * Each static step returns the builder it was given, so they chain as
 * withPrimaryColor(withIcon(withLabel(newBuilder()))) before build(). TaskDescriptionFactory
 * reuses LABEL and PRIMARY_COLOR, so the Android P–12 path and the Android 13+ path show the same
 * label and colour.
 */
public abstract class TaskDescriptionBuilder {
    public static final String LABEL = "CCICED";
    public static final int PRIMARY_COLOR = 0xFF00796B;

    public static ActivityManager.TaskDescription.Builder newBuilder() {
        return new ActivityManager.TaskDescription.Builder();
    }

    public static ActivityManager.TaskDescription.Builder withLabel(ActivityManager.TaskDescription.Builder builder) {
        return builder.setLabel(LABEL);
    }

    public static ActivityManager.TaskDescription.Builder withIcon(ActivityManager.TaskDescription.Builder builder) {
        // Passes the launcher icon as a resource id rather than a bitmap.
        return builder.setIcon(R.mipmap.ic_launcher);
    }

    public static ActivityManager.TaskDescription.Builder withPrimaryColor(ActivityManager.TaskDescription.Builder builder) {
        return builder.setPrimaryColor(PRIMARY_COLOR);
    }
}
