/*
 * Mutable tint settings; DrawableTintApplier ignores tintList or tintMode unless the matching has-
 * flag is set.
 */
package isaac.aniceta.coderph.thread.ssl;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * A tint list and mode, each with a flag that tells whether it was set.
 */
public class TintInfo {
  public ColorStateList tintList;
  public boolean hasTintList;
  public PorterDuff.Mode tintMode;
  public boolean hasTintMode;
}
