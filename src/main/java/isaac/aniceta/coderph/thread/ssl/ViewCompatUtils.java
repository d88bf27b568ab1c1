package isaac.aniceta.coderph.thread.ssl;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompatUtils {
  /**
   * The animator of each view; a view that is gone from memory drops out.
   */
  public static WeakHashMap<View, ViewAnimator> animatorMap = new WeakHashMap<>();
}
