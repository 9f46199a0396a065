package app.network.listener;

import in.org.ixrefen.view.model.OneApiModel;

/**
 * Receives the outcome of one One Call request.
 */
public interface WeatherListener {
    void onSuccess(OneApiModel oneApiModel);
    void onError(String message);
}
