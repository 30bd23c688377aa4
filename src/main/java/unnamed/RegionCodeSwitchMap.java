/*
 * Holds a table from RegionCode positions to switch case numbers, filled once when the class
 * loads.
 */
package unnamed;

public abstract class RegionCodeSwitchMap
{
    public static final int[] $SwitchMap$unnamed$RegionCode;
    
    static {
        // Positions 0 to 2 get labels 1 to 3, and a position never assigned keeps 0.
        $SwitchMap$unnamed$RegionCode = new int[RegionCode.values().length];
        try {
            RegionCodeSwitchMap.$SwitchMap$unnamed$RegionCode[0] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            RegionCodeSwitchMap.$SwitchMap$unnamed$RegionCode[1] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        try {
            RegionCodeSwitchMap.$SwitchMap$unnamed$RegionCode[2] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
    }
}
