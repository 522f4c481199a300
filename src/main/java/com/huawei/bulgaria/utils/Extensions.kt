/*
 * Holds date helpers: they write Joda dates as midnight strings with a +00:00 suffix, and parse
 * timestamps with numeric offsets into time or date display strings, using SimpleDateFormat in the
 * given or default locale.
 */
package com.huawei.bulgaria.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.LocalDate

fun DateTime.isToday(): Boolean = DateUtils.getTodayDateCalendar().timeInMillis ==
        DateUtils.getDateCalendar(this.millis).timeInMillis

/**
 * Keeps only the calendar date in the default time zone; the time is always written as midnight
 * +00:00.
 */
fun DateTime.toSportFormat(): String = SimpleDateFormat(
    "yyyy-MM-dd",
    Locale.getDefault()
).format(this.toDate()) + "T00:00:00+00:00"

fun LocalDate.toSportFormat(): String = SimpleDateFormat(
    "yyyy-MM-dd",
    Locale.getDefault()
).format(this.toDate()) + "T00:00:00+00:00"

fun String.eventDateToTimeString(locale: Locale = Locale.getDefault()): String {
    // parse throws ParseException when the string does not match this offset pattern; the output
    // is rendered in the default time zone.
    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", locale)
    val outputFormat = SimpleDateFormat("HH:mm", locale)
    return outputFormat.format(inputFormat.parse(this))
}

fun String.eventDateToDateString(locale: Locale = Locale.getDefault()): String {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", locale)
    val outputFormat = SimpleDateFormat("dd MMM yyyy", locale)
    return outputFormat.format(inputFormat.parse(this))
}

/**
 * The type is nullable, but parse throws ParseException on bad input rather than returning null.
 */
fun String.getSportDate(locale: Locale = Locale.getDefault()): Date? =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", locale).parse(this)
