/*
 * A bare view whose progress and layer fields are written from outside, for example by an animator
 * update listener.
 */
package isaac.aniceta.coderph.thread.ssl;

import android.content.Context;
import android.view.View;

/**
 * A view drawn at an animation's progress on one layer.
 */
public class AnimatedView extends View {
  public float progress;
  public int layer;

  public AnimatedView(Context context) {
    super(context);
  }
}
