package isaac.aniceta.coderph.thread.ssl;

import android.view.accessibility.AccessibilityManager;

/**
 * Wraps an owner as a touch exploration listener.
 */
public class TouchExplorationListener
  implements AccessibilityManager.TouchExplorationStateChangeListener
{
  public final AccessibilityOwner wrapped;

  public TouchExplorationListener(AccessibilityOwner paramAccessibilityOwner)
  {
    this.wrapped = paramAccessibilityOwner;
  }

  /**
   * Equality and hash follow the wrapped owner, so a new wrapper around the same owner matches an
   * already registered one when it is removed.
   */
  @Override
  public boolean equals(Object paramObject)
  {
    if (this == paramObject)
      return true;
    if ((paramObject != null) && (TouchExplorationListener.class == paramObject.getClass()))
    {
      TouchExplorationListener localTouchExplorationListener = (TouchExplorationListener)paramObject;
      return this.wrapped.equals(localTouchExplorationListener.wrapped);
    }
    return false;
  }

  @Override
  public int hashCode()
  {
    return this.wrapped.hashCode();
  }

  @Override
  public void onTouchExplorationStateChanged(boolean paramBoolean)
  {
    // wrapped must be an AccessibilityHelper.TouchExplorationHandler, or this cast throws
    // ClassCastException.
    AccessibilityHelper.setTouchExplorationEnabled(((AccessibilityHelper.TouchExplorationHandler)this.wrapped).outer, paramBoolean);
  }
}
