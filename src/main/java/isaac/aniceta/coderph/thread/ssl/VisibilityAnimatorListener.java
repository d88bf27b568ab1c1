/*
 * Animation listener that shows the shared ActionModeHost's actionModeView when the animation
 * starts and clears the host's animation state when it ends.
 */
package isaac.aniceta.coderph.thread.ssl;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public class VisibilityAnimatorListener extends ViewAnimatorListenerAdapter {
	public final ActionModeHost holder;

	public VisibilityAnimatorListener(ActionModeHost holder)
	{
		this.holder = holder;
	}

	@Override
	public void onAnimationStart(View view)
	{
		holder.actionModeView.setVisibility(View.VISIBLE);
		holder.actionModeView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
		// getParent can return a ViewParent that is not a View, so insets are requested only for a
		// View parent.
		if (holder.actionModeView.getParent() instanceof View) {
			((View) holder.actionModeView.getParent()).requestApplyInsets();
		}
	}

	@Override
	public void onAnimationEnd(View view)
	{
		holder.actionModeView.setAlpha(1f);
		// Detaches this listener and drops the host's reference, so holder.fadeAnimation is null
		// after the animation ends.
		holder.fadeAnimation.setListener(null);
		holder.fadeAnimation = null;
	}
}
