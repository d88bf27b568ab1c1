/*
 * Callback that is given a view and its insets and returns the insets to use.
 */
package isaac.aniceta.coderph.thread.ssl;

import android.view.View;

public interface WindowInsetsListener
{
  ViewInsets onApplyWindowInsets(View view, ViewInsets insets);
}
