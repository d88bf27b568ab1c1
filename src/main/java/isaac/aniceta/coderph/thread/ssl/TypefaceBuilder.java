/*
 * Builds a typeface from a font resource through a new FontProviderHelper on each call; style
 * passes through unchanged and the family name is null.
 */
package isaac.aniceta.coderph.thread.ssl;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

public final class TypefaceBuilder {
  /**
   * The typeface of a font resource. Typeface loads the first font of a collection file, so
   * ttcIndex is not used.
   */
  public static Typeface build(Context context, Resources resources, int resourceId, int ttcIndex, int style) {
    return new FontProviderHelper().createFromResources(context, resources, resourceId, null, style);
  }
}
