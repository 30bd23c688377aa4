/*
 * The app's preferences, opened from a context, with the two keys that read and write them and
 * the schema version.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsHolder {
    public final SharedPreferences preferences;
    public final DispatchKey readKey;
    public final DispatchKey writeKey;
    public final int version;

    public PrefsHolder(Context context, DispatchKey readKey, DispatchKey writeKey, int version) {
        this.preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        this.readKey = readKey;
        this.writeKey = writeKey;
        this.version = version;
    }
}
