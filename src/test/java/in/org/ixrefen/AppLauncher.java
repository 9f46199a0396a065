/*
 * Plays the launch through end to end under Robolectric. The splash is built, the main looper's
 * clock is advanced so its delayed start fires, and HomeActivity is built from the very intent the
 * splash started. Native graphics mode together with the qualifiers gives the window a real pixel
 * size, so the saved PNG shows what the screen draws rather than a blank stub.
 */
package in.org.ixrefen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.org.ixrefen.view.activity.Home.HomeActivity;
import in.org.ixrefen.view.activity.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its users do (not part of the test suite): mvn -q test -Dtest=AppLauncher.
 * The One Call stand-in runs; the phone has GPS on at -Dlat/-Dlon (default New Delhi). The splash
 * opens home after 2 s; the texts of the screen reached are printed, and it is saved as
 * target/screenshots/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = AppHarness.CityGeocoder.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        AppHarness.startServer();
        AppHarness.device(true);
        // Both properties go through Double.parseDouble, so a value that is not a number throws
        // NumberFormatException before anything launches.
        shadowOf(AppHarness.locationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, AppHarness.location(
                Double.parseDouble(System.getProperty("lat", "28.61")), Double.parseDouble(System.getProperty("lon", "77.21"))));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // This advances Robolectric's clock by 2000 ms and runs the posts that come due; without
        // it getNextStartedActivity would return null and the next line would throw.
        AppHarness.idleFor(2000);
        Intent home = shadowOf(splash).getNextStartedActivity();
        System.out.println("Splash finished: " + splash.isFinishing() + "; started " + home.getComponent().getClassName());

        // Building from the captured intent gives HomeActivity the same extras the splash set.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        // The null check comes first because the home fragment may not be attached yet; a child
        // count above 0 means the One Call answer arrived and rows were bound, not just that the
        // list exists.
        AppHarness.waitFor(() -> activity.findViewById(R.id.recyclerHourly) != null
                && ((RecyclerView) activity.findViewById(R.id.recyclerHourly)).getChildCount() > 0);
        System.out.println("Screen: " + activity.getSupportActionBar().getTitle());
        dump(activity.getWindow().getDecorView(), "");
        System.out.println("Screenshot: " + save(activity, "home").getAbsolutePath());
    }

    private static void dump(View v, String indent) {
        // Skips GONE and INVISIBLE views along with their whole subtree, so hidden text is not
        // printed.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are skipped, while their indent still grows with depth for the children
        // below.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }

    private static File save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Needs a laid-out view, since createBitmap rejects a width or height of 0; at
        // w411dp-h891dp and xxhdpi (3x) this is about 1233 by 2673 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
