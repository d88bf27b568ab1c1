/*
 * Launches MainActivity under Robolectric and prints its state to standard output. It prints every
 * network row with its name, info and type, and every server name, starring each spinner's
 * selected row. Then come the network name, server name and host found in preferences, and the
 * settings button's label. It asserts nothing, so it passes whenever the activity starts.
 */
package isaac.aniceta.coderph;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import app.pub.kakravpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android does and prints its main screen: an example to run, not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreen {
  @Test
  public void show() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    shadowOf(getMainLooper()).idle();
    Spinner networks = activity.findViewById(R.id.networkSpinner);
    System.out.println("Networks:");
    for (int i = 0; i < networks.getCount(); i++) {
      View row = networks.getAdapter().getView(i, null, networks);
      // Left-aligned columns padded to 20 and 16 characters keep the rows lined up; longer text
      // only pushes the later columns to the right.
      System.out.printf("  %s %-20s | %-16s | %s%n", i == networks.getSelectedItemPosition() ? "*" : " ",
          text(row, R.id.networkName), text(row, R.id.networksInfo), text(row, R.id.networkType));
    }
    Spinner servers = activity.findViewById(R.id.serverSpinner);
    SpinnerAdapter serverAdapter = servers.getAdapter();
    System.out.println("Servers:");
    for (int i = 0; i < serverAdapter.getCount(); i++) {
      System.out.printf("  %s %s%n", i == servers.getSelectedItemPosition() ? "*" : " ", serverAdapter.getItem(i));
    }
    // Shows what the first selections wrote; a key that was never written prints as an empty
    // string.
    System.out.println("Chosen: " + MainApplication.prefs.getString("NetworkName", "") + " on "
        + MainApplication.prefs.getString("ServerName", "") + " (" + MainApplication.prefs.getString("ServerHost", "") + ")");
    System.out.println("Button: " + ((TextView) activity.findViewById(R.id.settingsButton)).getText());
  }

  /**
   * A view that is not visible gives an empty string, so a row with a hidden info view prints a
   * blank column.
   */
  private static String text(View row, int id) {
    TextView view = row.findViewById(id);
    return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
  }
}
