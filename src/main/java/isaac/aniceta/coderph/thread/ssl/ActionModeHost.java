/*
 * Plain holder shared with the fade's listener; the tests expect fadeAnimation to be null once the
 * fade has ended.
 */
package isaac.aniceta.coderph.thread.ssl;

import android.view.View;

/**
 * Holds the action-mode view and the fade that is running on it, if any.
 */
public class ActionModeHost {
  public View actionModeView;
  public ViewAnimator fadeAnimation;
}
