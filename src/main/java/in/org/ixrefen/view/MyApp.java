/*
 * Runs once per process at start-up, constructing a RetrofitClient and a PrefsHelper with the
 * application context, and keeps static city and coordinate fields any class can read or set.
 */
package in.org.ixrefen.view;

import android.app.Application;

import app.network.RetrofitClient;
import app.prefs.PrefsHelper;

public class MyApp extends Application {

    public static String cityName = "";
    public static double latitude, longitude;

    @Override
    public void onCreate() {
        super.onCreate();

        new RetrofitClient();

        new PrefsHelper(getApplicationContext());
    }
}
