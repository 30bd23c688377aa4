/*
 * List helpers of the push receivers.
 */
package unnamed;

import java.util.List;

public final class JoinHelper {
    private JoinHelper() {
    }

    /** The first element, or null for an empty list. */
    public static Object first(List list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
