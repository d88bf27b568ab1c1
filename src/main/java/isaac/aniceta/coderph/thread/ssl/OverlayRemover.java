package isaac.aniceta.coderph.thread.ssl;

import android.view.View;

/**
 * One call to take a view off the place it was added to; the tests use it with a view group's
 * overlay.
 */
public interface OverlayRemover {
  void removeView(View view);
}
