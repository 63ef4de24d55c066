/*
 * One holiday as the server returns it, where every field may be null.
 */
package com.zalmevik.app.view.main.dashboardTab.holidays.data.remote.response

data class HolidayItem(
    val id: String?,
    val name: String?,
    val month: String?,
    val year: String?,
    val date: String?,
    val day: String?
)
