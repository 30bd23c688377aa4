/*
 * The name that a request carries for a manufacturer's system.
 */
package unnamed;

import java.util.Locale;

public final class RomNames {
    private RomNames() {
    }

    public static String nameOf(RomInfo rom) {
        return rom.name().toLowerCase(Locale.ROOT);
    }
}
