/*
 * Maps numeric response and error codes to string resources that hold user-facing messages. Each
 * constant pairs one code with one resource id. Many codes share a message, and some codes are
 * negative. getMemResponseForCode finds the constant for a single code. getMessageForCode resolves
 * a message from the response code first, then the error code, then a default, and appends the
 * codes in parentheses. Both lookups scan values() in declaration order, so the first constant
 * with a given code wins.
 */
package com.huawei.bulgaria.data.enums;

import android.content.Context;

import com.huawei.bulgaria.R;

/**
 * Contains known Response codes from mem and connected with them message from
 * resources
 * 
 */
public enum MemResponseCodes {

    /**
     * Authorization and playback codes. Each has its own message resource except 117440517, which
     * reuses the generic try-again message.
     */
    AUTHORIZE_AND_PLAY_117571585(117571585, R.string.authorize_error_117571585),
    AUTHORIZE_AND_PLAY_117571586(117571586, R.string.authorize_error_117571586),
    AUTHORIZE_AND_PLAY_33619970(33619970, R.string.authorize_error_33619970),
    AUTHORIZE_AND_PLAY_67242120(67242120, R.string.authorize_error_67242120),
    AUTHORIZE_AND_PLAY_85983382(85983382, R.string.authorize_error_85983382),
    AUTHORIZE_AND_PLAY_117440517(117440517, R.string.try_again_error_or_contact_vivacom),
    /**
     * FAVORITE_MANAGEMENT and LOCK_MANAGEMENT carry the same code 85983254. Both lookups stop at
     * the first match in declaration order, so a lookup of 85983254 yields FAVORITE_MANAGEMENT and
     * its message, and swapping these two lines changes that result.
     */
    FAVORITE_MANAGEMENT_85983254(85983254, R.string.favorite_management_error_85983254),
    LOCK_MANAGEMENT_85983254(85983254, R.string.lock_management_error_85983254),
    RATE_MANAGEMENT_85983462(85983462, R.string.rate_management_error_85983462),
    DEVICE_LIST_85983514(85983514, R.string.device_list_access_permission),
    /**
     * Negative codes are matched like any other: a response code of -2 gives the session expired
     * message and prints as "(-2)".
     */
    RESPONSE_M2(-2, R.string.session_expired_message),
    RESPONSE_M3(-3, R.string.response_m3),
    /**
     * Two distinct deregistration codes resolve to the same message.
     */
    DEVICE_DEREGISTERED_85983522(85983522, R.string.device_deregistered_message),
    DEVICE_DEREGISTERED_85983523(85983523, R.string.device_deregistered_message),
    PROFILE_DELETED(85983526, R.string.profile_deleted_message),
    SESSION_EXPIRED_85983529(85983529, R.string.device_logged_in_another_server),
    SESSION_EXPIRED_85983527(85983527, R.string.subscriber_not_authenticated),
    /**
     * Several password and device codes from here on share the profile deleted message, so their
     * final texts differ only in the appended codes.
     */
    PASSWORD_MODIFICATION_FAILED(87031808, R.string.profile_deleted_message),
    OLD_PASSWORD_ERROR(85983235, R.string.profile_deleted_message),
    NEW_AND_CONFIRM_PASSWORD_ERROR(85983237, R.string.profile_deleted_message),
    ONLY_SUPER_ERROR(85983236, R.string.profile_deleted_message),
    SUBSCRIBER_NOT_EXIST(85983233, R.string.subscriber_is_incorrect_message_85983233),
    LOGIC_DEVICE_NOT_EXIST(85983302, R.string.profile_deleted_message),
    FAILED_TO_SET_PASSWORD(85983542, R.string.profile_deleted_message),
    /**
     * Insufficient funds reuses the message resource of authorize code 117571586.
     */
    INSUFFICIENT_FUNDS(85983264, R.string.authorize_error_117571586),
    SUBSCRIBER_NOT_SUPPORT_PURCHASE(85983299, R.string.subscriber_no_purchase),
    SUBSCRIBER_NOT_SUPPORT_PURCHASE_85983355(85983355, R.string.authorize_error_117571586),
    USER_TERMINAL(33620482, R.string.user_device_not_match),
    GET_PRICE_OBJECT_85983252(85983252, R.string.content_does_not_exist),
    AUTH_85983406(85983406, R.string.auth_wrong_subscriber_session),
    REMINDER_TIME_PASSED(85983284, R.string.error_reminder_within_time_span),
    ALREADY_SET_REMINDER(85983283, R.string.reminder_already_set),
    IP_ADDRESS_CHANGED(85983549, R.string.ip_address_changed),

