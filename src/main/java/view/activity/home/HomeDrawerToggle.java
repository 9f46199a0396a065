package view.activity.home;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import d.b.k.c_2;

import in.org.ixrefen.view.activity.Home.HomeActivity;

public class HomeDrawerToggle extends c_2 {

    public HomeDrawerToggle(HomeActivity activity, Activity activity1, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity1, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
    }


    // drawer opened
    @Override
    public void b(View drawerView) {
        // Progress is pinned to the fully open end, 1.0. The value in the flag test below is
        // passed on only when that flag is set.
        e(1.0F);
        if (e) {
            int description = this.g;
            a.a(description);
        }
    }

    // drawer closed
    @Override
    public void d(View drawerView) {
        // Progress is pinned to the fully closed end, 0.0, mirroring the open handler.
        e(0.0F);
        if (e) {
            int description = this.f;
            a.a(description);
        }
    }

}
