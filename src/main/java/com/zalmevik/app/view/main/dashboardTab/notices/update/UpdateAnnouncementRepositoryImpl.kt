/*
 * Sends an announcement edit to the URL built from its id and turns the outcome into UiState. The
 * result is Success only when the HTTP call succeeds and the body reports success; any other
 * outcome becomes Error with a message.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.update

import com.zalmevik.app.core.EndpointProvider
import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.utils.UiState
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class UpdateAnnouncementRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val endpointProvider: EndpointProvider
) : UpdateAnnouncementRepository {

    override suspend fun updateAnnouncement(
        announcementId: String,
        request: UpdateAnnouncementRequest
    ): UiState<UpdateAnnouncementResponse> {

        return try {

            val url = endpointProvider.updateAnnouncement(announcementId)

            val response = apiService.updateAnnouncement(
                updateAnnouncementUrl = url,
                body = request
            )

            // A 2xx reply whose body is null, or whose success is false or null, still falls
            // through to Error.
            if (response.isSuccessful && response.body()?.success == true) {
                UiState.Success(response.body()!!)
            } else {
                // If the body or its message is absent, as on a failed status with no parsed body,
                // the fixed text is used.
                UiState.Error(response.body()?.message ?: "Something went wrong")
            }

        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being reported as Error.
            throw e
        } catch (e: Exception) {
            // Any other exception, including one from building the URL, becomes UiState.Error.
            UiState.Error(e.message ?: "Network Error")
        }
    }
}
