/*
 * Cursor-backed suggestions adapter: b(cursor) closes the old cursor and keeps the new one.
 */
package unnamed;

import android.database.Cursor;

public class o70 implements xa {
   public Cursor cursor;

   @Override
   public void b(Cursor cursor) {
      if (this.cursor != null && this.cursor != cursor) {
         this.cursor.close();
      }
      this.cursor = cursor;
   }
}
