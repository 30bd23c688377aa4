/*
 * Stand-in for the Honor push SDK's init options: the application context and whether the SDK
 * fetches a token on its own at init.
 */
package unnamed;

import android.content.Context;

public final class PushOptions {
    public Context context;
    public boolean autoInit;
}
