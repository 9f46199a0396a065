/*
 * Fills a RecyclerView with hourly forecast rows from a list of OneApiModel.HourlyBean entries.
 * Each row shows a weekday-and-time label, a weather description, an icon loaded by Glide and a
 * temperature. The temperature unit and clock style come from PrefsHelper strings that are read
 * again on every bind. The parent's Context is kept at view creation so binding can pass it to
 * Glide.
 */
package weather.hourly.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.PrefsHelper;

import app.util.WeatherUtils;

import com.bumptech.glide.Glide;

import in.org.ixrefen.R;
import in.org.ixrefen.view.model.OneApiModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HourlyForecastAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<OneApiModel.HourlyBean> hourlyList;
    public HourlyForecastAdapter(List<OneApiModel.HourlyBean> hourlyList) {
        this.hourlyList = hourlyList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Stored for the Glide call in onBindViewHolder; RecyclerView creates a holder before
        // binding it, so this is set by then.
        context = viewGroup.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_weather, viewGroup, false);
        return new HourlyForecastAdapter.HourlyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // The cast holds because onCreateViewHolder only ever builds HourlyViewHolder.
        HourlyForecastAdapter.HourlyViewHolder holder = (HourlyForecastAdapter.HourlyViewHolder) viewHolder;

        // Any stored value other than "F" (in any case) shows Celsius. Only the F branch passes
        // the value through WeatherUtils.celsiusToFahrenheit.
        if(PrefsHelper.getString("temprature").equalsIgnoreCase("F")) {
            holder.temperatureText.setText(WeatherUtils.celsiusToFahrenheit(hourlyList.get(position).getTemp()) + " °F");
        }
        else   {
            holder.temperatureText.setText(hourlyList.get(position).getTemp() + " °C");
        }
        // Only the first entry of the weather list supplies both the description and the icon code
        // used in the URL below.
        holder.descriptionText.setText(hourlyList.get(position).getWeather().get(0).getDescription());
        String url = "http://openweathermap.org/img/w/"+hourlyList.get(position).getWeather().get(0).getIcon() + ".png";
        Glide.with(context).load(url).into(holder.weatherIcon);



        // "TWELVE", in any case, gives a 12-hour clock with AM/PM, so hour 13 shows as "01:00 PM"
        // after the weekday; any other value shows "13:00".
        if(PrefsHelper.getString("time_format").equalsIgnoreCase("TWELVE")){
            holder.dayTimeText.setText(timeStamp(hourlyList.get(position).getDt(), "EE hh:mm a"));
        }else {
            holder.dayTimeText.setText(timeStamp(hourlyList.get(position).getDt(), "EE HH:mm"));
        }
    }

    // timeStamp is in seconds since the epoch
    public static String timeStamp(long timeStamp, String returnformat) {
        // Converts seconds to the milliseconds Date expects, so 3600 becomes 3600000;
        // SimpleDateFormat then formats it in the device's default time zone and locale.
        Date myDate = new Date(timeStamp * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat(returnformat);
        return sdf.format(myDate);

    }

    @Override
    public int getItemCount() {
        // Reports 24 rows whatever the list holds, so binding reads positions 0 to 23.
        return 24;
    }

    public class HourlyViewHolder extends RecyclerView.ViewHolder {
        public TextView dayTimeText, descriptionText, temperatureText ;
        public ImageView weatherIcon;
        public HourlyViewHolder(View itemView) {
            super(itemView);
            dayTimeText = itemView.findViewById(R.id.textViewDays);
            descriptionText = itemView.findViewById(R.id.textWeatherInfoForDay);
            temperatureText = itemView.findViewById(R.id.textViewMaxMin);
            weatherIcon = itemView.findViewById(R.id.imageView_weather_day);
        }
    }
}
