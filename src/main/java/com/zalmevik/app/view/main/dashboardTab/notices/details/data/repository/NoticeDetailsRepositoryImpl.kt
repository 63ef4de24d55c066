/*
 * Fetches one notice's details over HTTP and turns the outcome into a UiState. The endpoint
 * provider builds the URL from the id, the API service makes the call, and the response body
 * decides between Success and Error. Thrown exceptions also become Error, except for cancellation.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.details.data.repository

import com.zalmevik.app.core.EndpointProvider
import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.dashboardTab.notices.details.data.NoticeDetailsData
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class NoticeDetailsRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val endpointProvider: EndpointProvider
) : NoticeDetailsRepository {

    override suspend fun getAnnouncementDetails(
        announcementId: String?,
    ): UiState<NoticeDetailsData> {

        return try {
            // A null id is sent as an empty string, so the request is still made rather than
            // rejected before the call.
            val url = endpointProvider.announcementDetails(announcementId.orEmpty())

            val response = apiService.getAnnouncementDetails(url)
            val body = response.body()
            val data = body?.data

            // A 2xx status alone can still carry success=false or no data object, so all three
            // checks are needed. Either of those cases becomes an Error with the body's message.
            if (response.isSuccessful && body?.success == true && data != null) {
                UiState.Success(data)
            } else {
                UiState.Error(body?.message ?: "Something went wrong")
            }

        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops. Without this, the
            // general catch below would turn it into an Error.
            throw e
        } catch (e: Exception) {
            // Other exceptions from building the URL or the call become Error instead of
            // propagating.
            UiState.Error(e.message ?: "Network Error")
        }
    }
}
