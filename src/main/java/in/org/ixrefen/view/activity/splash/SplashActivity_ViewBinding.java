/*
 * Looks up the splash image view by id under a given root and assigns it to SplashActivity; unbind
 * nulls the field and rejects a second call.
 */
package in.org.ixrefen.view.activity.splash;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.org.ixrefen.R;

public class SplashActivity_ViewBinding implements Unbinder {
    public SplashActivity target;

    public SplashActivity_ViewBinding(final SplashActivity target, View source) {
        this.target = target;

        target.imageViewSplash = Utils.findRequiredViewAsType(source, R.id.imageViewSplash, "field 'imageViewSplash'", ImageView.class);
    }

    @Override
    public void unbind() {
        final SplashActivity target = this.target;
        // Unbinding twice throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageViewSplash = null;
    }
}
