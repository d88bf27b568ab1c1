/*
 * Base listener for ViewAnimator; a subclass overrides only the callbacks it needs, and each
 * callback gets the animated view.
 */
package isaac.aniceta.coderph.thread.ssl;

import android.view.View;

/**
 * Listens to a ViewAnimator; each callback does nothing unless overridden.
 */
public class ViewAnimatorListenerAdapter {
  public void onAnimationStart(View view) {}

  public void onAnimationEnd(View view) {}
}
