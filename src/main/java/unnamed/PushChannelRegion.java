/*
 * The four push channel regions that UnitTypeSwitchMap numbers by position.
 */
package unnamed;

public enum PushChannelRegion {
   China,
   Global,
   Europe,
   Russia
}
