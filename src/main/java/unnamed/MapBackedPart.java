/*
 * An option part read from the map that Dart sent.
 */
package unnamed;

import java.util.Map;

public class MapBackedPart implements OptionPart {
    public final Map<?, ?> map;

    public MapBackedPart(Map<?, ?> map) {
        this.map = map;
    }
}
