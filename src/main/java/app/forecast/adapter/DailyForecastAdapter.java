/*
 * Binds daily forecast entries to rows showing day, date, icon, temperature, condition, rain,
 * humidity, pressure, UV index and wind. Each row reads dailyList at position + 1, skipping the
 * first entry. getItemCount is fixed at seven, so the list needs at least eight entries. Units
 * follow PrefsHelper settings and are converted while binding.
 */
package app.forecast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.PrefsHelper;

import com.bumptech.glide.Glide;

import app.util.WeatherUtils;

import in.org.ixrefen.R;
import in.org.ixrefen.view.model.OneApiModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DailyForecastAdapter extends RecyclerView.Adapter {

    public List<OneApiModel.DailyBean> dailyList;
    /**
     * Taken from the parent in onCreateViewHolder and then used by Glide while binding, so it is
     * set before any bind.
     */
    public Context context;


    public DailyForecastAdapter(List<OneApiModel.DailyBean> dailyList) {
        this.dailyList = dailyList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.adapter_forecast, parent, false);

        return new ForecastViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        ForecastViewHolder dailyHolder = (ForecastViewHolder) holder;

        // Offset by one to skip the first daily entry
        dailyHolder.dayText.setText(new SimpleDateFormat("EE").format(new Date(dailyList.get(i + 1).getDt() * 1000L)));
        // getDt is treated as seconds and multiplied by 1000 for Date's milliseconds; "EE" gives a
        // short day name and "MMM, dd" gives month and day, both in the default locale and time
        // zone.
        dailyHolder.dateText.setText(new SimpleDateFormat("MMM, dd").format(new Date(dailyList.get(i + 1).getDt() * 1000L)));

        //Loading Image Url
        String weatherIcon = "http://openweathermap.org/img/w/" + dailyList.get(i + 1).getWeather().get(0).getIcon() + ".png";
        // Icon and description come only from the first weather entry of that day.
        Glide.with(context).load(weatherIcon).into(dailyHolder.iconView);


        //GETTING TEMPERATURE AND CONDITION
        if (PrefsHelper.getString("temprature").equalsIgnoreCase("F")) {
            // With the F setting, both max and min go through celsiusToFahrenheit, so incoming
            // values are taken as Celsius; any other setting shows the raw values as Celsius.
            dailyHolder.tempText.setText(WeatherUtils.celsiusToFahrenheit(dailyList.get(i + 1).getTemp().getMax()) + "/" + WeatherUtils.celsiusToFahrenheit(dailyList.get(i + 1).getTemp().getMin()) + "°F");

        } else {
            dailyHolder.tempText.setText(dailyList.get(i + 1).getTemp().getMax() + "/" + dailyList.get(i + 1).getTemp().getMin() + "°C");

        }

        dailyHolder.conditionText.setText(dailyList.get(i + 1).getWeather().get(0).getDescription());


        //GETTING PRECIPITATION
        if (PrefsHelper.getString("precip_format").equalsIgnoreCase("IN")) {
            // Converts millimetres to inches, truncating to two decimals by scaling by 100,
            // casting to int and dividing by 100.0: 10 mm gives 0.393701, then 39, then 0.39 in.
            dailyHolder.precipText.setText(((int) (dailyList.get(i + 1).getRain() * 0.0393701 * 100.0) / 100.0) + " in" );
        } else {
            dailyHolder.precipText.setText(dailyList.get(i + 1).getRain() + " MM");
        }

        dailyHolder.humidityText.setText(dailyList.get(i + 1).getHumidity() + " %");

        //GETTING PRESSURE
        if (PrefsHelper.getString("pressure_format").equalsIgnoreCase("INCHES")) {
            // Same truncation from millibars to inches: 1013 gives 29.9139913, then 2991, then
            // 29.91 Inches.
            dailyHolder.pressureText.setText(((int) (dailyList.get(i + 1).getPressure() * 0.0295301 * 100.0) / 100.0) + " Inches");
        } else {
            dailyHolder.pressureText.setText(dailyList.get(i + 1).getPressure() + " MB");
        }

        dailyHolder.uviText.setText(String.valueOf(dailyList.get(i + 1).getUvi()));

        // The test is negated, so only a km/h setting (in any case) converts; every other value
        // shows m/s.
        if (!PrefsHelper.getString("wind_speed").equalsIgnoreCase("km/h")) {
            dailyHolder.windText.setText(dailyList.get(i + 1).getWindSpeed() + " m/s");
        } else {
            // m/s times 3.6 gives km/h, truncated to two decimals: 10 m/s gives 36.0, then 3600,
            // then 36.0km/h.
            dailyHolder.windText.setText(((int) (dailyList.get(i + 1).getWindSpeed() * 3.6 * 100.0) / 100.0) + "km/h");

        }

    }

    @Override
    public int getItemCount() {
        // Always seven rows whatever dailyList holds; with the +1 offset, row 6 reads index 7.
        return 7;
    }

    /**
     * Looks up each row's views once at creation so that binding only sets their contents.
     */
    public class ForecastViewHolder extends RecyclerView.ViewHolder {
        public TextView dayText, dateText, tempText, conditionText, precipText, humidityText, windText, pressureText, uviText;
        public ImageView iconView;

        public ForecastViewHolder(@NonNull View itemView) {
            super(itemView);
            dayText = itemView.findViewById(R.id.textViewDay);
            dateText = itemView.findViewById(R.id.textViewMonthDate);
            tempText = itemView.findViewById(R.id.textMaxMinForecast);
            conditionText = itemView.findViewById(R.id.textWeatherCondition);
            precipText = itemView.findViewById(R.id.textViewPrecipForecast);
            humidityText = itemView.findViewById(R.id.textHumidityForecast);
            windText = itemView.findViewById(R.id.textWindForecast);
            pressureText = itemView.findViewById(R.id.textPressureForecast);
            uviText = itemView.findViewById(R.id.textUVIndexForecast);
            iconView = itemView.findViewById(R.id.ConditionIcon);

        }
    }
}
