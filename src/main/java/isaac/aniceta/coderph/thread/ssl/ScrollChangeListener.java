/*
 * Keeps a NestedScrollView's top and bottom indicator views in step with its scrolling. Each
 * scroll change passes the scroll view and both views to AlertController.manageScrollIndicators.
 */
package isaac.aniceta.coderph.thread.ssl;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertController;
import android.view.View;

public class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
  public final View topView;
  public final View bottomView;

  public ScrollChangeListener(AlertController alertController, View topView, View bottomView) {
    this.topView = topView;
    this.bottomView = bottomView;
  }

  @Override
  public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    AlertController.manageScrollIndicators(v, this.topView, this.bottomView);
  }
}
