package in.org.ixrefen.view.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.WeatherView;
import app.loading.LoadingFragment;
import app.presenter.WeatherPresenter;

import in.org.ixrefen.R;
import in.org.ixrefen.view.MyApp;
import in.org.ixrefen.view.model.OneApiModel;

import weather.hourly.adapter.HourlyForecastAdapter;

/**
 * The home screen: the next 24 hours at the current location.
 */
public class FragmentHome extends LoadingFragment implements WeatherView {

    public RecyclerView recyclerView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        recyclerView = view.findViewById(R.id.recyclerHourly);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // fetchWeather takes the longitude first
        new WeatherPresenter(this).fetchWeather(String.valueOf(MyApp.longitude), String.valueOf(MyApp.latitude), "YOUR_API_KEY");
        return view;
    }

    @Override
    public void showWeather(OneApiModel weather) {
        recyclerView.setAdapter(new HourlyForecastAdapter(weather.getHourly()));
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
