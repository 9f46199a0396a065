package view.activity.splash;

import f.c.a.b.l.d_2;

import in.org.ixrefen.view.activity.splash.SplashActivity;

/**
 * Task cancellation takes no action here, and the constructor keeps no reference.
 */
public class SplashCancelListener implements d_2 {

    public SplashCancelListener(SplashActivity activity) {
    }

    @Override
    public void onCanceled() {

    }

}
