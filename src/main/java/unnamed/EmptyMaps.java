/*
 * The shared empty map used where a vendor hands over no data.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public abstract class EmptyMaps {
    public static final Map INSTANCE = Collections.emptyMap();
}
