/*
 * Removes views from the overlay of the ViewGroup passed at construction. The overlay is fetched
 * once and kept.
 */
package isaac.aniceta.coderph.thread.ssl;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

public class OverlayViewRemover
  implements OverlayRemover
{
  public final ViewGroupOverlay overlay;

  public OverlayViewRemover(ViewGroup viewGroup)
  {
    this.overlay = viewGroup.getOverlay();
  }

  @Override
  public void removeView(View view)
  {
    this.overlay.remove(view);
  }
}
