/*
 * What every vendor push service answers to the plug-in: initialization with the Dart config,
 * unregistering, the current token and an alias. Vendors without an alias call ignore setAlias.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public interface VendorPushService {
    void initialize(Context context, Map config);

    void unregister();

    String getToken();

    default void setAlias(String alias) {
    }
}
