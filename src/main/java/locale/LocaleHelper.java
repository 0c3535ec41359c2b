package locale;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

public final class LocaleHelper {
    public static String country;

    public static String language;

    public static void applyLocale(Resources resources) {
        Configuration configuration = resources.getConfiguration();
        String str = language;
        if (str != null && !str.equals("")) {
            String str2 = country;
            if (str2 == null || str2.equals("")) {
                if (Build.VERSION.SDK_INT < 24) {
                    configuration.locale = new Locale(language);
                } else {
                    configuration.setLocale(new Locale(language));
                }
            } else if (Build.VERSION.SDK_INT < 24) {
                configuration.locale = new Locale(language, country);
            } else {
                configuration.setLocale(new Locale(language, country));
            }
        }
        resources.updateConfiguration(configuration, null);
    }

    @SuppressLint({"CommitPrefEdits, ApplySharedPref"})
    public static void persistLocale(Context context, String str, String str2) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Microblink.prefs", 0);
        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
        language = str;
        country = str2;
        if (str == null) {
            String string = sharedPreferences.getString("PREFS_LANGUAGE", null);
            language = string;
            if (string == null) {
                language = Locale.getDefault().getLanguage();
                editorEdit.putString("PREFS_LANGUAGE", language);
            }
        } else {
            editorEdit.putString("PREFS_LANGUAGE", str);
        }
        String str3 = country;
        if (str3 == null) {
            String string2 = sharedPreferences.getString("PREFS_COUNTRY", null);
            country = string2;
            if (string2 == null) {
                country = Locale.getDefault().getCountry();
                editorEdit.putString("PREFS_COUNTRY", country);
            }
        } else {
            editorEdit.putString("PREFS_COUNTRY", str3);
        }
        editorEdit.commit();
        applyLocale(context.getResources());
    }
}
