/*
 * When statistics are uploaded: whether events and performance stats are on and their upload
 * intervals in seconds, whether reports are encrypted and with which key, for the app's package.
 */
package unnamed;

public final class StatConfig {
    public final String packageName;
    public final boolean encrypted;
    public final boolean eventEnabled;
    public final boolean perfEnabled;
    public final long eventFrequency;
    public final long perfFrequency;
    public final String key;

    StatConfig(String packageName, StatConfigBuilder builder) {
        this.packageName = packageName;
        this.encrypted = builder.encryptSwitch == 1;
        this.eventEnabled = builder.uploadSwitch == 1;
        this.perfEnabled = builder.extraSwitch == 1;
        this.eventFrequency = builder.uploadInterval;
        this.perfFrequency = builder.extraInterval;
        this.key = builder.key;
    }

    public static StatConfigBuilder newBuilder() {
        return new StatConfigBuilder();
    }
}
