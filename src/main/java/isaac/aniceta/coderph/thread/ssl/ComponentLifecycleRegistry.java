/*
 * Records lifecycle events pushed in from outside, one at a time.
 */
package isaac.aniceta.coderph.thread.ssl;

/**
 * Keeps the last event that reached the owner as its current state; null before the first.
 */
public class ComponentLifecycleRegistry extends ComponentLifecycle {
  public Event currentState;

  /**
   * Overwrites without checking order, so any event becomes the state, even one out of sequence.
   */
  public void handleLifecycleEvent(Event event) {
    this.currentState = event;
  }
}
