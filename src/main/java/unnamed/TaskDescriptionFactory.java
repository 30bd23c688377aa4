/*
 * Makes the recents-screen task description on Android P through 12: label, launcher icon and
 * primary colour.
 */
package unnamed;

import android.app.ActivityManager;

import com.melteren.cciced.cciced.R;

public abstract class TaskDescriptionFactory {
    public static ActivityManager.TaskDescription createDescription() {
        return new ActivityManager.TaskDescription(TaskDescriptionBuilder.LABEL, R.mipmap.ic_launcher,
                TaskDescriptionBuilder.PRIMARY_COLOR);
    }
}
