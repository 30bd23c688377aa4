/*
 * An activity that is a lifecycle owner.
 */
package unnamed;

import android.app.Activity;
import androidx.lifecycle.LifecycleOwner;

public abstract class wk extends Activity implements LifecycleOwner {
}
