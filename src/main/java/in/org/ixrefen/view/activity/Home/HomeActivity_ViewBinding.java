/*
 * Wires HomeActivity's four bound view fields to views found by id under a given root view, and
 * clears them again on unbind. The constructor does all lookups at once, so every id must exist in
 * the inflated layout with the stated type. After unbind, the activity's view fields are null and
 * this binding can't be used again.
 */
package in.org.ixrefen.view.activity.Home;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;

import com.google.android.material.navigation.NavigationView;

import butterknife.internal.Utils;

import in.org.ixrefen.R;

public class HomeActivity_ViewBinding implements Unbinder {
public HomeActivity target;

public HomeActivity_ViewBinding(final HomeActivity target, View source) {
        this.target = target;

        // The quoted field name is only used in the error raised when a required view is missing
        // or has the wrong type.
        target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
        target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        }

@Override
public void unbind() {
final HomeActivity target = this.target;
        // A second unbind call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first drops this binding's reference to the activity before its fields
        // are nulled.
        this.target = null;

        target.frame = null;
        target.navView = null;
        target.drawerLayout = null;
        target.toolBar = null;
        }
        }
