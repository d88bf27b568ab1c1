/*
 * Fragment that turns its own lifecycle callbacks into ComponentLifecycle events for its host
 * activity. Each callback runs the superclass method first and then dispatches the matching event
 * through dispatchLifecycleEvent, with onActivityCreated mapped to ON_CREATE. A host that is
 * neither owner type gets no events.
 */
package isaac.aniceta.coderph.thread.ssl;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

public class LifecycleFragment extends Fragment {
  public static final int DEFAULT_VALUE = 0;

  /**
   * RegistryLifecycleOwner is tested first, so an activity implementing both interfaces gets each
   * event once, through getRegistry. For a ComponentLifecycleOwner the event is delivered only if
   * getLifecycle returns a ComponentLifecycleRegistry. A null activity fails both instanceof
   * tests, so nothing is sent.
   */
  public final void dispatchLifecycleEvent(ComponentLifecycle.Event event) {
    Activity activity = getActivity();
    if (activity instanceof RegistryLifecycleOwner) {
      ((RegistryLifecycleOwner) activity).getRegistry()
          .handleLifecycleEvent(event);
    } else if (activity instanceof ComponentLifecycleOwner) {
      ComponentLifecycle lifecycle = ((ComponentLifecycleOwner) activity).getLifecycle();
      if (lifecycle instanceof ComponentLifecycleRegistry) {
        ((ComponentLifecycleRegistry) lifecycle).handleLifecycleEvent(event);
      }
    }
  }

  @Override
  public void onActivityCreated(Bundle bundle) {
    super.onActivityCreated(bundle);
    dispatchLifecycleEvent(ComponentLifecycle.Event.ON_CREATE);
  }

  @Override
  public void onStart() {
    super.onStart();
    dispatchLifecycleEvent(ComponentLifecycle.Event.ON_START);
  }

  @Override
  public void onResume() {
    super.onResume();
    dispatchLifecycleEvent(ComponentLifecycle.Event.ON_RESUME);
  }

  @Override
  public void onPause() {
    super.onPause();
    dispatchLifecycleEvent(ComponentLifecycle.Event.ON_PAUSE);
  }

  @Override
  public void onStop() {
    super.onStop();
    dispatchLifecycleEvent(ComponentLifecycle.Event.ON_STOP);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    dispatchLifecycleEvent(ComponentLifecycle.Event.ON_DESTROY);
  }
}
