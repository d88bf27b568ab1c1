/*
 * Adapts an AccessibilityOwner to the platform touch-exploration callback and forwards each state
 * change to AccessibilityHelper. Equality and hashCode follow the wrapped object, so two listeners
 * around the same owner count as equal.
 */
package isaac.aniceta.coderph.thread.ssl;

import android.view.accessibility.AccessibilityManager;

public class TouchExplorationListener
  implements AccessibilityManager.TouchExplorationStateChangeListener
{
  public final AccessibilityOwner wrapped;

  public TouchExplorationListener(AccessibilityOwner wrapped)
  {
    this.wrapped = wrapped;
  }

  @Override
  public boolean equals(Object other)
  {
    if (this == other)
      return true;
    if ((other != null) && (TouchExplorationListener.class == other.getClass()))
    {
      return this.wrapped.equals(((TouchExplorationListener)other).wrapped);
    }
    return false;
  }

  @Override
  public int hashCode()
  {
    return this.wrapped.hashCode();
  }

  @Override
  public void onTouchExplorationStateChanged(boolean enabled)
  {
    // The cast throws ClassCastException unless wrapped is an
    // AccessibilityHelper.TouchExplorationHandler.
    AccessibilityHelper.setTouchExplorationEnabled(((AccessibilityHelper.TouchExplorationHandler)this.wrapped).outer, enabled);
  }
}
