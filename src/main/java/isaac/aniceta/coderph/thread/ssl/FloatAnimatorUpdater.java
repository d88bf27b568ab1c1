/*
 * On each animation frame, copies the animated Float into the target's progress, sets the target's
 * layer to this listener's layer and invalidates the target to redraw it.
 */
package isaac.aniceta.coderph.thread.ssl;

import android.animation.ValueAnimator;

public class FloatAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
  public final AnimatedView target;
  public final int layer;

  public FloatAnimatorUpdater(AnimatedView target, int layer) {
    this.target = target;
    this.layer = layer;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator valueAnimator) {
    // The animator must produce Float values, or this cast fails.
    this.target.progress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
    this.target.layer = this.layer;
    this.target.invalidate();
  }
}
