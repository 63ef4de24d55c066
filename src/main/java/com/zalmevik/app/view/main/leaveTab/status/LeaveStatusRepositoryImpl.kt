/*
 * Sends a status change for one leave to an endpoint built from its id, and returns the outcome as
 * a UiState. It never lets an ordinary exception escape.
 */
package com.zalmevik.app.view.main.leaveTab.status

import com.zalmevik.app.core.EndpointProvider
import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.dashboardTab.notices.details.delete.DeleteAnnouncementResponse
import com.zalmevik.app.view.main.dashboardTab.notices.details.delete.LeaveStatusRepository
import com.zalmevik.app.view.main.leaveTab.update.LeaveStatusRequest

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class LeaveStatusRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val endpointProvider: EndpointProvider
) : LeaveStatusRepository {

    override suspend fun updateLeaveStatus(
        leaveId: String,
        status: String
    ): UiState<DeleteAnnouncementResponse> {
        return try {
            // The leave id only shapes the URL; the request body holds just the status string.
            val response = apiService.updateLeaveStatus(
                endpointProvider.leaveStatus(leaveId), LeaveStatusRequest(status)
            )

            // Success needs both an HTTP 2xx and a body whose success flag is true. A 2xx with
            // success false, or with a null body, becomes an Error using the body's message or the
            // fallback text.
            if (response.isSuccessful && response.body()?.success == true)
                UiState.Success(response.body()!!)
            else
                UiState.Error(response.body()?.message ?: "Something went wrong")

        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general catch, because it is itself an Exception
            // and would otherwise turn into an Error instead of cancelling the coroutine.
            throw e
        } catch (e: Exception) {
            // Any other thrown exception becomes an Error result instead of reaching the caller.
            UiState.Error(e.message ?: "Network Error")
        }
    }
}
