package isaac.aniceta.coderph.thread.ssl;

import android.content.SharedPreferences;

import isaac.aniceta.coderph.MainApplication;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads and writes connection settings in the app-wide shared preferences.
 */
public class ProxySettings
  implements AccountStore
{
  public SharedPreferences prefs = MainApplication.prefs;

  /**
   * Copies entry paramInt of the JSON array into prefs. Each key is committed on its own. If a key
   * is missing, JSONException is thrown after the earlier keys are already stored.
   */
  public void applyNetworkConfig(int paramInt, String paramString)
    throws JSONException
  {
    JSONObject localJSONObject = new JSONArray(paramString).getJSONObject(paramInt);
    this.prefs.edit().putString("NetworkName", localJSONObject.getString("Name")).commit();
    this.prefs.edit().putString("Info", localJSONObject.getString("Info")).commit();
    this.prefs.edit().putString("FrontQuery", localJSONObject.getString("FrontQuery")).commit();
    this.prefs.edit().putString("BackQuery", localJSONObject.getString("BackQuery")).commit();
    this.prefs.edit().putString("HttpPayload", localJSONObject.getString("HttpPayload")).commit();
    this.prefs.edit().putString("SslPayload", localJSONObject.getString("SslPayload")).commit();
    this.prefs.edit().putString("Sni", localJSONObject.getString("Sni")).commit();
    this.prefs.edit().putString("Direct", localJSONObject.getString("Direct")).commit();
    this.prefs.edit().putBoolean("DefaultProxy", localJSONObject.getBoolean("DefaultProxy")).commit();
    this.prefs.edit().putString("CustomProxy", localJSONObject.getString("CustomProxy")).commit();
    this.prefs.edit().putBoolean("UDPMod", localJSONObject.getBoolean("UDPMod")).commit();
    this.prefs.edit().putInt("VPNMod", localJSONObject.getInt("VPNMod")).commit();
    this.prefs.edit().putInt("NetworkSpin", paramInt).commit();
    // CustomTweak is overwritten only while the custom payload switch is on.
    if (this.prefs.getBoolean("custom_payload_key", false))
      this.prefs.edit().putBoolean("CustomTweak", localJSONObject.getBoolean("CustomTweak")).commit();
  }

  public String getBackQuery()
  {
    return this.prefs.getString("BackQuery", "");
  }

  public String getFrontQuery()
  {
    return this.prefs.getString("FrontQuery", "");
  }

  public String getPassword()
  {
    return this.prefs.getString("Password", "");
  }

  /**
   * CustomProxy is "host:port", so "h:8080" gives "h". An empty CustomProxy splits to [""], and
   * that falls back to ServerHost.
   */
  public String getProxyHost()
  {
    if (this.prefs.getBoolean("DefaultProxy", false))
      return this.prefs.getString("ServerHost", "");
    if (this.prefs.getString("CustomProxy", "").split(":")[0].isEmpty())
      return this.prefs.getString("ServerHost", "");
    return this.prefs.getString("CustomProxy", "").split(":")[0];
  }

  public String getProxyPort()
  {
    if (this.prefs.getBoolean("DefaultProxy", false))
      return this.prefs.getString("DefSquidPort", "");
    String[] customProxy = this.prefs.getString("CustomProxy", "").split(":");
    // no port in the custom proxy: fall back to the default port
    if (customProxy.length < 2 || customProxy[1].isEmpty())
      return this.prefs.getString("DefSquidPort", "");
    return customProxy[1];
  }

  public String getServerHost()
  {
    return this.prefs.getString("ServerHost", "");
  }

  public String getUsername()
  {
    return this.prefs.getString("Username", "");
  }

  /**
   * paramInt is the picker position: 0 means random, and n > 0 picks entry n - 1. ServerSpin
   * stores the raw position, not the index.
   */
  public void selectServer(int paramInt, String paramString)
    throws JSONException
  {
    JSONArray localJSONArray = new JSONArray(paramString);
    int i;
    // 0 picks any server at random, each entry as likely
    if (paramInt == 0)
    {
      // An empty array makes nextInt throw IllegalArgumentException.
      i = new Random().nextInt(localJSONArray.length());
    }
    else
    {
      i = paramInt - 1;
    }
    JSONObject localJSONObject = localJSONArray.getJSONObject(i);
    this.prefs.edit().putString("ServerName", localJSONObject.getString("Name")).commit();
    this.prefs.edit().putString("ServerHost", localJSONObject.getString("ServerHost")).commit();
    this.prefs.edit().putBoolean("WarnMsg", localJSONObject.getBoolean("WarnMsg")).commit();
    this.prefs.edit().putBoolean("Torrent", localJSONObject.getBoolean("Torrent")).commit();
    this.prefs.edit().putInt("ServerSpin", paramInt).commit();
  }
}
