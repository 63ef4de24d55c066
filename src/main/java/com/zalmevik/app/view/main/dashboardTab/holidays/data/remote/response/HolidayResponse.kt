/*
 * Envelope of the holiday reply. The repository reads success, message and data from it.
 */
package com.zalmevik.app.view.main.dashboardTab.holidays.data.remote.response

data class HolidayResponse(
    val message: String?,
    val data: HolidayData?,
    val success: Boolean?,
    val status_code: Int?
)
