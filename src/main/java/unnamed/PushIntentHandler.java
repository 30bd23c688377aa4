/*
 * Reads an Oppo push intent into a PushMessage (type from the "type" extra; title, content and
 * payload decrypted with PushUtils.decrypt) and hands it to the callback.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class PushIntentHandler {
    private PushIntentHandler() {
    }

    /**
     * A null intent or callback returns at once, so the callback is not invoked.
     */
    public static void handle(Context context, Intent intent, PushCallback callback) {
        if (intent == null || callback == null) {
            return;
        }
        PushMessage message = new PushMessage();
        try {
            // A missing string extra becomes "null" through String.valueOf and fails to parse, so
            // the int extra is read next, and it gives 0 when that is absent too.
            message.type = Integer.parseInt(String.valueOf(intent.getStringExtra("type")));
        } catch (NumberFormatException e) {
            message.type = intent.getIntExtra("type", 0);
        }
        message.messageId = decrypted(intent, "messageID");
        message.title = decrypted(intent, "title");
        message.content = decrypted(intent, "content");
        message.payload = decrypted(intent, "extra");
        callback.onMessage(context, message);
    }

    private static String decrypted(Intent intent, String key) {
        String value = intent.getStringExtra(key);
        // A missing extra stays null and is never passed to decrypt.
        return value == null ? null : PushUtils.decrypt(value);
    }

    /**
     * The lookup succeeds for any installed package; NameNotFoundException is the only outcome
     * that means the package is not installed.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
