package view.activity.splash;

import f.c.a.b.h.e_2;
import f.c.a.b.l.g_2;

import in.org.ixrefen.view.activity.splash.SplashActivity;

public class SplashSuccessListener implements g_2 {

    public SplashSuccessListener(SplashActivity activity) {
    }

    @Override
    public void b(Object locationSettingsResponse) {
        // Throws ClassCastException if the response is of any other type. Nothing is stored.
        locationSettingsResponse = (e_2) locationSettingsResponse;
    }

}
