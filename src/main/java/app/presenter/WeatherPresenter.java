/*
 * Runs one weather fetch for a WeatherView. It shows the loading state, then sends a One Call
 * request through the shared RetrofitClient.instance. On either outcome it hides loading before
 * showing the weather or the error. The request always excludes minutely data and asks for metric
 * units.
 */
package app.presenter;

import app.contract.WeatherView;
import app.network.RetrofitClient;
import app.network.WeatherCallback;
import app.network.listener.WeatherListener;

import in.org.ixrefen.view.model.OneApiModel;

public class WeatherPresenter {

    public WeatherView view;
    public WeatherPresenter(WeatherView view) {
        this.view = view;
    }

    /**
     * Longitude comes first here, while getOneCall takes latitude first; the call below swaps them
     * back.
     */
    public void fetchWeather(String lon,String lat, String exclude) {
        view.showLoading();
        // Read at call time, so a RetrofitClient must already have been constructed.
        RetrofitClient retrofitClient = RetrofitClient.instance;
        WeatherListener listener = new WeatherListener() {
            @Override
            public void onSuccess(OneApiModel oneApiModel) {
                view.hideLoading();
                view.showWeather(oneApiModel);
            }

            @Override
            public void onError(String message) {
                view.hideLoading();
                view.showError(message);
            }
        };
        // enqueue returns at once; because of the client's callback executor, the listener's view
        // calls run on the main thread.
        retrofitClient.weatherApi.getOneCall(lat, lon, "minutely", "YOUR_OPENWEATHERMAP_API_KEY", "metric")
                .enqueue(new WeatherCallback(retrofitClient, listener));
    }
}
