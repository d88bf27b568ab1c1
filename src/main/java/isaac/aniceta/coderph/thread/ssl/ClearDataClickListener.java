/*
 * Opens a "Clear Settings/Data" confirmation dialog with the app icon when a dialog button is
 * clicked. Yes passes control to ClearDataConfirmListener for the same activity, while Cancel has
 * no listener and only closes the dialog.
 */
package isaac.aniceta.coderph.thread.ssl;

import android.content.DialogInterface;
import android.support.v7.app.AlertController;

import app.pub.kakravpn.R;

import isaac.aniceta.coderph.MainActivity;

public class ClearDataClickListener
  implements DialogInterface.OnClickListener
{
  public final MainActivity activity;

  public ClearDataClickListener(MainActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    DialogBuilderHelper.Builder builder = new DialogBuilderHelper.Builder(this.activity);
    // The fields are set directly on the builder's AlertParams before show builds and displays the
    // dialog.
    AlertController.AlertParams params = builder.params;
    params.mIconId = R.drawable.icon;
    params.mTitle = "Clear Settings/Data";
    params.mMessage = "Are you sure you want to clear app data?";
    params.mPositiveButtonText = "Yes";
    params.mPositiveButtonListener = new ClearDataConfirmListener(this.activity);
    params.mNegativeButtonText = "Cancel";
    params.mNegativeButtonListener = null;
    builder.show();
  }
}
