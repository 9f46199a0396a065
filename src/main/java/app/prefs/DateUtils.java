/*
 * Room type converters that map a Date to and from text in the form yyyy-MM-dd HH:mm:ss, using the
 * time zone Java resolves for the ID IST. Both methods share one static SimpleDateFormat and set
 * its zone on every call.
 */
package app.prefs;

import androidx.room.TypeConverter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {

    public static DateFormat formatter ;
    static {
        formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    @TypeConverter
    public static String formatDate(Date date){
        TimeZone ist = TimeZone.getTimeZone("IST");
        formatter.setTimeZone(ist);
        // A null date gives a null string; the zone is set before this check in either case.
        return date == null ? null : formatter.format(date);
    }

    @TypeConverter
    public static Date parseDate(String strDate) {
        if (strDate == null) {
            // Null text maps back to a null Date without touching the formatter.
            return null;
        }
        try {

            TimeZone ist = TimeZone.getTimeZone("IST");
            formatter.setTimeZone(ist);
            return formatter.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
