/*
 * Builds a StatConfig: switches are 1 for on; upload is the event stats, extra the performance
 * stats.
 */
package unnamed;

import android.content.Context;

public final class StatConfigBuilder {
    public int encryptSwitch;
    public int uploadSwitch;
    public long uploadInterval;
    public int extraSwitch;
    public long extraInterval;
    public String key;

    public StatConfig build(Context context) {
        return new StatConfig(context.getPackageName(), this);
    }
}
