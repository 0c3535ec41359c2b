/*
 * Holds the chosen language and country in static fields, stores them in private
 * SharedPreferences, and pushes them into a Resources configuration. persistLocale resolves each
 * value from its argument, then from the stored preference, then from the device default. It
 * writes back whatever was chosen, commits, and finally calls applyLocale. applyLocale reads only
 * the static fields, so it reflects whatever persistLocale last set.
 */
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
        // A null or empty language leaves the locale untouched, but updateConfiguration still runs
        // below.
        if (language != null && !language.equals("")) {
            if (country == null || country.equals("")) {
                // Below API 24 the deprecated locale field is assigned directly; from API 24
                // setLocale is used.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    configuration.locale = new Locale(language);
                } else {
                    configuration.setLocale(new Locale(language));
                }
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                configuration.locale = new Locale(language, country);
            } else {
                configuration.setLocale(new Locale(language, country));
            }
        }
        // Passing null metrics keeps the current display metrics and replaces only the
        // configuration.
        resources.updateConfiguration(configuration, null);
    }

    @SuppressLint({"CommitPrefEdits, ApplySharedPref"})
    public static void persistLocale(Context context, String languageCode, String countryCode) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Microblink.prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        language = languageCode;
        country = countryCode;
        // For example, persistLocale(ctx, null, "US") with nothing stored takes the device
        // language and saves it, then saves "US" as the country.
        if (languageCode == null) {
            language = sharedPreferences.getString("PREFS_LANGUAGE", null);
            if (language == null) {
                language = Locale.getDefault().getLanguage();
                editor.putString("PREFS_LANGUAGE", language);
            }
        } else {
            editor.putString("PREFS_LANGUAGE", languageCode);
        }
        if (country == null) {
            country = sharedPreferences.getString("PREFS_COUNTRY", null);
            if (country == null) {
                country = Locale.getDefault().getCountry();
                editor.putString("PREFS_COUNTRY", country);
            }
        } else {
            editor.putString("PREFS_COUNTRY", country);
        }
        // commit writes synchronously; its boolean result is ignored.
        editor.commit();
        applyLocale(context.getResources());
    }
}
