package view.activity.home;

import com.google.android.material.navigation.NavigationView;

import in.org.ixrefen.view.activity.Home.HomeActivity;

/**
 * Holds the home activity it was built for. The final field is set once.
 */
public class HomeNavigationListener implements NavigationView.a {

    public final HomeActivity activity;

    public HomeNavigationListener(HomeActivity activity1) {
        this.activity = activity1;
    }
}
