package com.huawei.bulgaria.utils;

import android.content.Context;
import android.content.res.Configuration;

import com.huawei.bulgaria.data.enums.Language;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocaleUtils {

    @Inject
    SharedPreferencesManager mSharedPreferencesManager;

    @Inject
    public LocaleUtils() {
    }

    /**
     * Sets current locale.
     *
     * @param applicationContext Application context
     * @param activityContext    Activity context
     */
    public void loadLocale(Context applicationContext, Context activityContext) {
        // Only an exact match of the English code selects English. Any other stored value,
        // including an unknown one, loads Bulgarian.
        Language lng = (mSharedPreferencesManager.getLocale().equals(Language.EN.getLocaleCode())) ? Language.EN : Language.BG;
        Locale locale = new Locale(lng.getLocaleCode());
        setLocale(applicationContext, locale);
        setLocale(activityContext, locale);
    }

    /**
     * Changes current locale with a new value.
     *
     * @param applicationContext Application context
     * @param activityContext    Activity context
     */
    public void setNewLocale(Context applicationContext, Context activityContext) {
        // Toggles the language: stored English switches to Bulgarian, anything else to English.
        // Only this path also changes the JVM default locale.
        Language lng = (mSharedPreferencesManager.getLocale().equals(Language.EN.getLocaleCode())) ? Language.BG : Language.EN;
        Locale locale = new Locale(lng.getLocaleCode());

        Locale.setDefault(locale);
        setLocale(applicationContext, locale);
        setLocale(activityContext, locale);
    }

    /**
     * Update configurations of passed context and their resources with a new locale.
     *
     * @param context Context
     * @param locale  New locale
     */
    private void setLocale(Context context, Locale locale) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        context.createConfigurationContext(config);
        // Rewrites the Resources configuration of this context in place. The preference is then
        // set to the locale's language, so every call stores it again.
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        mSharedPreferencesManager.setLocale(locale.getLanguage());
    }

    /**
     * Checks if current locale is Bulgarian Language.
     *
     * @param locale Locale
     * @return boolean
     */
    public static boolean isBulgarianLocale(String locale) {
        return locale.equals(Language.BG.getLocaleCode());
    }

    /**
     * Gets current locale.
     *
     * @return Locale
     */
    public Locale getCurrentLocale() {
        // Unlike loadLocale, any value other than the Bulgarian code falls back to English here.
        if (isBulgarianLocale(mSharedPreferencesManager.getLocale())) {
            return new Locale(Language.BG.getLocaleCode());
        }
        return new Locale(Language.EN.getLocaleCode());
    }
}
