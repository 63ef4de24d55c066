/*
 * Deletes a leave through the API and maps the result to a UiState, which is Success only when the
 * HTTP call succeeds and the body reports success.
 */
package com.zalmevik.app.view.main.leaveTab.delete

import com.zalmevik.app.core.EndpointProvider
import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.dashboardTab.notices.details.delete.DeleteAnnouncementResponse
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class DeleteLeaveRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val endpointProvider: EndpointProvider
) : DeleteLeaveRepository {

    override suspend fun deleteLeave(leaveId: String): UiState<DeleteAnnouncementResponse> {
        return try {
            val response = apiService.deleteLeave(endpointProvider.deleteLeave(leaveId))

            // A successful HTTP response whose body is missing or lacks success still becomes an
            // error.
            if (response.isSuccessful && response.body()?.success == true) {
                UiState.Success(response.body()!!)
            } else {
                UiState.Error(response.body()?.message ?: "Something went wrong")
            }

        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of becoming an error state.
            throw e
        } catch (e: Exception) {
            // Other thrown exceptions become an error state instead of reaching the caller.
            UiState.Error(e.message ?: "Network Error")
        }
    }
}
