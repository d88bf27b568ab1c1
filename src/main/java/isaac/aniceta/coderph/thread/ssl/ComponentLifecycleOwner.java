/*
 * Exposes a lifecycle; in the tests, only an activity implementing this gets its registry updated
 * by the lifecycle fragment.
 */
package isaac.aniceta.coderph.thread.ssl;

public interface ComponentLifecycleOwner {
  ComponentLifecycle getLifecycle();
}
