/*
 * Runnable that starts the home activity from the splash activity and then finishes the splash
 * activity, so back navigation does not return to it.
 */
package view.activity.splash;

import android.content.Intent;

import in.org.ixrefen.view.activity.Home.HomeActivity;
import in.org.ixrefen.view.activity.splash.SplashActivity;

public class SplashHomeLauncher implements Runnable {

    public final SplashActivity activity;

    public SplashHomeLauncher(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }
}
