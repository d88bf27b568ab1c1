/*
 * Loads a drawable resource through the given context, so that context's theme applies to it.
 */
package isaac.aniceta.coderph.thread.ssl;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableManager {
  public static Drawable getDrawable(Context context, int resId) {
    return context.getDrawable(resId);
  }
}
