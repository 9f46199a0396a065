/*
 * Shows a static about screen by inflating fragment_about; it extends LoadingFragment but does not
 * use its progress dialog.
 */
package app.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.loading.LoadingFragment;

import in.org.ixrefen.R;

public class AboutFragment extends LoadingFragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment manager, which adds it to
        // container itself.
        return inflater.inflate(R.layout.fragment_about,container,false);
    }
}
