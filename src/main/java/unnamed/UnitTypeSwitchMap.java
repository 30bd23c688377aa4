/*
 * Holds a lookup table from PushChannelRegion positions to switch case numbers, built once when
 * the class loads.
 */
package unnamed;

public abstract class UnitTypeSwitchMap
{
    public static final int[] $SwitchMap$unnamed$PushChannelRegion;
    
    static {
        // The table is sized to the PushChannelRegion constant count. Positions 0 to 3 get labels
        // 1 to 4, and any other position stays 0, which matches no case.
        $SwitchMap$unnamed$PushChannelRegion = new int[PushChannelRegion.values().length];
        try {
            UnitTypeSwitchMap.$SwitchMap$unnamed$PushChannelRegion[0] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            UnitTypeSwitchMap.$SwitchMap$unnamed$PushChannelRegion[1] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        try {
            UnitTypeSwitchMap.$SwitchMap$unnamed$PushChannelRegion[2] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
        try {
            UnitTypeSwitchMap.$SwitchMap$unnamed$PushChannelRegion[3] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError4) {}
    }
}
