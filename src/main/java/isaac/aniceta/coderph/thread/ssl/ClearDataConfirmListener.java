package isaac.aniceta.coderph.thread.ssl;

import android.content.DialogInterface;

import isaac.aniceta.coderph.MainActivity;
import isaac.aniceta.coderph.MainApplication;

/**
 * Removes every saved setting once the user confirms with Yes.
 */
public class ClearDataConfirmListener
  implements DialogInterface.OnClickListener
{
  public final MainActivity activity;

  public ClearDataConfirmListener(MainActivity paramMainActivity)
  {
    this.activity = paramMainActivity;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    MainApplication.prefs.edit().clear().commit();
  }
}
