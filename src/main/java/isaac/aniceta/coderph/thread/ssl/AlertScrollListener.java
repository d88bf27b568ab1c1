/*
 * Keeps an AbsListView's top and bottom indicator views in step with its scrolling. Each onScroll
 * call passes the list and both views to AlertController.manageScrollIndicators, and scroll state
 * changes are ignored.
 */
package isaac.aniceta.coderph.thread.ssl;

import android.support.v7.app.AlertController;
import android.view.View;
import android.widget.AbsListView;

public class AlertScrollListener implements AbsListView.OnScrollListener {
  public final View topView;
  public final View bottomView;

  public AlertScrollListener(AlertController alertController, View topView, View bottomView) {
    this.topView = topView;
    this.bottomView = bottomView;
  }

  @Override
  public void onScrollStateChanged(AbsListView absListView, int scrollState) {}

  @Override
  public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    AlertController.manageScrollIndicators(absListView, this.topView, this.bottomView);
  }
}
