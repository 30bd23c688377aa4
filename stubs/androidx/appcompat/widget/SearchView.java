/*
 * Stand-in for androidx.appcompat.widget.SearchView (AppCompat is not served as a jar): only the
 * members that unnamed.SearchViewRunnable calls, the suggestions adapter Q and the m() step.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;
import unnamed.CursorAdapter;

public class SearchView extends LinearLayout {
   public CursorAdapter Q;

   public SearchView(Context context) {
      super(context);
   }

   /** Clears the focus of the view, the step that SearchViewRunnable mode 0 runs. */
   public void m() {
      clearFocus();
   }
}
