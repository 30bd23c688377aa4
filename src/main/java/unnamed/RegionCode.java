/*
 * The three region codes that RegionCodeSwitchMap numbers by position.
 */
package unnamed;

public enum RegionCode {
   CHINA,
   GLOBAL,
   EUROPE
}
