/*
 * Reads and writes proxy and server settings in the application's shared preferences.
 * applyNetworkConfig and selectServer each copy one entry of a JSON array string into preference
 * keys, and the getters read those keys back, giving an empty string for any missing key.
 * getProxyHost and getProxyPort choose between the selected ServerHost with DefSquidPort and a
 * host:port CustomProxy, depending on the DefaultProxy flag.
 */
package isaac.aniceta.coderph.thread.ssl;

import android.content.SharedPreferences;

import isaac.aniceta.coderph.MainApplication;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProxySettings
  implements AccountStore
{
  /**
   * The value is copied from MainApplication.prefs when the object is constructed, so later
   * changes to that static field are not seen here.
   */
  public SharedPreferences prefs = MainApplication.prefs;

  /**
   * Copies entry position of the JSON array into prefs. Each key is committed on its own. If a key
   * is missing, JSONException is thrown after the earlier keys are already stored.
   */
  public void applyNetworkConfig(int position, String networksJson)
    throws JSONException
  {
    // A position outside the array or an entry that is not an object throws JSONException before
    // any key is written.
    JSONObject network = new JSONArray(networksJson).getJSONObject(position);
    this.prefs.edit().putString("NetworkName", network.getString("Name")).commit();
    this.prefs.edit().putString("Info", network.getString("Info")).commit();
    this.prefs.edit().putString("FrontQuery", network.getString("FrontQuery")).commit();
    this.prefs.edit().putString("BackQuery", network.getString("BackQuery")).commit();
    this.prefs.edit().putString("HttpPayload", network.getString("HttpPayload")).commit();
    this.prefs.edit().putString("SslPayload", network.getString("SslPayload")).commit();
    this.prefs.edit().putString("Sni", network.getString("Sni")).commit();
    this.prefs.edit().putString("Direct", network.getString("Direct")).commit();
    this.prefs.edit().putBoolean("DefaultProxy", network.getBoolean("DefaultProxy")).commit();
    this.prefs.edit().putString("CustomProxy", network.getString("CustomProxy")).commit();
    this.prefs.edit().putBoolean("UDPMod", network.getBoolean("UDPMod")).commit();
    this.prefs.edit().putInt("VPNMod", network.getInt("VPNMod")).commit();
    this.prefs.edit().putInt("NetworkSpin", position).commit();
    // CustomTweak is copied only while custom_payload_key is on. Otherwise the stored value is
    // kept and the entry does not need that key.
    if (this.prefs.getBoolean("custom_payload_key", false))
      this.prefs.edit().putBoolean("CustomTweak", network.getBoolean("CustomTweak")).commit();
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

  public String getProxyHost()
  {
    if (this.prefs.getBoolean("DefaultProxy", false))
      return this.prefs.getString("ServerHost", "");
    // For example, "host:8080" gives "host". An empty CustomProxy gives [""] and ":8080" gives ""
    // as its first part, so both fall back to ServerHost.
    if (this.prefs.getString("CustomProxy", "").split(":")[0].isEmpty())
      return this.prefs.getString("ServerHost", "");
    return this.prefs.getString("CustomProxy", "").split(":")[0];
  }

  public String getProxyPort()
  {
    if (this.prefs.getBoolean("DefaultProxy", false))
      return this.prefs.getString("DefSquidPort", "");
    // "host:8080" gives "8080". Both "host" and "host:" give one element, because split drops
    // trailing empty strings, so they fall back to DefSquidPort. ":3128" gives ServerHost from
    // getProxyHost but port "3128" here.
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
   * position is the picker position: 0 means random, and n > 0 picks entry n - 1. ServerSpin
   * stores the raw position, not the index.
   */
  public void selectServer(int position, String serversJson)
    throws JSONException
  {
    // With an empty array, position 0 makes nextInt(0) throw IllegalArgumentException. A position
    // past the end throws JSONException from getJSONObject.
    JSONArray servers = new JSONArray(serversJson);
    int index;
    // 0 picks any server at random, each entry as likely
    if (position == 0)
    {
      index = new Random().nextInt(servers.length());
    }
    else
    {
      index = position - 1;
    }
    JSONObject server = servers.getJSONObject(index);
    this.prefs.edit().putString("ServerName", server.getString("Name")).commit();
    this.prefs.edit().putString("ServerHost", server.getString("ServerHost")).commit();
    this.prefs.edit().putBoolean("WarnMsg", server.getBoolean("WarnMsg")).commit();
    this.prefs.edit().putBoolean("Torrent", server.getBoolean("Torrent")).commit();
    this.prefs.edit().putInt("ServerSpin", position).commit();
  }
}
