package com.huawei.bulgaria.utils;

import com.huawei.bulgaria.data.Constants;
import com.huawei.bulgaria.managers.ReminderManager;
import com.huawei.bulgaria.ws.beans.Playbill;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Gets today's date.
     *
     * @return Calendar
     */
    public static Calendar getTodayDateCalendar() {
        // Midnight at the start of today in the device's default time zone. All four fields are
        // cleared so it compares equal to other midnight calendars.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * Gets date by millisecond.
     *
     * @param millis Millisecond
     * @return Calendar
     */
    public static Calendar getDateCalendar(long millis) {
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(millis);
        date.set(Calendar.HOUR_OF_DAY, 0);
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
        return date;
    }

    /**
     * Gets date from Vivacom date string.
     *
     * @param dragonDate Date string in Vivacom date-time format
     * @return Date
     */
    public static Date getDateFromVivacomDate(String dragonDate) {
        // A new formatter per call, since SimpleDateFormat is not thread-safe. A string that does
        // not match yyyyMMddHHmmss gives null, so callers must check for null.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        try {
            return format.parse(dragonDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Gets date in Vivacom date-time format - yyyyMMddHHmmss.
     *
     * @param date Date object
     * @return String
     */
    public static String getVivacomDateTimeFromDate(Date date) {
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        return dateTimeFormat.format(date);
    }

    /**
     * Gets date in Vivacom date format - yyyyMMdd.
     *
     * @param date Date object
     * @return String
     */
    public static String getVivacomDateFromDate(Date date) {
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        return dateTimeFormat.format(date);
    }

    /**
     * Gets time from date.
     *
     * @param date   Date object
     * @param locale Locale
     * @return String
     */
    public static String getTime(Date date, Locale locale) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", locale);
        return format.format(date);
    }

    /**
     * Gets date in a format.
     *
     * @param date   Date object
     * @param locale Locale
     * @return String
     */
    public static String getDate(Date date, Locale locale) {
        SimpleDateFormat format = new SimpleDateFormat("dd MMMM yyyy", locale);
        return format.format(date);
    }

    /**
     * Gets date from local date format.
     *
     * @param localDate Date as string
     * @return Date
     */
    public static Date getDateFromLocalDateString(String localDate) {
        // Uses the default locale, unlike getDate, so month names parse only if they were
        // formatted in that same locale; otherwise null is returned.
        SimpleDateFormat format = new SimpleDateFormat("dd MMMM yyyy");
        try {
            return format.parse(localDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Gets reminder time from playbill.
     *
     * @param playbill Playbill object
     * @return String
     */
    public static String getReminderVivacomDate(Playbill playbill) {
        Date startTime = DateUtils.getDateFromVivacomDate(playbill.getStartTime());
        if (startTime != null) {
            // getReminderTime is subtracted as milliseconds: a 20:00 start with 900000 ms gives
            // 19:45 in the same format. An unparseable start time gives null.
            long dateInMillis = startTime.getTime() - ReminderManager.getReminderTime();
            return DateUtils.getVivacomDateTimeFromDate(new Date(dateInMillis));
        }
        return null;
    }

    /**
     * Formats the given time, with the hour of day set to 0, in a specific format.
     *
     * @param time   Time in millisecond
     * @param format Format of time
     * @return String
     */
    public static String getDate(long time, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(time);
        // Only the hour is cleared: 14:37 becomes 00:37, and minutes and seconds are kept.
        date.set(Calendar.HOUR_OF_DAY, 0);
        return dateFormat.format(date.getTime());
    }

    /**
     * Gives titles for filter dates dd.MM(EEE).
     *
     * @param calendar Calendar
     * @param locale Locale
     * @return String
     */
    public static String getDateFilterTitle(Calendar calendar, Locale locale) {
        SimpleDateFormat dayFormat = new SimpleDateFormat("EEE", locale);
        String day = dayFormat.format(calendar.getTime());
        // The short day name is cut to at most three characters, so the title reads like
        // dd.MM(Mon).
        day = day.substring(0, Math.min(Constants.DAYS_FILTER_LETTERS_COUNT, day.length()));
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM", locale);
        return String.format("%s(%s)", dateFormat.format(calendar.getTime()), day);
    }
}
