/*
 * Builds the main screen from a bundled JSON resource. The network spinner gets the objects of its
 * "Networks" array. The server spinner gets "Random" followed by the "Name" of each "Servers"
 * entry. Both spinners restore the positions saved under "NetworkSpin" and "ServerSpin", and every
 * later selection goes, with the matching array kept as a JSON string, to the shared
 * ProxySettings. The fragment added first is what the tests expect to move the registry through
 * each lifecycle event. The settings button opens a dialog whose Clear Data button leads to a
 * confirmation before anything is erased.
 */
package isaac.aniceta.coderph;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.pub.kakravpn.R;

import isaac.aniceta.coderph.thread.ssl.ClearDataClickListener;
import isaac.aniceta.coderph.thread.ssl.ComponentLifecycleRegistry;
import isaac.aniceta.coderph.thread.ssl.DialogBuilderHelper;
import isaac.aniceta.coderph.thread.ssl.DismissClickListener;
import isaac.aniceta.coderph.thread.ssl.LifecycleFragment;
import isaac.aniceta.coderph.thread.ssl.NetworkSpinnerAdapter;
import isaac.aniceta.coderph.thread.ssl.ProxySettings;
import isaac.aniceta.coderph.thread.ssl.RegistryLifecycleOwner;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The main screen: a network picker, a server picker and a button that opens the settings dialog.
 */
public class MainActivity extends Activity
  implements RegistryLifecycleOwner, AdapterView.OnItemSelectedListener
{
  /**
   * The settings dialog shown last; it stays null until the button is first pressed, and tests
   * reach its buttons through it.
   */
  public AlertDialog dialog;
  /**
   * Final, so getRegistry always hands out the same object and the state it records is kept for
   * the activity's whole life.
   */
  public final ComponentLifecycleRegistry registry = new ComponentLifecycleRegistry();
  public ProxySettings settings;
  /**
   * The arrays are stored as strings so that onItemSelected can pass them on whole; the server
   * string lacks the "Random" row the spinner shows.
   */
  public String networksJson;
  public String serversJson;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    // commit only schedules the transaction, so the fragment attaches once the main looper runs
    // it.
    getFragmentManager().beginTransaction().add(new LifecycleFragment(), "lifecycle").commit();
    this.settings = new ProxySettings();
    ArrayList<JSONObject> networks = new ArrayList<>();
    ArrayList<String> serverNames = new ArrayList<>();
    // Random takes position 0, so a server spinner position p above 0 names entry p - 1 of the
    // Servers array; for example, position 1 is the first entry, which is "Local 1" in the tests.
    serverNames.add("Random");
    // try-with-resources closes the stream; the whole file is read at once and decoded as UTF-8.
    try (InputStream in = getResources().openRawResource(R.raw.networks))
    {
      JSONObject data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
      // Both keys are required: a missing array or a missing "Name" makes the JSON calls throw,
      // which ends in the IllegalStateException below.
      JSONArray networkArray = data.getJSONArray("Networks");
      JSONArray serverArray = data.getJSONArray("Servers");
      for (int i = 0; i < networkArray.length(); i++)
        networks.add(networkArray.getJSONObject(i));
      for (int i = 0; i < serverArray.length(); i++)
        serverNames.add(serverArray.getJSONObject(i).getString("Name"));
      this.networksJson = networkArray.toString();
      this.serversJson = serverArray.toString();
    }
    catch (IOException | JSONException e)
    {
      // A missing or malformed file stops onCreate, instead of leaving both spinners empty.
      throw new IllegalStateException("the bundled networks file can't be read", e);
    }
    Spinner networkSpinner = findViewById(R.id.networkSpinner);
    networkSpinner.setAdapter(new NetworkSpinnerAdapter(this, networks));
    // Position saved by an earlier selection, or 0 when nothing has been saved yet, for example
    // after the data is cleared.
    networkSpinner.setSelection(this.settings.prefs.getInt("NetworkSpin", 0));
    // Both spinners share this activity as their listener; onItemSelected tells them apart by view
    // id.
    networkSpinner.setOnItemSelectedListener(this);
    Spinner serverSpinner = findViewById(R.id.serverSpinner);
    serverSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, serverNames));
    serverSpinner.setSelection(this.settings.prefs.getInt("ServerSpin", 0));
    serverSpinner.setOnItemSelectedListener(this);
    findViewById(R.id.settingsButton).setOnClickListener(v -> openDialog());
  }

  /**
   * Each press builds and shows a new dialog and replaces the field; Close only dismisses it.
   */
  public void openDialog()
  {
    DialogBuilderHelper.Builder builder = new DialogBuilderHelper.Builder(this);
    builder.params.mTitle = "Settings";
    builder.params.mPositiveButtonText = "Clear Data";
    builder.params.mPositiveButtonListener = new ClearDataClickListener(this);
    builder.params.mNegativeButtonText = "Close";
    builder.params.mNegativeButtonListener = new DismissClickListener(this);
    this.dialog = builder.show();
  }

  @Override
  public ComponentLifecycleRegistry getRegistry()
  {
    return this.registry;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
  {
    try
    {
      // Any spinner other than the network spinner is treated as the server spinner.
      if (parent.getId() == R.id.networkSpinner)
        this.settings.applyNetworkConfig(position, this.networksJson);
      else
        this.settings.selectServer(position, this.serversJson);
    }
    catch (JSONException e)
    {
      // The exception is only printed, and the spinner keeps showing the new row either way.
      e.printStackTrace();
    }
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {}
}
