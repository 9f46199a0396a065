/*
 * Drawer toggle that links a DrawerLayout and a Toolbar, passing them along with the open and
 * close description resources straight to ActionBarDrawerToggle. Both drawer callbacks only
 * delegate to the superclass, so the toggle behaves exactly like its parent.
 */
package view.activity.home;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;

import in.org.ixrefen.view.activity.Home.HomeActivity;

public class HomeDrawerToggle extends ActionBarDrawerToggle {

    public HomeDrawerToggle(HomeActivity homeActivity, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
    }


    // drawer opened
    @Override
    public void onDrawerOpened(View drawerView) {
        // Progress is pinned to the fully open end, 1.0, and the close description is announced.
        super.onDrawerOpened(drawerView);
    }

    // drawer closed
    @Override
    public void onDrawerClosed(View drawerView) {
        // Calling super keeps the indicator at its closed position and the announced description
        // in step with the closed drawer.
        super.onDrawerClosed(drawerView);
    }

}
