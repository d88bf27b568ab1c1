/*
 * Stand-in for the support library's AlertController, which that library does not make public:
 * only the members that this app calls.
 */
package android.support.v7.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {

  /** Shows the top indicator only while the view can scroll up, the bottom one only while it can scroll down. */
  public static void manageScrollIndicators(View view, View top, View bottom) {
    if (top != null) {
      top.setVisibility(view.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
    }
    if (bottom != null) {
      bottom.setVisibility(view.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
    }
  }

  /**
   * Unlike the library's AlertParams, this one needs no Context to build and cannot apply itself
   * to a dialog.
   */
  public static class AlertParams {
    public int mIconId;
    public CharSequence mTitle;
    public CharSequence mMessage;
    public CharSequence mPositiveButtonText;
    public DialogInterface.OnClickListener mPositiveButtonListener;
    public CharSequence mNegativeButtonText;
    public DialogInterface.OnClickListener mNegativeButtonListener;
  }
}
