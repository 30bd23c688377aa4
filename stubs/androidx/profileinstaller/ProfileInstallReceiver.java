/*
 * Stand-in for androidx.profileinstaller's receiver (not served): the app's install diagnostics
 * store their result code on it; it installs no profile.
 */
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
