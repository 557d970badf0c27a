/*
 * Static wrappers that each make one framework call. They create PrecomputedText params builders,
 * build params, enable fallback line spacing on a StaticLayout builder, and mark a view as an
 * accessibility heading.
 */
package app.compat;

import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

public abstract class TextLayoutHelper {
   public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
      return new android.text.PrecomputedText.Params.Builder(textPaint);
   }

   public static void buildParams(PrecomputedText.Params.Builder builder) {
      builder.build();
   }

   public static void enableFallbackLineSpacing(StaticLayout.Builder builder) {
      builder.setUseLineSpacingFromFallbacks(true);
   }

   public static void setAccessibilityHeading(View view) {
      view.setAccessibilityHeading(true);
   }
}
