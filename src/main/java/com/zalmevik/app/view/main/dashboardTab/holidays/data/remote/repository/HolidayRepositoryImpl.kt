/*
 * Posts the search term to the holidays endpoint that the provider supplies, then maps the reply
 * to UiState.Success with the list or to UiState.Error with a message.
 */
package com.zalmevik.app.view.main.dashboardTab.holidays.data.remote.repository

import com.zalmevik.app.core.EndpointProvider
import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.dashboardTab.holidays.data.remote.request.HolidayRequest
import com.zalmevik.app.view.main.dashboardTab.holidays.data.remote.response.HolidayItem
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class HolidayRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val endpointProvider: EndpointProvider
) : HolidayRepository {

    override suspend fun getHolidays(
        search: String,
    ): UiState<List<HolidayItem?>?> {

        return try {
            val url = endpointProvider.holidays()
            val request = HolidayRequest(search)
            val response = apiService.getHolidays(url, request)
            val body = response.body()

            // Success needs all three checks: an HTTP 2xx, a parsed body and a success flag of
            // true. A null or false flag falls to Error with the server's message.
            if (response.isSuccessful && body != null && body.success == true) {
                // A missing data block yields an empty list, not an error.
                val data = body.data?.holidays ?: emptyList()
                return UiState.Success(data)
            } else {
                val msg = body?.message ?: "Something went wrong"
                UiState.Error(msg)
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            // Other network or parsing exceptions become Error with their message or a generic
            // fallback.
            UiState.Error(ex.message ?: "Something went wrong")
        }
    }
}
