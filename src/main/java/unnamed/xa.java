/*
 * A suggestions adapter held by SearchView.Q; b(cursor) swaps in a new cursor (null clears it).
 */
package unnamed;

import android.database.Cursor;

public interface xa {
   void b(Cursor cursor);
}
