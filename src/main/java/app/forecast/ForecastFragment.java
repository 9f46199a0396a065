/*
 * Builds the forecast screen as a ViewPager of ForecastListFragment tabs, plus an interstitial ad
 * that is created and loaded when the view is created. onCreateView first adds one tab for the
 * current location taken from MyApp. It then asks SavedPlacesRepository for saved places, passing
 * itself as the callback. onPlacesLoaded appends one tab per saved place and refreshes the
 * adapter. The ad is released in onDestroyView.
 */
package app.forecast;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.loading.LoadingFragment;
import app.ui.pager.TabPagerAdapter;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.tabs.TabLayout;

import in.org.ixrefen.R;
import in.org.ixrefen.view.MyApp;
import in.org.ixrefen.view.database.SavedPlaces;
import in.org.ixrefen.view.database.SavedPlacesRepository;
import in.org.ixrefen.view.database.SavedPlacesRepository.PlacesCallback;

import java.util.List;

public class ForecastFragment extends LoadingFragment implements PlacesCallback {


    public TabPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public SavedPlacesRepository placesRepository;
    public InterstitialAd interstitialAd;

    /**
     * Holds this fragment and is handed to the repository as its PlacesCallback.
     */
    public PlacesCallback placesCallback;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weather_forecast, container, false);

        viewPager = view.findViewById(R.id.viewPagerForecast);
        tabLayout = view.findViewById(R.id.tabLayoutForecast);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerTenDays);


        //Initialize Ads
        interstitialAd = new InterstitialAd(getActivity(), "YOUR_PLACEMENT_ID");
        // Create the interstitial listener
        InterstitialAdListener adListener = new ForecastAdListener(this);

        // Set the listener to the InterstitialAd
        interstitialAd.setAdListener(adListener);
        //load the ad
        interstitialAd.loadAd();

        // Set before getTasks so the repository receives a non-null callback.
        placesCallback = this;


        //set titles to tabs
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        // The current-location tab is added first, so it stays at index 0 ahead of the saved
        // places appended later.
        pagerAdapter.addFragment(new ForecastListFragment(), MyApp.cityName, String.valueOf(MyApp.latitude), String.valueOf(MyApp.longitude));
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);


        placesRepository = new SavedPlacesRepository(getActivity());
        // Must come after pagerAdapter is built, because onPlacesLoaded appends to it.
        placesRepository.getTasks(placesCallback);

        return view;
    }

    @Override
    public void onPlacesLoaded(List<SavedPlaces> listPlaces) {
        for (int i = 0; i < listPlaces.size(); i++) {
            pagerAdapter.addFragment(new ForecastListFragment(), listPlaces.get(i).getTitle(), listPlaces.get(i).getLatitude(), listPlaces.get(i).getLongitude());

        }
        // Tabs added after setAdapter appear only once the adapter reports the change, which also
        // refreshes the tab titles.
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // The ad is destroyed before the view is torn down; it is the instance created in
        // onCreateView.
        interstitialAd.destroy();
        super.onDestroyView();
    }
}
