/*
 * Static wrappers that each make exactly one Android framework call. They cover a color lookup, a
 * floating selection action mode, the Vibrator service, the second layer of a LayerDrawable, and
 * StaticLayout line spacing.
 */
package app.compat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.LayerDrawable;
import android.os.Vibrator;
import android.text.StaticLayout;
import android.view.ActionMode;

import androidx.compose.ui.platform.AndroidComposeView;

import app.text.SelectionCallback;

import com.hiwaselah.salafe.R;

public abstract class ViewApiHelper {
   public static int getEditModeBackgroundColor(Resources resources) {
      // Passing null as the theme resolves the color without any theme attributes.
      return resources.getColor(R.color.exo_edit_mode_background_color, null);
   }

   public static ActionMode startSelectionActionMode(AndroidComposeView view, SelectionCallback callback) {
      // Mode 1 is ActionMode.TYPE_FLOATING, so the selection actions appear as a floating toolbar.
      return view.startActionMode(callback, 1);
   }

   public static Object getVibrator(Context context) {
      // Returned as Object, so callers cast it; it is null when the service is unavailable.
      return context.getSystemService(Vibrator.class);
   }

   public static void setLayerGravity(LayerDrawable layerDrawable) {
      // Targets layer index 1, the second layer; gravity 17 is Gravity.CENTER.
      layerDrawable.setLayerGravity(1, 17);
   }

   public static void setLayerSize(LayerDrawable layerDrawable, int width, int height) {
      layerDrawable.setLayerSize(1, width, height);
   }

   public static void setLineSpacing(StaticLayout.Builder builder, float add, float mult) {
      builder.setLineSpacing(add, mult);
   }
}
