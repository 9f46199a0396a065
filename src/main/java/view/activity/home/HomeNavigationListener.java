/*
 * Handles drawer item selection for the home screen. Each item id maps to an index and a tag that
 * are written into the activity's public fields, and then the activity is asked to show the
 * selected fragment. Both fields are assigned before showSelectedFragment is called.
 */
package view.activity.home;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import in.org.ixrefen.R;
import in.org.ixrefen.view.activity.Home.HomeActivity;

public class HomeNavigationListener implements NavigationView.OnNavigationItemSelectedListener {

    public final HomeActivity activity;

    public HomeNavigationListener(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the chosen drawer item's screen; the index follows the order of nav_item_titles.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_places:
                activity.selectedIndex = 1;
                activity.currentTag = "PLACES";
                break;
            case R.id.nav_forecast:
                activity.selectedIndex = 2;
                activity.currentTag = "FORECAST";
                break;
            case R.id.nav_settings:
                activity.selectedIndex = 3;
                activity.currentTag = "SETTINGS";
                break;
            // Any id without its own case falls back to index 0 and tag HOME.
            default:
                activity.selectedIndex = 0;
                activity.currentTag = "HOME";
        }
        activity.showSelectedFragment();
        // Returning true tells NavigationView to show the item as selected.
        return true;
    }
}
