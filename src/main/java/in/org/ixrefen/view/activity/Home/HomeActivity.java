/*
 * Hosts the app's main screen: a toolbar, a navigation drawer and a frame that shows one screen at
 * a time. The drawer listener and drawer toggle share this activity, and the listener is expected
 * to set selectedIndex and then call showSelectedFragment. That method checks the matching menu
 * item, sets the title and posts a fragment swap to the handler. The toolbar's overflow menu
 * offers sharing, rating, other apps, the About screen and a refresh. Refresh rebuilds whichever
 * of the About screen or the drawer screen is marked current in currentTag.
 */
package in.org.ixrefen.view.activity.Home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import view.activity.BaseActivity;
import view.activity.home.HomeDrawerToggle;
import view.activity.home.HomeNavigationListener;
import app.loading.LoadingFragment;
import app.about.AboutFragment;
import app.forecast.ForecastFragment;
import app.ui.places.PlacesFragment;
import app.ui.settings.SettingsFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.fragment.app.FragmentTransaction;

import in.org.ixrefen.R;
import in.org.ixrefen.view.fragment.home.FragmentHome;


public class HomeActivity extends BaseActivity {

    @BindView(R.id.frame)
    public FrameLayout frame;
    @BindView(R.id.nav_view)
    public NavigationView navView;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawerLayout;
    @BindView(R.id.tool_bar)
    public Toolbar toolBar;
    /**
     * Toolbar titles, one per drawer position, loaded in onCreate and indexed by selectedIndex.
     */
    public String[] navTitles;
    public int selectedIndex = 0;
    /**
     * Used as the tag for drawer fragments, and read by refresh to tell the About screen apart
     * from a drawer screen.
     */
    public String currentTag = "HOME";
    /**
     * Created in onCreate, so showSelectedFragment must not run before it.
     */
    public Handler handler;

    /**
     * Static entry point for code that holds a reference to the activity; it only redraws the
     * screen for the current selectedIndex.
     */
    public static void refreshFragment(HomeActivity mainActivity) {
        mainActivity.showSelectedFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        ButterKnife.bind(this);

        handler = new Handler();
        navTitles = getResources().getStringArray(R.array.nav_item_titles);


        setSupportActionBar(toolBar);

        navView.setNavigationItemSelectedListener(new HomeNavigationListener(this));
        ActionBarDrawerToggle drawerToggle = new HomeDrawerToggle(
                this,
                this,
                drawerLayout,toolBar,
                R.string.openDrawer,
                R.string.closeDrawer);

        // Register the toggle as a drawer listener
        drawerLayout.addDrawerListener(drawerToggle);

        // Sync the drawer indicator with the open state of the start drawer
        drawerToggle.syncState();

        // On a fresh start the home screen is shown. After recreation the fragment manager
        // restores the existing fragment, so adding one here would stack a duplicate.
        if (savedInstanceState == null) {
            selectedIndex = 0;
            currentTag = "HOME";
            showSelectedFragment();
        }

    }

    /**
     * Precondition: selectedIndex must be a valid position in both the drawer menu and navTitles,
     * or the next two lines throw before any fragment is built.
     */
    public final void showSelectedFragment() {

        navView.getMenu().getItem(selectedIndex).setChecked(true);
        getSupportActionBar().setTitle(navTitles[selectedIndex]);

        // The swap is posted rather than run inline, so the drawer close and menu refresh below
        // start first. The runnable reads selectedIndex when it runs, not when it is posted.
        Runnable pendingRunnable = new Runnable() {
            @Override
            public void run() {
                LoadingFragment fragment;

                switch (selectedIndex) {

                    case 0:
                        fragment = new FragmentHome();
                        break;
                    case 1:
                        fragment = new PlacesFragment();
                        break;
                    case 2:
                        fragment = new ForecastFragment();
                        break;

                    case 3:
                        fragment = new SettingsFragment();
                        break;

                    // Any index other than 0 to 3 falls back to the home screen.
                    default:
                        fragment = new FragmentHome();
                }

                // Replace the fragment inside the frame
                FragmentTransaction fragmentTransaction = HomeActivity.this.getSupportFragmentManager().beginTransaction();
                // replace removes whatever fragment is in the frame, including the About screen,
                // before adding the new one.
                fragmentTransaction.replace(R.id.frame, fragment, currentTag);
                fragmentTransaction.commit();

            }
        };

        handler.post(pendingRunnable);

        // Close the drawer
        drawerLayout.closeDrawers();

        // refresh toolbar menu
        invalidateOptionsMenu();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_item_three_dot, menu);
        // Returning true makes the inflated overflow menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.action_share:
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // The shared text is a store link built from this app's own package name.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
                shareIntent.setType("text/html");
                startActivity(Intent.createChooser(shareIntent, null));
                return true;

            case R.id.rate_us:

                // The market: link opens the store app. If no installed activity handles that
                // scheme, the web page for the same package opens instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;

            case R.id.other_apps:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ASIJA")));
                return true;

            case R.id.action_refresh:

                // currentTag holds "ABOUT" only after showAboutFragment. In every other case the
                // drawer screen for selectedIndex is rebuilt.
                if (currentTag == "ABOUT") {
                    showAboutFragment();
                } else {
                    showSelectedFragment();
                }

                return true;

            case R.id.action_about:
                showAboutFragment();
                return true;

        }

        // Menu items not matched above go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Commits the swap at once, without the handler, and leaves the drawer check mark and
     * selectedIndex as they were.
     */
    public final void showAboutFragment() {
        currentTag = "ABOUT";
        getSupportActionBar().setTitle("About");
        AboutFragment fragment = new AboutFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame, fragment, "About");
        fragmentTransaction.commit();
    }
}
