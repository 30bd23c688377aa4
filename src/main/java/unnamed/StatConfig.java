/*
 * When statistics are uploaded: the upload and extra switches (1 on) and their intervals in
 * seconds, for the app's package.
 */
package unnamed;

public final class StatConfig {
    public final String packageName;
    public final int uploadSwitch;
    public final int uploadInterval;
    public final int extraSwitch;
    public final int extraInterval;

    StatConfig(String packageName, StatConfigBuilder builder) {
        this.packageName = packageName;
        this.uploadSwitch = builder.uploadSwitch;
        this.uploadInterval = builder.uploadInterval;
        this.extraSwitch = builder.extraSwitch;
        this.extraInterval = builder.extraInterval;
    }

    public static StatConfigBuilder newBuilder() {
        return new StatConfigBuilder();
    }
}
