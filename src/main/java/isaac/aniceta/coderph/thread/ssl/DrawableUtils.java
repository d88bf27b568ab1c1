package isaac.aniceta.coderph.thread.ssl;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;

/**
 * Helpers for tinting: they map tintMode attribute values to PorterDuff modes and nudge a
 * VectorDrawable's state on exactly one API level.
 */
public final class DrawableUtils {
  /**
   * A tintMode attribute value to its mode; any other value gives defaultMode.
   */
  public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
    // For example, 14 gives MULTIPLY, while a value outside the cases, such as 4, returns
    // defaultMode, which may itself be null.
    switch (value) {
      case 3:
        return PorterDuff.Mode.SRC_OVER;
      case 5:
        return PorterDuff.Mode.SRC_IN;
      case 9:
        return PorterDuff.Mode.SRC_ATOP;
      case 14:
        return PorterDuff.Mode.MULTIPLY;
      case 15:
        return PorterDuff.Mode.SCREEN;
      case 16:
        return PorterDuff.Mode.ADD;
      default:
        return defaultMode;
    }
  }

  /**
   * API 21's VectorDrawable takes a new tint only after a change of state, so it gets one and
   * its own state back. Other drawables and API levels need nothing.
   */
  public static void prepareDrawable(Drawable drawable) {
    // Runs only when SDK_INT is exactly LOLLIPOP; every other level, and every other drawable
    // type, skips the whole block.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP && drawable instanceof VectorDrawable) {
      int[] state = drawable.getState();
      // Picks a state that differs from the current one: checked when the state set is empty,
      // otherwise the empty set, so the second call is a real change.
      drawable.setState(state.length == 0 ? new int[] {android.R.attr.state_checked} : new int[0]);
      // Puts the original array back, so the drawable ends in the state it started in.
      drawable.setState(state);
    }
  }
}
