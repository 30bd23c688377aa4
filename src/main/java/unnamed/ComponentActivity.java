/*
 * An activity that is a lifecycle owner.
 */
package unnamed;

import android.app.Activity;
import androidx.lifecycle.LifecycleOwner;

public abstract class ComponentActivity extends Activity implements LifecycleOwner {
}
