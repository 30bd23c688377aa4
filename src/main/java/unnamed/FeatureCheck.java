/*
 * Whether the device's system offers the keep-alive feature (Huawei and Honor systems).
 */
package unnamed;

public final class FeatureCheck {
    public static final FeatureCheck instance = new FeatureCheck();

    public boolean isAvailable() {
        RomInfo rom = RomInfo.current();
        return rom == RomInfo.EMUI || rom == RomInfo.MAGICOS;
    }
}
