/*
 * A suggestions adapter held by SearchView.Q; changeCursor(cursor) swaps in a new cursor (null clears it).
 */
package unnamed;

import android.database.Cursor;

public interface CursorAdapter {
   void changeCursor(Cursor cursor);
}
