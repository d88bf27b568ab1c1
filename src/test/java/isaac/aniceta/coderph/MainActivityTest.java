/*
 * Robolectric tests that start MainActivity from the bundled networks file and check the screen
 * against it. They cover the seven network rows and what choosing a network or a server writes to
 * the shared preferences. They also cover how the proxy host and port follow those choices, the
 * two-step clear-data dialog, and the registry's state after every lifecycle step. Preferences are
 * read through MainApplication.prefs, which the Application fills before the activity starts.
 */
package isaac.aniceta.coderph;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import app.pub.kakravpn.R;

import isaac.aniceta.coderph.thread.ssl.ComponentLifecycle.Event;
import isaac.aniceta.coderph.thread.ssl.ProxySettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private MainActivity activity;
  private SharedPreferences prefs;

  @Before
  public void start() {
    // setup runs create, start and resume; idling the main looper then lets posted work, such as
    // the committed fragment transaction, run before each test.
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    shadowOf(getMainLooper()).idle();
    prefs = MainApplication.prefs;
  }

  /**
   * Selection callbacks are posted to the main looper, so it is idled before preferences are read.
   */
  private void choose(int spinnerId, int position) {
    ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
    shadowOf(getMainLooper()).idle();
  }

  @Test
  public void networkRowsShowNameInfoTypeColourAndIcon() {
    Spinner spinner = activity.findViewById(R.id.networkSpinner);
    // Index i of each array is the expected type, text colour and icon of network row i, in file
    // order.
    String[] types = {"DIRECT", "SSL/TLS", "INJECT", "SSL Payload", "SSL Proxy", "SSL>INJECT>Proxy", "UDP"};
    int[] colours = {R.color.amber_900, R.color.red_800, R.color.blue_800, R.color.purple_900,
        R.color.teal_600, R.color.pink_900, R.color.blue_A200};
    int[] icons = {R.drawable.ic_data_black, R.drawable.ic_facebook, R.drawable.ic_youtube,
        R.drawable.ic_tiktok, R.drawable.ic_twitter, R.drawable.ic_whatsapp, R.drawable.ic_jio};
    assertEquals(7, spinner.getCount());
    for (int i = 0; i < types.length; i++) {
      View row = spinner.getAdapter().getView(i, null, spinner);
      TextView type = row.findViewById(R.id.networkType);
      assertEquals(types[i], type.getText().toString());
      assertEquals(activity.getColor(colours[i]), type.getCurrentTextColor());
      ImageView icon = row.findViewById(R.id.networkIcon);
      // getCreatedFromResId reports which resource the drawable was loaded from, so the icon is
      // checked by resource id.
      assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
    View row = spinner.getAdapter().getView(3, null, spinner);
    assertEquals("Sun TikTok", ((TextView) row.findViewById(R.id.networkName)).getText().toString());
    // A row without info text hides its info view instead of showing it empty; row 1 shows its
    // info.
    assertEquals(View.GONE, row.findViewById(R.id.networksInfo).getVisibility());
    row = spinner.getAdapter().getView(1, null, spinner);
    assertEquals("Free Facebook", ((TextView) row.findViewById(R.id.networksInfo)).getText().toString());
  }

  @Test
  public void choosingANetworkWritesItsSettingsAndTweakOnlyWhenCustomPayloadIsOn() {
    // Position 2 is TNT YouTube, with VPNMod also 2; with the custom payload flag off, no
    // CustomTweak key is written at all.
    choose(R.id.networkSpinner, 2);
    assertEquals("TNT YouTube", prefs.getString("NetworkName", ""));
    assertEquals(2, prefs.getInt("VPNMod", -1));
    assertEquals(2, prefs.getInt("NetworkSpin", -1));
    assertFalse(prefs.contains("CustomTweak"));
    // Turning the flag on changes what the next selection writes: position 5 stores its Sni and
    // sets CustomTweak to true.
    prefs.edit().putBoolean("custom_payload_key", true).commit();
    choose(R.id.networkSpinner, 5);
    assertEquals("web.whatsapp.com", prefs.getString("Sni", ""));
    assertTrue(prefs.getBoolean("CustomTweak", false));
  }

  @Test
  public void choosingAServerWritesItsSettingsAndRandomPicksAnEntry() {
    // Position 1 is the first Servers entry because Random holds position 0. A new ProxySettings
    // reads the written host back, so the host comes from preferences and not from the activity's
    // instance.
    choose(R.id.serverSpinner, 1);
    assertEquals("Local 1", prefs.getString("ServerName", ""));
    assertEquals("localhost", new ProxySettings().getServerHost());
    assertEquals(1, prefs.getInt("ServerSpin", -1));
    choose(R.id.serverSpinner, 0);
    // Random stores one of the three entries' names, so only the pattern can be checked.
    assertTrue(prefs.getString("ServerName", "").matches("Local [123]"));
    assertEquals(0, prefs.getInt("ServerSpin", -1));
  }

  @Test
  public void proxyHostAndPortComeFromTheDefaultOrTheCustomProxy() {
    // A custom port saved before any choice; the network picked decides whether it is used.
    prefs.edit().putString("DefSquidPort", "8888").commit();
    choose(R.id.serverSpinner, 2);
    // Created before the network choices and still sees them, so its getters read preferences at
    // call time.
    ProxySettings settings = new ProxySettings();
    choose(R.id.networkSpinner, 2);
    // Network 2 gives localhost on 8080; network 4 keeps localhost but takes the saved 8888;
    // network 0 takes server 2's own host with 8888.
    assertEquals("localhost", settings.getProxyHost());
    assertEquals("8080", settings.getProxyPort());
    choose(R.id.networkSpinner, 4);
    assertEquals("localhost", settings.getProxyHost());
    assertEquals("8888", settings.getProxyPort());
    choose(R.id.networkSpinner, 0);
    assertEquals("server2.localhost", settings.getProxyHost());
    assertEquals("8888", settings.getProxyPort());
    // Turning DefaultProxy off afterwards leaves network 0's host as the chosen server's.
    prefs.edit().putBoolean("DefaultProxy", false).commit();
    assertEquals("server2.localhost", settings.getProxyHost());
  }

  @Test
  public void settingsDialogClearsDataOnlyAfterYesAndCloses() {
    // A saved value that has to survive the No answer and vanish after Yes.
    prefs.edit().putString("Username", "me").commit();
    activity.findViewById(R.id.settingsButton).performClick();
    AlertDialog dialog = activity.dialog;
    assertTrue(dialog.isShowing());
    // Answers No first, then Yes. The second pass's Username check proves that No kept the data,
    // and the Yes that follows clears it.
    for (int answer : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
      activity.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      shadowOf(getMainLooper()).idle();
      // The confirmation is a dialog of its own, found as the latest one Robolectric recorded.
      AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
      assertEquals("Clear Settings/Data", shadowOf(confirm).getTitle().toString());
      assertEquals("me", new ProxySettings().getUsername());
      confirm.getButton(answer).performClick();
      shadowOf(getMainLooper()).idle();
    }
    // Every key is gone, not only Username, because the confirm listener clears the whole store.
    assertTrue(prefs.getAll().isEmpty());
    // A second press builds a new dialog, and Close has to dismiss it.
    activity.findViewById(R.id.settingsButton).performClick();
    activity.dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    shadowOf(getMainLooper()).idle();
    assertFalse(activity.dialog.isShowing());
  }

  @Test
  public void registryFollowsTheActivityLifecycle() {
    // Built without setup so the registry can be seen before onCreate, when it is still null.
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
    MainActivity main = controller.get();
    assertNull(main.getRegistry().currentState);
    controller.create();
    // Each controller step should leave its own event as the state, in the order the activity
    // passes through them.
    assertEquals(Event.ON_CREATE, main.getRegistry().currentState);
    controller.start();
    assertEquals(Event.ON_START, main.getRegistry().currentState);
    controller.resume();
    assertEquals(Event.ON_RESUME, main.getRegistry().currentState);
    controller.pause();
    assertEquals(Event.ON_PAUSE, main.getRegistry().currentState);
    controller.stop();
    assertEquals(Event.ON_STOP, main.getRegistry().currentState);
    controller.destroy();
    assertEquals(Event.ON_DESTROY, main.getRegistry().currentState);
  }
}