    /**
     * Numbered error codes follow, most of them mapped to generic advice to restart the connection
     * or the application.
     */
    ERROR_105401(105401, R.string.restart_internet_and_try_again),
    ERROR_105402(105402, R.string.try_again_error_or_contact_vivacom),
    ERROR_105403(105403, R.string.restart_application_and_try_again),
    ERROR_105404(105404, R.string.restart_application_and_try_again),
    ERROR_105405(105405, R.string.restart_internet_and_try_again),
    ERROR_105420(105420, R.string.restart_internet_and_try_again),
    ERROR_105421(105421, R.string.restart_application_and_try_again),
    ERROR_105422(105422, R.string.restart_application_and_try_again),
    ERROR_105423(105423, R.string.restart_application_and_try_again),
    ERROR_105424(105424, R.string.restart_internet_and_try_again),
    ERROR_105425(105425, R.string.restart_application_and_try_again),
    ERROR_105426(105426, R.string.error_105426),


    ERROR_107002(107002, R.string.restart_internet_and_try_again),
    ERROR_107601(107601, R.string.restart_application_and_try_again),
    ERROR_107602(107602, R.string.restart_application_and_try_again),
    ERROR_107603(107603, R.string.restart_application_and_try_again),
    ERROR_107604(107604, R.string.restart_application_and_try_again),
    ERROR_107606(107606, R.string.restart_application_and_try_again),
    ERROR_107607(107607, R.string.restart_application_and_try_again),
    ERROR_107608(107608, R.string.restart_application_and_try_again),
    ERROR_107609(107609, R.string.restart_application_and_try_again),
    ERROR_107807(107807, R.string.restart_application_and_try_again),
    ERROR_107808(107808, R.string.restart_application_and_try_again),


    ERROR_107003(107003, R.string.restart_application_and_try_again),
    ERROR_107001(107001, R.string.restart_internet_and_try_again),

    ERROR_107007(107007, R.string.restart_application_and_try_again),
    ERROR_107009(107009, R.string.restart_application_and_try_again),
    ERROR_107008(107008, R.string.restart_application_and_try_again),
    ERROR_107000(107000, R.string.restart_internet_and_try_again),
    ERROR_107400(107400, R.string.restart_internet_and_try_again),

    ERROR_107605(107605, R.string.restart_internet_and_try_again),
    ERROR_107801(107801, R.string.restart_internet_and_try_again),
    ERROR_107802(107802, R.string.restart_internet_and_try_again),
    ERROR_107803(107803, R.string.restart_internet_and_try_again),
    ERROR_107804(107804, R.string.restart_internet_and_try_again),
    ERROR_107805(107805, R.string.restart_internet_and_try_again),
    ERROR_107806(107806, R.string.restart_internet_and_try_again),

    ERROR_107004(107004, R.string.application_stopped_working_try_again),
    ERROR_107005(107005, R.string.application_stopped_working_try_again),
    ERROR_107006(107006, R.string.application_stopped_working_try_again),
    ERROR_107809(107809, R.string.restart_application_and_try_again),
    ERROR_107404(107404, R.string.restart_internet_and_try_again),

    ERROR_107500(107500, R.string.restart_internet_and_try_again),
    ERROR_107503(107503, R.string.restart_internet_and_try_again),
    ERROR_107403(107403, R.string.restart_internet_and_try_again),
    /**
     * Codes 107010 and 107011 both report that the service is unavailable for the device.
     */
    ERROR_107010(107010, R.string.service_not_available_for_device),
    ERROR_107011(107011, R.string.service_not_available_for_device),

    ERROR_200100(200100, R.string.restart_internet_and_try_again),
    ERROR_200303(200303, R.string.restart_application_and_try_again),

   ERROR_200999(200999, R.string.restart_application_and_try_again),

    /**
     * Codes 20104 and 20303 both report the service stopped for non-payment.
     */
    ERROR_20104(20104, R.string.service_stopped_non_payment),
    ERROR_20129(20129, R.string.restart_application_and_try_again),
    ERROR_20302(20302, R.string.restart_application_and_try_again),

