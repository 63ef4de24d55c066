/*
 * Sends edited leave fields to an endpoint built from the leave id and returns the result as a
 * UiState. It shares the same success rule and exception handling as the status update.
 */
package com.zalmevik.app.view.main.leaveTab.update

import com.zalmevik.app.core.EndpointProvider
import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.leaveTab.apply.response.ApplyLeaveResponse

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException

/**
 * Only one instance is created per injection component, so it must keep no per-call state.
 */
@Singleton
class UpdateLeaveRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val endpointProvider: EndpointProvider
) : UpdateLeaveRepository {

    override suspend fun updateLeave(
        leaveId: String,
        request: UpdateLeaveRequest
    ): UiState<ApplyLeaveResponse> {

        return try {
            val response = apiService.updateLeave(
                endpointProvider.updateLeave(leaveId),
                request
            )

            // The call counts as a success only if the HTTP status succeeded and the body's
            // success flag is true. Otherwise the body's message is used, or the fallback text if
            // there is none.
            if (response.isSuccessful && response.body()?.success == true) {
                UiState.Success(response.body()!!)
            } else {
                UiState.Error(response.body()?.message ?: "Something went wrong")
            }

        } catch (e: CancellationException) {
            // Rethrowing cancellation lets the calling coroutine stop normally instead of
            // reporting an Error.
            throw e
        } catch (e: Exception) {
            // Other exceptions are turned into Error and not rethrown.
            UiState.Error(e.message ?: "Network Error")
        }
    }
}
