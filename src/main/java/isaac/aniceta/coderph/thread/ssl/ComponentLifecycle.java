/*
 * Only supplies the Event enum that registries record; the constants follow the order an activity
 * passes through.
 */
package isaac.aniceta.coderph.thread.ssl;

/**
 * A component's lifecycle, moved on by the events that LifecycleFragment dispatches.
 */
public abstract class ComponentLifecycle {
  public enum Event {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY
  }
}
