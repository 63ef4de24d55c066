/*
 * Data block of the holiday reply, with the list empty by default.
 */
package com.zalmevik.app.view.main.dashboardTab.holidays.data.remote.response

data class HolidayData(
    val holidays: List<HolidayItem?> = emptyList()
)
