/*
 * Plain fields that Gson fills by name from One Call JSON. Only hourly and daily are kept, and
 * within them only the listed keys, so an extra key such as pop is ignored. The nested classes
 * mirror the JSON objects: a daily temp is an object with min and max, while an hourly temp is a
 * single number, and each entry carries a list of conditions. Absent keys leave Java defaults, so
 * {dt: 0} gives a DailyBean whose temp and weather are null.
 */
package in.org.ixrefen.view.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The One Call 2.5 answer, read by Gson: the hourly and daily forecasts.
 */
public class OneApiModel {

    private List<HourlyBean> hourly;
    private List<DailyBean> daily;

    public List<HourlyBean> getHourly() {
        return hourly;
    }

    public List<DailyBean> getDaily() {
        return daily;
    }

    public static class HourlyBean {
        /**
         * Unix time in seconds of the hour, as One Call sends it.
         */
        private long dt;
        /**
         * The unit follows the request's units parameter; with "metric" this is Celsius, and the
         * app converts to Fahrenheit itself.
         */
        private double temp;
        private List<WeatherBean> weather;

        public long getDt() {
            return dt;
        }

        public double getTemp() {
            return temp;
        }

        public List<WeatherBean> getWeather() {
            return weather;
        }
    }

    public static class DailyBean {
        private long dt;
        private TempBean temp;
        /**
         * One Call sends this in hPa; ForecastTest shows 1013 as "1013 MB".
         */
        private int pressure;
        private int humidity;
        /**
         * The JSON key is wind_speed; without this mapping Gson would look for windSpeed and leave
         * 0.
         */
        @SerializedName("wind_speed")
        private double windSpeed;
        private List<WeatherBean> weather;
        /**
         * A day with no rain key parses as 0; a value of 10 shows as "10.0 MM".
         */
        private double rain;
        private double uvi;

        public long getDt() {
            return dt;
        }

        public TempBean getTemp() {
            return temp;
        }

        public int getPressure() {
            return pressure;
        }

        public int getHumidity() {
            return humidity;
        }

        public double getWindSpeed() {
            return windSpeed;
        }

        public List<WeatherBean> getWeather() {
            return weather;
        }

        public double getRain() {
            return rain;
        }

        public double getUvi() {
            return uvi;
        }
    }

    public static class TempBean {
        private double min;
        private double max;

        public double getMin() {
            return min;
        }

        public double getMax() {
            return max;
        }
    }

    public static class WeatherBean {
        /**
         * A condition icon code such as "02d".
         */
        private String description;
        private String icon;

        public String getDescription() {
            return description;
        }

        public String getIcon() {
            return icon;
        }
    }
}
