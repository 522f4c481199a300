/*
 * Gathers app-wide constant values: tags, limits and ranges for counts, offsets and timeouts,
 * default URLs, request field names, date pattern strings and String.format templates. Some values
 * are derived from others, such as EPG_DAYS_TOTAL from EPG_DAYS_OFFSET, so changing a base value
 * also changes the derived one.
 */
package com.huawei.bulgaria.data;

/**
 * Interface fields are implicitly public static final, so each is a compile-time constant that
 * callers read as Constants.NAME.
 */
public interface Constants {
    int SNOOZE_TIME_DEFAULT_VALUE = 5;
    int MILLISECONDS_IN_SECOND = 1000;

    String APP_TAG = "VIVACOM-TVGO";
    String APP_TAG_MINI = "MINI";
    String API_TAG = "API";
    String API_CALL = "ApiCall";

    /**
     * Joins two values with one space; String.format with "a" and "b" gives "a b".
     */
    String EMPTY_SPACE = "%s %s";


    String MCC_VIVACOM = "284";
    String MNC_VIVACOM = "03";
    String TV_GO = "TVGO";
    String NETWORK_PROVIDER_VIVACOM = "Vivacom";


    int DEFAULT_COUNT = -1;
    int DEFAULT_OFFSET = 0;
    int RESULTS_PER_REQUEST_COUNT = 100;
    int EPG_DAYS_OFFSET = 6;
    /**
     * Evaluates to 6 * 2 + 1 = 13: the offset counted on each side of a centre day, plus that day.
     */
    int EPG_DAYS_TOTAL = EPG_DAYS_OFFSET * 2 + 1;
    int DAYS_OFFSET = 7;
    String PIN_SESSION_ZERO_VALUE = "always";
    int PIN_SESSION_DEFAULT_VALUE = 0;
    int PIN_SESSION_MIN_VALUE = 0;
    int PIN_SESSION_MAX_VALUE = 4;
    int REMINDER_DEFAULT_VALUE = 5;
    int REMINDER_SPAN_MIN_VALUE = 5;
    int REMINDER_SPAN_MAX_VALUE = 60;
    int SNOOZE_SPAN_MIN_VALUE = 1;
    int SNOOZE_SPAN_MAX_VALUE = 5;
    int PRODUCT_TYPE_TIMES_BASED = 1;
    /**
     * 1 = has TVOD
     */
    int CONTENT_HAS_TVOD = 1;
    int MOVIE_GENRE_TYPE = 2;
    int DETAILED_VOD_TYPE_SERIES = 2;
    int DETAILED_VOD_TYPE_VODS = 3;
    int PROFILE_NAME_MAX_LENGTH = 10;
    int SEARCH_AUTO_COMPLETE_WORDS_COUNT = 10;
    int LIMITED_RESULTS = 50;
    int ORDER_BY_SUBSCRIPTION_START = 3;
    int DEVICE_NAME_MAX_LENGTH = 64;
    int EPG_CHUNK = 10;
    int NETWORK_ERROR_CODE = 4457;
    int PLAYBILLS_MAX_COUNT = -1;
    int ERROR_RET_CODE_3 = -3;
    int ERROR_RET_CODE_2 = -2;


    long SPORT_TIME_REFRESH = 30000;

    boolean SUBSCRIPTION = true;
    boolean LOCATION_CHECK = true;
    boolean IS_HBO_ENABLED = true;
    int CONTENT_NOT_RESTRICTED = 1;
    int XMPP_CONNECTION_TIMEOUT = 10000;
    int XMPP_PACKET_TIMEOUT = 10000;
    int SWIMLANE_SEE_ALL_THRESHOLD_TABLET = 7;
    int SWIMLANE_SEE_ALL_THRESHOLD_PHONE = 2;

    int HTTP_CONNECTION_TIMEOUT_SECONDS = 30;
    int HTTP_READ_WRITE_TIMEOUT_SECONDS = 30;
    int DAYS_FILTER_LETTERS_COUNT = 3;
    int VOD_PAGE_SIZE = 20;

    String AUTH_TOKEN_FIELD_NAME = "auth_token";
    String DEVICE_ID_FIELD_NAME = "device_id";
    String ACCEPT_LANGUAGE_FIELD_NAME = "Accept-Language";
    String SECURE_PREFS_DIR = "secure_vivacom_tvgo_preferences";
    String PIN_SESSION = "pinTime";
    String BASIC_AUTH_USERNAME = "username";
    String BASIC_AUTH_PASSWORD = "password";
    String PRIVACY_POLICY_URL = "https://www.operator.example/bg/files/privacy-policy.pdf";
    String DEFAULT_FORGOT_PASSWORD_URL = "https://www.operator.example/online/bg/login/pw/request";
    String DEFAULT_REGISTER_URL = "https://www.operator.example/online/bg/register";
    String BULGARIA_LOCATION_CODE = "BG";
    String PLATFORM = "Android";
    String TERMINAL_TYPE_PHONE = "NoCAAndroidPhone";
    String TERMINAL_TYPE_PAD = "NoCAAndroidPad";
    String MY_VIVACOM_APP_PACKAGE = "bg.vivacom.mobile";

    String DEFAULT_LOGO_URL = "0";
    String DEFAULT_LEVEL_KEY = "0";
    String GENRE_FILTER_CATEGORY = "Genre";
    String COUNTRY_FILTER_CATEGORY = "Producezone";
    String PUBLISH_DATE_FILTER_CATEGORY = "Publishdate";
    String XY_PLUS_TV = "20000209";
    String HUSTLER_TV = "20000131";

    String DATE_FORMAT = "dd/MM/yyyy";
    String DATE_FORMAT_DAY_FILTER = "dd.MM";
    String DATE_FORMAT_DAY_NAME = "EEE";
    /**
     * Two-argument template; formatting "Mon" and "12.05" gives "Mon(12.05)".
     */
    String DATE_FORMAT_FILTER = "%s(%s)";
    /**
     * The quoted 'T' is written and matched as a literal letter between the date fields and the
     * time fields.
     */
    String YEAR_MONTH_DAY_HOUR_MIN_SEC = "yyyy-MM-dd'T'HH:mm:ss";
    String DAY_MONTH_YEAR_HOUR_MIN_FORMAT = "dd/MM/yyyy HH:mm";
    /**
     * Puts month before day, and hh gives 12-hour clock hours, with no AM/PM field in the pattern.
     */
    String DAY_MONTH_YEAR_HOUR_MIN_SEC_FORMAT = "MM/dd/yyyy hh:mm:ss";
    String HOUR_FORMAT = "HH:mm";
    String HOUR_SECONDS_FORMAT = "HH:mm:ss";
    String DAY_MONTH_YEAR_FORMAT = "dd MMMM yyyy";
    String DAY_MONTH_YEAR_DASH_FORMAT = "yyyy-MM-dd";
    String MEM_DATE_TIME_FORMAT = "yyyyMMddHHmmss";
    String MEM_DATE_FORMAT = "yyyyMMdd";
    String MONTH_DAY_YEAR_DOT_FORMAT = "dd.MM.yyyy";

    /**
     * Separates two values with a pipe padded by two spaces on each side.
     */
    String PLAYER_TITLE = "%s  |  %s";

    /**
     * Takes three arguments; "a", "b" and "c" give "a, b - c".
     */
    String FULL_DATE = "%s, %s - %s";
    String START_END_DATE = "%s - %s";

    /**
     * Formatting 3 and 10 gives "3/10".
     */
    String PORTION = "%s/%s";

    String SEARCH_NUMBER_OF_RESULTS = "(%s)";

}
