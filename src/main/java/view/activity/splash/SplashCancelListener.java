/*
 * Cancellation callback for a Play services task. onCanceled has an empty body, so a cancellation
 * changes nothing here.
 */
package view.activity.splash;

import com.google.android.gms.tasks.OnCanceledListener;

import in.org.ixrefen.view.activity.splash.SplashActivity;

public class SplashCancelListener implements OnCanceledListener {

    public SplashCancelListener(SplashActivity activity) {
    }

    @Override
    public void onCanceled() {

    }

}
