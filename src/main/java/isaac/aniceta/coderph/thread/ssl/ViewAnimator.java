/*
 * Puts a listener on a view's property animator and turns the platform Animator callbacks into
 * ViewAnimatorListenerAdapter calls that receive the animated view.
 */
package isaac.aniceta.coderph.thread.ssl;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Wraps a view's property animation and tells a listener when it starts and ends.
 */
public class ViewAnimator {
  public final View view;

  public ViewAnimator(View view) {
    this.view = view;
  }

  /**
   * A null listener removes the current one.
   */
  public ViewAnimator setListener(final ViewAnimatorListenerAdapter listener) {
    if (listener == null) {
      // view.animate() returns the view's one shared property animator, so the listener set here
      // also hears animations started elsewhere through animate(), as the fade test shows.
      this.view.animate().setListener(null);
    } else {
      this.view.animate().setListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animator) {
          listener.onAnimationStart(ViewAnimator.this.view);
        }

        @Override
        public void onAnimationEnd(Animator animator) {
          listener.onAnimationEnd(ViewAnimator.this.view);
        }
      });
    }
    // Returns itself so the call can be chained onto the constructor, as the tests do.
    return this;
  }
}
