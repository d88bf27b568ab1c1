/*
 * Holds one touch exploration flag. The static setter writes it, and the inner handler keeps its
 * enclosing helper, so a listener wrapping the handler can reach that flag.
 */
package isaac.aniceta.coderph.thread.ssl;

/**
 * Remembers whether touch exploration is on, as its handler is told.
 */
public class AccessibilityHelper {
  public boolean touchExplorationEnabled;

  public static void setTouchExplorationEnabled(AccessibilityHelper helper, boolean enabled) {
    helper.touchExplorationEnabled = enabled;
  }

  public class TouchExplorationHandler implements AccessibilityOwner {
    public final AccessibilityHelper outer = AccessibilityHelper.this;
  }
}
