/*
 * Click callback that closes the dialog held in the activity's dialog field rather than the dialog
 * passed to onClick.
 */
package isaac.aniceta.coderph.thread.ssl;

import android.content.DialogInterface;

import isaac.aniceta.coderph.MainActivity;

public class DismissClickListener
  implements DialogInterface.OnClickListener
{
  public final MainActivity activity;

  public DismissClickListener(MainActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    this.activity.dialog.dismiss();
  }
}
