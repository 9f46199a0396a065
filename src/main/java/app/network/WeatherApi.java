/*
 * Declares the single One Call GET request; Retrofit adds each argument as a query parameter under
 * the base URL.
 */
package app.network;

import in.org.ixrefen.view.model.OneApiModel;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeatherApi {
    @GET("data/2.5/onecall?")
    retrofit2.Call<OneApiModel> getOneCall(
            @Query("lat") final String lat,
            @Query("lon") final String lon,
            @Query("exclude") final String exclude,
            @Query("appid") final String apiid,
            @Query("units") final String units);
}
