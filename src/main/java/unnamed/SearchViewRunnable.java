/*
 * Runs one action on a SearchView: mode 0 calls its m method, and any other mode calls changeCursor(null) on
 * its Q adapter when that adapter is an SuggestionsAdapter.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

public final class SearchViewRunnable implements Runnable {
   public final int mode;
   public final SearchView searchView;

   public SearchViewRunnable(SearchView searchView, int mode) {
      this.mode = mode;
      this.searchView = searchView;
   }

   @Override
   public final void run() {
      switch(this.mode) {
         case 0:
            this.searchView.m();
            break;
         default:
            CursorAdapter adapter = this.searchView.Q;
            // Other adapter types are left alone.
            if (adapter instanceof SuggestionsAdapter) {
               adapter.changeCursor(null);
            }
      }

   }
}
