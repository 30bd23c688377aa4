/*
 * The push library's numbered settings, kept in the app's preferences; a missing one is its
 * default.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConfigManager {
    /**
     * Created by the first getInstance call and kept for the life of the process.
     */
    private static ConfigManager instance;
    private final SharedPreferences prefs;

    private ConfigManager(Context context) {
        prefs = context.getSharedPreferences("push_config", Context.MODE_PRIVATE);
    }

    public static synchronized ConfigManager getInstance(Context context) {
        if (instance == null) {
            // Prefers the application context, so the singleton does not keep an activity alive. A
            // later call with a different context still gets this first instance.
            instance = new ConfigManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public boolean getBoolean(int key, boolean defaultValue) {
        // A numbered key is stored under its decimal text; for example, setting 160 is read from
        // the preference named "160".
        return prefs.getBoolean(String.valueOf(key), defaultValue);
    }

    public int getInt(int key, int defaultValue) {
        return prefs.getInt(String.valueOf(key), defaultValue);
    }
}
