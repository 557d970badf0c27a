// Stand-in for a click listener the bookmark list hands to its snackbar's undo action.
package A3;

import android.view.View;

public interface U_2 extends View.OnClickListener {
}
