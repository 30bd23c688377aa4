/*
 * Builds, once at class load, an int table sized by the array from IntEnum.values(6), filling slot
 * i with i + 1 for i from 0 to 5.
 */
package unnamed;

public abstract class OrdinalMapper {
   public static final int[] ordinalMap;

   static {
      // Slots past index 5 keep 0, and the table needs at least six slots for the writes below.
      ordinalMap = new int[IntEnum.values(6).length];

      try {
         ordinalMap[0] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[1] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[2] = 3;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[3] = 4;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[4] = 5;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[5] = 6;
      } catch (NoSuchFieldError ignored) {
      }
   }
}
