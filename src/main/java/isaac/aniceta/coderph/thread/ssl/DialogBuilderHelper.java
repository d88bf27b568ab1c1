/*
 * Gathers an alert dialog's icon, title, message and two buttons in an AlertParams, then replays
 * them onto the platform AlertDialog.Builder.
 */
package isaac.aniceta.coderph.thread.ssl;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.app.AlertController;

public class DialogBuilderHelper
{
  /**
   * Collects the dialog's parts in params, then builds and shows it. A button whose listener is
   * null only closes the dialog.
   */
  public static class Builder
  {
    public final Context context;
    /**
     * Callers write its fields directly before calling show; a field that is never set passes its
     * default value on to the platform builder.
     */
    public final AlertController.AlertParams params = new AlertController.AlertParams();

    public Builder(Context context)
    {
      this.context = context;
    }

    /**
     * Builds and shows in one step, returning the dialog that is already showing so the caller can
     * keep it; every call makes a new dialog.
     */
    public AlertDialog show()
    {
      return new AlertDialog.Builder(this.context)
        .setIcon(this.params.mIconId)
        .setTitle(this.params.mTitle)
        .setMessage(this.params.mMessage)
        .setPositiveButton(this.params.mPositiveButtonText, this.params.mPositiveButtonListener)
        .setNegativeButton(this.params.mNegativeButtonText, this.params.mNegativeButtonListener)
        .show();
    }
  }
}
