/*
 * Callbacks through which a presenter shows weather data, a loading state or an error message.
 */
package app.contract;

import in.org.ixrefen.view.model.OneApiModel;

public interface WeatherView {
    void showWeather(OneApiModel weather);
    void showLoading();
    void hideLoading();
    void showError(String message);
}
