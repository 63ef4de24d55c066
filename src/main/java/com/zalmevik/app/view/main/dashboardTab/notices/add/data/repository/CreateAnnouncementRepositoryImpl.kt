/*
 * Posts an announcement through ApiService to the URL from EndpointProvider, then folds the HTTP
 * reply or any thrown exception into a UiState. Coroutine cancellation is rethrown so callers
 * still stop, and every other exception becomes Error.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.add.data.repository

import com.zalmevik.app.core.EndpointProvider
import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.dashboardTab.notices.add.data.CreateAnnouncementRequest
import com.zalmevik.app.view.main.dashboardTab.notices.add.data.CreateAnnouncementResponse
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class CreateAnnouncementRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val endpointProvider: EndpointProvider
) : CreateAnnouncementRepository {


    override suspend fun createAnnouncement(
        request: CreateAnnouncementRequest
    ): UiState<CreateAnnouncementResponse> {

        return try {

            // The endpoint is looked up on each call, not cached in this class.
            val response = apiService.createAnnouncement(
                endpointProvider.createAnnouncement(),
                request
            )

            val body = response.body()

            // Both checks are needed, so a successful HTTP status with success false or null, or
            // with no body, still yields Error.
            if (response.isSuccessful && body?.success == true) {
                UiState.Success(body)
            } else {
                // The fixed text applies whenever the body or its message is null.
                UiState.Error(body?.message ?: "Something went wrong")
            }

        } catch (e: CancellationException) {
            // Rethrown so cancellation of the calling coroutine is not swallowed by the generic
            // catch below.
            throw e
        } catch (e: Exception) {
            // Any other thrown exception becomes Error instead of propagating.
            UiState.Error(e.message ?: "Network Error")
        }
    }
}
