package in.org.ixrefen.view.activity.splash;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.widget.ImageView;

import view.activity.BaseActivity;
import view.activity.splash.SplashCancelListener;
import view.activity.splash.SplashFailureListener;
import view.activity.splash.SplashHomeLauncher;
import view.activity.splash.SplashSuccessListener;
import app.location.LocationTracker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.location.LocationRequest;

import d.v.v;

import f.b.a.i_2;
import f.b.a.m.m_2;
import f.b.a.q.e_2;
import f.c.a.b.d.m.f_2;
import f.c.a.b.d.n.a0;
import f.c.a.b.d.n.b0;
import f.c.a.b.d.n.p_2;
import f.c.a.b.g.d.y;
import f.c.a.b.h.c_2;
import f.c.a.b.h.d_2;
import f.c.a.b.h.h_2;
import f.c.a.b.l.h0;
import f.c.a.b.l.k_2;
import f.c.a.b.l.l_2;

import in.org.ixrefen.R;

import java.util.ArrayList;

/**
 * Launch screen: plays the animation and asks for location permissions. If GPS is off, it checks
 * location settings; otherwise it starts tracking and opens home after 2 s.
 */
public class SplashActivity extends BaseActivity {

    @BindView(R.id.imageViewSplash)
    public ImageView imageViewSplash;

    public String locationPermissions[] = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };

    public d_2 locationSettingsRequest;
    public h_2 settingsClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        ButterKnife.bind(this);

        // Load the splash animation into the image view
        v.o(this,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        i_2 Requestmanager = f.b.a.b.b(this).g.c(this);

        Integer load_image = in.org.ixrefen.R.drawable.weather_gif;

        f.b.a.h_2 requestBuilder = new f.b.a.h_2(Requestmanager.b, Requestmanager, Drawable.class, Requestmanager.c);
        requestBuilder.G = load_image;
        requestBuilder.J = true;
        m_2 resourceKey = f.b.a.r.a.c(requestBuilder.B);
        requestBuilder.b((e_2) new e_2().n(resourceKey)).v(imageViewSplash);

        AudienceNetworkAds.initialize(this);

        // Count the location permissions that are not granted yet
        String[] permissions = locationPermissions;
        // Counts how many of the two location permissions are missing; the request is made only
        // when at least one is.
        counter = 0;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            for (int i = 0; i < permissions.length; i++) {
                if (d.g.e.a.a(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    counter++;
                }
            }
        }
        if (counter > 0) {
            // The request is asynchronous, so the GPS check below runs without waiting for the
            // user's answer.
            d.g.d.a.m(this, locationPermissions, 123);
        }

        // Only the GPS provider counts; with GPS off, the settings path is taken even if other
        // location sources are on.
        if (!((LocationManager) getSystemService("location")).isProviderEnabled("gps")) {
            // GPS is off: check the location settings and listen for the result
            ArrayList<LocationRequest> locationRequests = new ArrayList<>();
            LocationRequest locationRequest = new LocationRequest();
            locationRequest.d(100);
            locationRequests.add(locationRequest);
            this.locationSettingsRequest = new d_2(locationRequests, true, false, null);
            h_2 client = settingsClient = c_2.b(this);
            d_2 settingsRequest = this.locationSettingsRequest;
            f.c.a.b.d.m.e_2 apiClient = client.g;
            f_2 pendingResult = apiClient.a(new y(apiClient, settingsRequest));
            f.c.a.b.h.e_2 settingsResponse = new f.c.a.b.h.e_2();
            b0 responseConverter = new b0(settingsResponse);
            p_2.b statusConverter = p_2.a;
            k_2 taskSource = new k_2<>();
            pendingResult.a(new a0(pendingResult, taskSource, responseConverter, statusConverter));
            h0 task = taskSource.a;
            // The result of the settings check is left to these three listeners; this branch does
            // not open home by itself.
            task.d(l_2.a, new SplashSuccessListener(this));
            task.c(l_2.a, new SplashFailureListener(this));
            task.a(l_2.a, new SplashCancelListener(this));
        } else {
            new LocationTracker(this);
            // Home opens after a fixed 2000 ms delay that is not tied to the tracker.
            new Handler().postDelayed(new SplashHomeLauncher(this), 2000);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 456 is handled here; other codes just reach super.
        switch (requestCode) {
            case 456:
                // Result codes other than OK and CANCELED are ignored.
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // Same start-up as when GPS was already on at launch.
                        new LocationTracker(this);
                        new Handler().postDelayed(new SplashHomeLauncher(this), 2000);
                        break;
                    case Activity.RESULT_CANCELED:
                        // On cancel the user is sent to the system location settings, and the
                        // splash is not finished here.
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                        break;
                }
                break;
        }
    }
}
