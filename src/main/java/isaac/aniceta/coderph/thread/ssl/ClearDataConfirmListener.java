/*
 * Listener for the clear-data confirmation; it empties the shared preferences and ignores which
 * button was pressed.
 */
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

  public ClearDataConfirmListener(MainActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    // commit writes synchronously, so the store is empty before the click returns; the saved
    // spinner positions go too, so both spinners start at 0 on the next launch.
    MainApplication.prefs.edit().clear().commit();
  }
}
