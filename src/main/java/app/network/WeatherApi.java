package app.network;

import in.org.ixrefen.view.model.OneApiModel;

import p.l0.d_2;
import p.l0.p_2;

public interface WeatherApi {
    @d_2("data/2.5/onecall?")
    p.d_2<OneApiModel> getOneCall(
            @p_2("lat") final String lat,
            @p_2("lon") final String lon,
            @p_2("exclude") final String exclude,
            @p_2("appid") final String apiid,
            @p_2("units") final String units);
}
