/*
 * The Oppo push service app that statistics go to: its package and the action that starts it.
 */
package unnamed;

import android.content.Context;

public final class McsService {
    public static final String PACKAGE = "com.coloros.mcs";
    public static final String ACTION = "com.coloros.mcs.action.RECEIVE_SDK_MESSAGE";

    private McsService() {
    }

    public static String getServicePackage(Context context) {
        return PACKAGE;
    }

    public static String getServiceAction(Context context) {
        return ACTION;
    }
}