    ERROR_20303(20303, R.string.service_stopped_non_payment),
    ERROR_20309(20309, R.string.restart_application_and_try_again),
    ERROR_20311(20311, R.string.wrong_password),
    ERROR_20318(20318, R.string.not_subscribed_content_error),
    ERROR_20332(20332, R.string.credit_limit_insufficient),
    ERROR_20401(20401, R.string.product_not_exists),
    ERROR_20503(20503, R.string.error_pin_credentials),
    ERROR_20508(20508, R.string.subscriber_already_exist),
    ERROR_20606(20606, R.string.restart_application_and_try_again),
    ERROR_20607(20607, R.string.restart_application_and_try_again),

    ERROR_30101(30101, R.string.restart_application_and_try_again),
    ERROR_30102(30102, R.string.restart_application_and_try_again),
    ERROR_30103(30103, R.string.restart_application_and_try_again),
    ERROR_30105(30105, R.string.restart_application_and_try_again),
    ERROR_30106(30106, R.string.restart_application_and_try_again),
    ERROR_30107(30107, R.string.restart_application_and_try_again),
    ERROR_30110(30110, R.string.restart_application_and_try_again),





    ERROR_300130(300130, R.string.restart_application_and_try_again),
    ERROR_300129(300129, R.string.restart_application_and_try_again),

    ERROR_10000(10000, R.string.restart_application_and_try_again),


    /**
     * The lone semicolon closes the constant list after the trailing comma, so new constants can
     * be added above it without touching this line.
     */
    ;

    /**
     * Both fields are set once in the constructor and not reassigned here: code is the match key,
     * and resourceId is a string resource id.
     */
    private int code, resourceId;

    MemResponseCodes(int code, int resourceId) {
        this.code = code;
        this.resourceId = resourceId;
    }

    public int getCode() {
        return code;
    }

    public int getResourceId() {
        return resourceId;
    }

    /**
     * Get {@link MemResponseCodes} for given code
     *
     * @param code your code to check in {@link MemResponseCodes}
     * @return instance of {@link MemResponseCodes} with given code, or null if none matches.
     */
    public static MemResponseCodes getMemResponseForCode(int code) {
        // Linear scan costing one comparison per constant on every call, with no lookup map kept.
        for (MemResponseCodes mem : MemResponseCodes.values()) {
            if (mem.getCode() == code)
                return mem;
        }

        // Null means the code is unknown, so callers must check before using the result.
        return null;
    }

    /**
     * Returns String for given code.
     *
     * @param errorCode    code that was returned as error code. May be contains
     *                     {@link MemResponseCodes}
     * @param responseCode code that was returned as response code. May be contains
     *                     {@link MemResponseCodes}
     * @return String containing error and response code with Message for given
     * code. String may be constructed in following way: "Message (Error:Response)"
     * or "Message (Error)" or "Message (Response)" if the other code was empty.
     */
    public static String getMessageForCode(Context context, int errorCode,
                                           int responseCode) {
        // The empty string doubles as the not-found marker for the two lookups below.
        String result = "";
        // Without a context no resource can be read, so an empty string is returned with no codes
        // appended.
        if (context == null)
            return result;
        // The response code is tried first, so when both codes are known the response code's
        // message wins.
        for (MemResponseCodes mem : MemResponseCodes.values()) {
            if (mem.getCode() == responseCode) {
                result = context.getString(mem.getResourceId());
                break;
            }
        }
        // The error code is looked up only when the response code matched nothing, using the same
        // first-match scan.
        if (result.isEmpty())
            for (MemResponseCodes mem : MemResponseCodes.values()) {
                if (mem.getCode() == errorCode) {
                    result = context.getString(mem.getResourceId());
                    break;
                }
            }
        // No constant has code 0, so when both codes are 0 or unknown, the default error message
        // is used.
        if (result.isEmpty())
            result = context.getString(R.string.default_error);

        // A zero code counts as absent and is left out of the suffix, and the colon appears only
        // when both codes are present.
        boolean isBothErrorAndResponseCodes = errorCode != 0 && responseCode != 0;
        // Example: errorCode 107001 with responseCode -2 gives the session expired text followed
        // by " (107001:-2)". errorCode 20311 with responseCode 0 gives the wrong password text and
        // " (20311)". With both codes 0 the suffix is " ()".
        return String.format("%s (%s%s%s)", result, errorCode != 0 ? String.valueOf(errorCode) : "", isBothErrorAndResponseCodes ? ":" : "",
                responseCode != 0 ? String.valueOf(responseCode) : "");
    }
}
