package app.ui.pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import d.l.a.i_2;
import d.l.a.p_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Page count is the number of fragments added through addFragment.
 */
public class TabPagerAdapter extends p_2 {

    public final List<String> titles = new ArrayList<>();
    public final List<Fragment> fragments = new ArrayList<>();

    public TabPagerAdapter(i_2 fm) {
        super(fm);
    }

    @Override
    public int c() {
        return fragments.size();
    }

    /**
     * Replaces the fragment's arguments with the coordinates under the "latitude" and "longitude"
     * keys. Titles and fragments stay index-aligned.
     */
    public void addFragment(Fragment fragment, String title, String longitude, String latitude) {
        Bundle args = new Bundle();
        args.putString("latitude", latitude);
        args.putString("longitude", longitude);
        fragment.setArguments(args);
        fragments.add(fragment);
        this.titles.add(title);
    }

}
