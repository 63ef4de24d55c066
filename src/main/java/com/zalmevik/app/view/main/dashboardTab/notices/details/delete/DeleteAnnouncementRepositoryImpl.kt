/*
 * Deletes an announcement by building its endpoint from the id, calling the API and folding the
 * HTTP reply into a UiState. The result is Success only when the call succeeded and the body
 * reports success; anything else is Error.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.details.delete

import com.zalmevik.app.core.EndpointProvider
import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.utils.UiState
import jakarta.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class DeleteAnnouncementRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val endpointProvider: EndpointProvider
) : DeleteAnnouncementRepository {

    override suspend fun deleteAnnouncement(announcementId: String): UiState<DeleteAnnouncementResponse> {

        return try {
            val endpoint =
                endpointProvider.deleteAnnouncement(announcementId)
            val response = apiService.deleteAnnouncement(endpoint)
            val body = response.body()

            // A 2xx status alone is not enough: a missing body, or success false or null, still
            // gives Error with the server message.
            if (
                response.isSuccessful &&
                body != null &&
                body.success == true
            ) {
                UiState.Success(body)
            } else {
                UiState.Error(body?.message ?: "Something went wrong")
            }
        } catch (e: CancellationException) {
            // Rethrown so the general catch below does not swallow coroutine cancellation.
            throw e
        } catch (e: Exception) {
            UiState.Error(e.message ?: "Network Error")
        }
    }
}
