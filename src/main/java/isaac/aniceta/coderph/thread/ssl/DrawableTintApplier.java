package isaac.aniceta.coderph.thread.ssl;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Turns a TintInfo into a colour filter on a drawable for one set of states.
 */
public final class DrawableTintApplier {
  /**
   * Filters the drawable with the tint list's colour for the state, in the tint mode or SRC_IN.
   * Without a list, the drawable's filter is cleared.
   */
  public static void applyTint(Drawable drawable, TintInfo tint, int[] state) {
    // The flags gate the values: when hasTintList is false, tintList counts as null even if it
    // holds a list.
    ColorStateList list = tint.hasTintList ? tint.tintList : null;
    PorterDuff.Mode mode = tint.hasTintMode ? tint.tintMode : PorterDuff.Mode.SRC_IN;
    if (list != null && mode != null) {
      // For example, a list giving red for the pressed state, applied with a pressed state and no
      // mode set, filters in red using SRC_IN. A state the list does not match falls back to 0, a
      // fully transparent colour.
      drawable.setColorFilter(new PorterDuffColorFilter(list.getColorForState(state, 0), mode));
    } else {
      drawable.clearColorFilter();
    }
  }
}
