/*
 * Ordinal values of an int enum: 1 to count.
 */
package unnamed;

public final class IntEnum {
    private IntEnum() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
