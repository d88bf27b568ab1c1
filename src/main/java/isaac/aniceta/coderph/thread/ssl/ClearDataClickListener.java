package isaac.aniceta.coderph.thread.ssl;

import android.content.DialogInterface;
import android.support.v7.app.AlertController;

import app.pub.kakravpn.R;

import isaac.aniceta.coderph.MainActivity;

import java.util.Objects;

/**
 * Asks for confirmation before clearing app data. The clearing itself is left to
 * ClearDataConfirmListener, which runs only when Yes is pressed.
 */
public class ClearDataClickListener
  implements DialogInterface.OnClickListener
{
  public final MainActivity activity;

  public ClearDataClickListener(MainActivity paramMainActivity)
  {
    this.activity = paramMainActivity;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    MainActivity localMainActivity = this.activity;
    boolean bool = MainActivity.isVpnRunning;
    Objects.requireNonNull(localMainActivity);
    DialogBuilderHelper.Builder localBuilder = new DialogBuilderHelper.Builder(localMainActivity);
    AlertController.AlertParams localAlertParams = localBuilder.params;
    localAlertParams.mIconId = R.drawable.icon;
    localAlertParams.mTitle = "Clear Settings/Data";
    localAlertParams.mMessage = "Are you sure you want to clear app data?";
    ClearDataConfirmListener localClearDataConfirmListener = new ClearDataConfirmListener(localMainActivity);
    localAlertParams.mPositiveButtonText = "Yes";
    localAlertParams.mPositiveButtonListener = localClearDataConfirmListener;
    localAlertParams.mNegativeButtonText = "Cancel";
    // Cancel has no listener, so pressing it only closes the dialog.
    localAlertParams.mNegativeButtonListener = null;
    localBuilder.show();
  }
}
