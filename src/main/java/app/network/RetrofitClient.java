/*
 * Builds the Retrofit service for the weather API and publishes the most recently constructed
 * client through the static instance field, which WeatherPresenter reads. The base URL comes from
 * the onecall.base.url system property. Requests go through OkHttp with logging turned off and
 * five-minute timeouts, and JSON is parsed with lenient Gson. Callbacks are posted to the main
 * looper. Before creating the service, it checks WeatherApi and each of its superinterfaces and
 * rejects any that declares type parameters.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.GsonBuilder;
import com.google.gson.Gson;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    public WeatherApi weatherApi;
    /**
     * Each construction replaces this, so it must exist before WeatherPresenter.fetchWeather
     * dereferences it.
     */
    public static RetrofitClient instance;

    public RetrofitClient() {
        instance = this;
        initRetrofit();
    }


    public Gson gson;

    private void initRetrofit() {
        // The real server, unless the onecall.base.url setting points elsewhere (the One Call stand-in).
        String Base_URL = System.getProperty("onecall.base.url", "http://api.openweathermap.org/");

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Level NONE makes the interceptor log nothing for each request.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        httpClient.addInterceptor(logging);
        // Connect, write and read each get their own five-minute limit, so a slow call can take
        // well over five minutes in total.
        httpClient.connectTimeout(5L, TimeUnit.MINUTES);
        httpClient.writeTimeout(5L, TimeUnit.MINUTES);
        httpClient.readTimeout(5L, TimeUnit.MINUTES);

        OkHttpClient client = httpClient.build();

        // Lenient mode lets Gson accept JSON that strict parsing would reject.
        gson = new GsonBuilder().setLenient().create();



        // Callbacks run on the main thread, as Retrofit's Android platform runs them on a device.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Base_URL).addConverterFactory(GsonConverterFactory.create(gson))
                .client(client).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post).build();

        // checks that the service type is a non-generic interface
        if (!WeatherApi.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // A breadth-first queue, seeded with WeatherApi; each pass adds the candidate's direct
        // superinterfaces, so the whole interface hierarchy is visited.
        ArrayDeque<Class<?>> pending = new ArrayDeque<>(1);
        pending.add(WeatherApi.class);
        while (!pending.isEmpty()) {
            Class<?> candidate = pending.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(candidate.getName());
                // When the offending type is an ancestor, the message also names WeatherApi, so
                // the caller can see which service pulled it in.
                if (candidate != WeatherApi.class) {
                    message.append(" which is an interface of ");
                    message.append(WeatherApi.class.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(pending, candidate.getInterfaces());
        }
        weatherApi = retrofit.create(WeatherApi.class);

    }

}
