/*
 * Marker type that FlagBase implements.
 */
package unnamed;

public interface Flag {
}
