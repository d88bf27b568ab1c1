/*
 * Opens the default shared preferences when the process starts and keeps them in a static field,
 * which the clear-data listener and the tests read.
 */
package isaac.aniceta.coderph;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class MainApplication extends Application {
  /**
   * The app-wide settings, set once the application is created.
   */
  public static SharedPreferences prefs;

  @Override
  public void onCreate() {
    super.onCreate();
    prefs = PreferenceManager.getDefaultSharedPreferences(this);
  }
}
