/*
 * Thin wrappers over platform drawable calls, kept as one place to read a button's drawable and to
 * ready a drawable for tinting.
 */
package isaac.aniceta.coderph.thread.ssl;

import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

public final class DrawableCompatUtils {
  /**
   * The drawable the button currently uses, read straight from CompoundButton.
   */
  public static Drawable getButtonDrawable(CompoundButton button) {
    return button.getButtonDrawable();
  }

  /**
   * A drawable that takes setTintList and setTintMode: on the app's API levels, the drawable itself.
   */
  public static Drawable wrap(Drawable drawable) {
    return drawable;
  }
}
