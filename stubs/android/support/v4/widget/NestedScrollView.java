/*
 * Stand-in for the support library's NestedScrollView: a plain scroll view with the scroll
 * change callback type that this app implements.
 */
package android.support.v4.widget;

import android.content.Context;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView {

  public NestedScrollView(Context context) {
    super(context);
  }

  public interface ZZ3mi72 {
    void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
  }
}
