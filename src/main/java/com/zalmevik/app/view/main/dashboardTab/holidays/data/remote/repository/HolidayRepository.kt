/*
 * Defines how holidays matching a search term are fetched, wrapped in a UiState of success or
 * error.
 */
package com.zalmevik.app.view.main.dashboardTab.holidays.data.remote.repository

import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.dashboardTab.holidays.data.remote.response.HolidayItem

interface HolidayRepository {
    suspend fun getHolidays(
        search: String,
    ): UiState<List<HolidayItem?>?>
}
