/*
 * Shows one place's daily forecast as a list. It reads latitude and longitude strings from its
 * arguments and asks WeatherPresenter to fetch the weather, acting as the presenter's WeatherView.
 * showWeather fills the RecyclerView through a DailyForecastAdapter. showLoading and hideLoading
 * open and close the progress dialog inherited from LoadingFragment.
 */
package app.forecast;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.loading.LoadingFragment;
import app.forecast.adapter.DailyForecastAdapter;
import app.contract.WeatherView;
import app.presenter.WeatherPresenter;

import in.org.ixrefen.R;
import in.org.ixrefen.view.model.OneApiModel;

import java.util.List;

public class ForecastListFragment extends LoadingFragment implements WeatherView {

    public WeatherPresenter weatherFetcher;
    public RecyclerView recyclerView;
    /**
     * Empty until onCreateView copies the values from the arguments bundle.
     */
    public String latitude = "", longitude = "";


    public ForecastListFragment() {
        super();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.nav_weather_forecast, container, false);
        recyclerView = view.findViewById(R.id.recyclerTenDays);

        // Requires arguments carrying latitude and longitude entries; getArguments returns null
        // when none were set, and the next line would then throw.
        Bundle bundle = getArguments();
        latitude = bundle.getString("latitude");
        longitude = bundle.getString("longitude");


        // The presenter reports back through this fragment's WeatherView methods.
        weatherFetcher = new WeatherPresenter(this);
        weatherFetcher.fetchWeather(longitude, latitude, "YOUR_API_KEY");


        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), layoutManager.getOrientation());
        recyclerView.addItemDecoration(itemDecoration);

        // Fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        recyclerView.setHasFixedSize(true);

        return view;
    }

    @Override
    public void showWeather(OneApiModel responseModel) {
        final List<OneApiModel.DailyBean> listOneApi = responseModel.getDaily();
        // A new adapter is built for each response and replaces any earlier list.
        DailyForecastAdapter dailyForecastAdapter = new DailyForecastAdapter(listOneApi);
        recyclerView.setAdapter(dailyForecastAdapter);
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        // Checking both conditions makes a repeated call, or one made before showLoading, a no-op;
        // clearing the field lets the next showLoading create a fresh dialog.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void showError(String error) {
        Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
    }
}
