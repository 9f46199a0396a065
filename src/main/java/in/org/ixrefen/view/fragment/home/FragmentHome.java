/*
 * Inflates the hourly list and starts a WeatherPresenter fetch as soon as the view is made; the
 * presenter calls showWeather, which swaps in an adapter built from the model's hourly entries.
 * The recyclerView and weatherFetcher fields are inherited from ForecastListFragment, which also
 * handles loading and errors.
 */
package in.org.ixrefen.view.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.forecast.ForecastListFragment;
import app.presenter.WeatherPresenter;

import in.org.ixrefen.R;
import in.org.ixrefen.view.MyApp;
import in.org.ixrefen.view.model.OneApiModel;

import weather.hourly.adapter.HourlyForecastAdapter;

/**
 * The home screen: the next 24 hours at the current location. Loading and errors show as on the
 * forecast lists.
 */
public class FragmentHome extends ForecastListFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        recyclerView = view.findViewById(R.id.recyclerHourly);
        // A RecyclerView with no layout manager lays out no rows, so this must be set before
        // showWeather supplies the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // fetchWeather takes the longitude first
        weatherFetcher = new WeatherPresenter(this);
        // MyApp's coordinates are read once, when the view is made, so later changes reach this
        // list only when a new view is built, as refresh does.
        weatherFetcher.fetchWeather(String.valueOf(MyApp.longitude), String.valueOf(MyApp.latitude), "YOUR_API_KEY");
        return view;
    }

    @Override
    public void showWeather(OneApiModel weather) {
        // Each answer gets a new adapter, which replaces any rows from an earlier fetch.
        recyclerView.setAdapter(new HourlyForecastAdapter(weather.getHourly()));
    }
}
