/*
 * Builds a StatConfig.
 */
package unnamed;

import android.content.Context;

public final class StatConfigBuilder {
    public int uploadSwitch;
    public int uploadInterval;
    public int extraSwitch;
    public int extraInterval;

    public StatConfig build(Context context) {
        return new StatConfig(context.getPackageName(), this);
    }
}
