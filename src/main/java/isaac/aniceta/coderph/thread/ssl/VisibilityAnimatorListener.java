package isaac.aniceta.coderph.thread.ssl;

import android.view.View;

import java.util.WeakHashMap;

public class VisibilityAnimatorListener extends ViewAnimatorListenerAdapter {
	public final ActionModeHost holder;

	public VisibilityAnimatorListener(ActionModeHost holder)
	{
		super();
		this.holder = holder;
	}


	@Override
	public void onAnimationStart(View view)
	{
		holder.actionModeView.setVisibility(View.VISIBLE);
		// 32 is AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED.
		holder.actionModeView.sendAccessibilityEvent(32);
		if (holder.actionModeView.getParent() instanceof View) {
			View parent = (View) holder.actionModeView.getParent();
			WeakHashMap<View, ViewAnimator> map = ViewCompatUtils.animatorMap;
			// Insets are requested on the parent again once the view becomes visible.
			parent.requestApplyInsets();
		}
	}

	@Override
	public void onAnimationEnd(View view)
	{
		// Full opacity is restored, and the listener and animation are cleared, so a later fade
		// starts fresh.
		holder.actionModeView.setAlpha(1f);
		holder.fadeAnimation.setListener(null);
		holder.fadeAnimation = null;
	}
}
