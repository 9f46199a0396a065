package app.network;

import app.network.listener.WeatherListener;

import in.org.ixrefen.view.model.OneApiModel;

import p.c0;

public class WeatherCallback implements p.f_2<OneApiModel> {
    public final WeatherListener listener;
    public WeatherCallback(RetrofitClient retrofitClient,WeatherListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(p.d_2<OneApiModel> call, Throwable t) {
        listener.onError(t.getMessage());
    }

    @Override
    public void b(p.d_2<OneApiModel> call, c0<OneApiModel> response) {

        if (response.b != null) {
            listener.onSuccess(response.b);
        }else {

            listener.onError(response.c.toString());
        }

    }

}
