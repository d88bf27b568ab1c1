/*
 * Applies styled drawable and tint attributes to one CompoundButton and can reapply tint to its
 * button drawable. loadFromAttributes pushes the styled values straight into the button.
 * applyButtonTint uses buttonTintList and buttonTintMode only when their matching has flag is
 * true.
 */
package isaac.aniceta.coderph.thread.ssl;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class CompoundButtonHelper {
  public final CompoundButton button;
  public boolean applied;
  public ColorStateList buttonTintList = null;
  public PorterDuff.Mode buttonTintMode = null;
  public boolean hasButtonTint = false;
  public boolean hasButtonTintMode = false;

  public CompoundButtonHelper(CompoundButton compoundButton) {
    this.button = compoundButton;
  }

  public void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
    TypedArray typedArray =
        this.button.getContext()
            .obtainStyledAttributes(attributeSet, ImageViewStyleable.COMPOUND_BUTTON, defStyleAttr, 0);
    try {
      // Index 0 is the button drawable; a zero resource id is skipped, so the current drawable
      // stays.
      if (typedArray.hasValue(0)) {
        int resourceId = typedArray.getResourceId(0, 0);
        if (resourceId != 0) {
          this.button.setButtonDrawable(
              DrawableManager.getDrawable(
                  this.button.getContext(),
                  resourceId));
        }
      }
      if (typedArray.hasValue(1)) {
        this.button.setButtonTintList(typedArray.getColorStateList(1));
      }
      // Index 2 holds the tint mode as an int, read as -1 when unset.
      if (typedArray.hasValue(2)) {
        this.button.setButtonTintMode(
            DrawableUtils.parseTintMode(
                typedArray.getInt(2, -1),
                null));
      }
    } finally {
      // Recycling in finally releases the TypedArray even when a lookup throws.
      typedArray.recycle();
    }
  }

  public void applyButtonTint() {
    Drawable buttonDrawable = DrawableCompatUtils.getButtonDrawable(this.button);
    if (buttonDrawable != null && (this.hasButtonTint || this.hasButtonTintMode)) {
      // mutate gives this drawable its own state, so tinting it leaves other drawables built from
      // the same resource unchanged.
      Drawable mutate = DrawableCompatUtils.wrap(buttonDrawable).mutate();
      if (this.hasButtonTint) {
        mutate.setTintList(this.buttonTintList);
      }
      if (this.hasButtonTintMode) {
        mutate.setTintMode(this.buttonTintMode);
      }
      // Copying the button's current drawable state makes the tinted drawable show the right
      // checked or pressed look at once.
      if (mutate.isStateful()) {
        mutate.setState(this.button.getDrawableState());
      }
      this.button.setButtonDrawable(mutate);
    }
  }
}
