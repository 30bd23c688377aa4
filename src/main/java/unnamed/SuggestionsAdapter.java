/*
 * Cursor-backed suggestions adapter: changeCursor(cursor) closes the old cursor and keeps the new one.
 */
package unnamed;

import android.database.Cursor;

public class SuggestionsAdapter implements CursorAdapter {
   public Cursor cursor;

   @Override
   public void changeCursor(Cursor cursor) {
      if (this.cursor != null && this.cursor != cursor) {
         this.cursor.close();
      }
      this.cursor = cursor;
   }
}
