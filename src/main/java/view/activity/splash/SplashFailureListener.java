package view.activity.splash;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import f.c.a.b.d.m.b;
import f.c.a.b.d.m.h_2;
import f.c.a.b.l.f_2;

import in.org.ixrefen.view.activity.splash.SplashActivity;

public class SplashFailureListener implements f_2 {
    public final SplashActivity activity;

    public SplashFailureListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Exception e) {
        // The cast requires every failure to carry a status. Any other exception type throws
        // ClassCastException here.
        int statusCode = ((b) e).b.c;
        switch (statusCode) {
            case 6: // can be resolved by asking the user
                try {
                    h_2 rae = (h_2) e;
                    Activity activity1 = this.activity;
                    Status status = rae.b;
                    if (status.e != null) {
                        // Request code 456 identifies this prompt's result when it returns to the
                        // activity. With no resolution intent, nothing is shown.
                        activity1.startIntentSenderForResult(status.e.getIntentSender(), 456, null, 0, 0, 0);
                    }
                    return;
                } catch (IntentSender.SendIntentException sie) {
                    sie.printStackTrace();
                    return;
                }
            case 8502: // settings cannot be changed
                Log.e("GPS Error", "setting change unavailable");
                return;
            // All other status codes are ignored.
            default:
        }
    }
}
