/*
 * A push app's package name and app type ("9" for MIMC apps).
 */
package unnamed;

public final class PushAppConfig {
    public String packageName;
    public String appType;
}
