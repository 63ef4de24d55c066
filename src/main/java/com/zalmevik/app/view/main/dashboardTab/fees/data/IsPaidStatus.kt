/*
 * True only for "Paid" in any letter case; null gives false.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.data

fun String?.isPaidStatus(): Boolean =
    this.equals("Paid", ignoreCase = true)
