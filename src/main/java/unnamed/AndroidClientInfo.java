/*
 * Base type of the device and app details (AndroidClientInfo) that a transport report carries.
 */
package unnamed;

public abstract class AndroidClientInfo {
}
