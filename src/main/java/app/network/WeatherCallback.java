/*
 * Adapts Retrofit's callback to a WeatherListener. A parsed body goes to onSuccess. A transport
 * failure, a response without a body, or a failure while reading the error body all go to onError
 * as a string message.
 */
package app.network;

import app.network.listener.WeatherListener;

import in.org.ixrefen.view.model.OneApiModel;

import java.io.IOException;

import retrofit2.Response;

public class WeatherCallback implements retrofit2.Callback<OneApiModel> {
    public final WeatherListener listener;
    public WeatherCallback(RetrofitClient retrofitClient,WeatherListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(retrofit2.Call<OneApiModel> call, Throwable t) {
        // The throwable's message is passed as is and may be null.
        listener.onError(t.getMessage());
    }

    @Override
    public void onResponse(retrofit2.Call<OneApiModel> call, Response<OneApiModel> response) {

        // Retrofit gives a null body for unsuccessful HTTP responses, so those take the error-body
        // branch.
        if (response.body() != null) {
            listener.onSuccess(response.body());
        }else {
            try {
                // string() reads the entire error body as text and forwards the server's raw
                // response.
                listener.onError(response.errorBody().string());
            } catch (IOException e) {
                // If reading the error body throws, the exception's message is reported instead,
                // so each response still ends in exactly one listener call.
                listener.onError(e.getMessage());
            }
        }

    }

}
