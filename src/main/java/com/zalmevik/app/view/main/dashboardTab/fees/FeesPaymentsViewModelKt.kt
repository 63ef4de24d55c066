/*
 * Maps a status label to its API code; any other string, case included, gives null.
 */
@file:JvmName("FeesPaymentsViewModelKt")

package com.zalmevik.app.view.main.dashboardTab.fees

fun String.toApiStatus(): String? = when (this) {
    "Paid" -> "1"
    "Pending" -> "0"
    "Failed" -> "2"
    "Partial" -> "3"
    "Overdue" -> "4"
    "Processing" -> "5"
    else -> null
}
