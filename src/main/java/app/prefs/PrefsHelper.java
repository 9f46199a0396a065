package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefsHelper {

    //defining attributes
    public static SharedPreferences preferences ;
    public static SharedPreferences.Editor editor;

    public PrefsHelper(Context cntx){
        preferences = PreferenceManager.getDefaultSharedPreferences(cntx);
    }
    /*set the string value using the key*/
    public static void putString(String Key, String Value){
        editor = preferences.edit();
        editor.putString(Key,Value);
        editor.commit();
    }

    /*get the string value using the key*/
    public static String getString(String Key)	{
        return preferences.getString(Key,"");
    }

}
