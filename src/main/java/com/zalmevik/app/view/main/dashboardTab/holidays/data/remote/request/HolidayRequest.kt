/*
 * Request body that carries the search term when fetching holidays.
 */
package com.zalmevik.app.view.main.dashboardTab.holidays.data.remote.request

data class HolidayRequest(
    val search: String
)
