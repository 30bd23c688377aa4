/*
 * Stand-in for HMS GRS's app settings: the brand that names the app's GRS asset folder, empty
 * for the plain build (set with setBrand).
 */
package com.huawei.hms.framework.network.grs;

public final class GrsApp {
    private static final GrsApp INSTANCE = new GrsApp();
    private volatile String brand = "";

    public static GrsApp getInstance() {
        return INSTANCE;
    }

    public void setBrand(String brand) {
        this.brand = brand == null ? "" : brand;
    }

    /** The brand followed by the separator, or "" when there is no brand. */
    public String getBrand(String separator) {
        return brand.isEmpty() ? "" : brand + separator;
    }
}
