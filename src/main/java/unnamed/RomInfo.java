/*
 * The manufacturer's system that the device runs, read from Build.MANUFACTURER.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public enum RomInfo {
    MIUI, EMUI, MAGICOS, COLOROS, FUNTOUCHOS, OTHER;

    public static RomInfo current() {
        // A null manufacturer becomes "" and falls through to OTHER. Locale.ROOT keeps the
        // lowercasing the same whatever the device language is.
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        // Several brands map to one value: "redmi" gives MIUI, and "oneplus" and "realme" give
        // COLOROS. Any maker not listed gives OTHER, and matching is exact after lowercasing.
        switch (maker) {
            case "xiaomi":
            case "redmi":
                return MIUI;
            case "huawei":
                return EMUI;
            case "honor":
                return MAGICOS;
            case "oppo":
            case "oneplus":
            case "realme":
                return COLOROS;
            case "vivo":
                return FUNTOUCHOS;
            default:
                return OTHER;
        }
    }
}
