package com.zalmevik.app.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Null gives the "Select*" prompt instead of a date. A new formatter is built per call because
 * SimpleDateFormat isn't thread-safe.
 */
fun formatDate(millis: Long?): String {
    if (millis == null) {
        return "Select*"
    }
    val formatter = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    return formatter.format(Date(millis))
}

/**
 * millis is a date picker's selection, midnight UTC of the picked day, so it is formatted in UTC:
 * in the device time zone a zone west of UTC would show the day before.
 */
fun formatDateForUi(millis: Long?): String {
    if (millis == null) {
        return ""
    }
    val formatter = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    formatter.timeZone = TimeZone.getTimeZone("UTC")
    return formatter.format(Date(millis))
}

/**
 * Formats in the device time zone, so the day can differ from the UTC day of millis.
 */
fun formatDateForApi(millis: Long?): String {
    if (millis == null) {
        return ""
    }
    val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    return formatter.format(Date(millis))
}

// Converts "dd MMM yyyy" to "yyyy-MM-dd"; returns "" when the input can't be parsed.
fun convertUiDateToApi(date: String?): String {
    if (date.isNullOrEmpty()) {
        return ""
    }

    return try {
        val inputFormat =
            SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

        val outputFormat =
            SimpleDateFormat("yyyy-MM-dd", Locale.US)

        // Month names match only in the default locale, so text from another locale yields "".
        val parsedDate = inputFormat.parse(date)

        outputFormat.format(parsedDate!!)

    } catch (e: Exception) {
        ""
    }
}

fun convertUiDateToMillis(date: String?): Long? {
    if (date.isNullOrEmpty()) {
        return null
    }
    return try {
        val formatter =
            SimpleDateFormat(
                "dd MMM yyyy",
                Locale.getDefault()
            )
        formatter.parse(date)?.time
    } catch (e: Exception) {
        null
    }
}
