/*
 * Submits a leave request and turns the outcome into a UiState instead of throwing. On each call
 * it gets the endpoint from EndpointProvider and passes it with the request to ApiService, then
 * checks the reply body.
 */
package com.zalmevik.app.view.main.leaveTab.apply.repository

import com.zalmevik.app.core.EndpointProvider
import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.leaveTab.apply.request.ApplyLeaveRequest
import com.zalmevik.app.view.main.leaveTab.apply.response.ApplyLeaveResponse
import jakarta.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class ApplyLeaveRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val endpointProvider: EndpointProvider
) : ApplyLeaveRepository {

    override suspend fun applyLeave(
        request: ApplyLeaveRequest
    ): UiState<ApplyLeaveResponse> {

        return try {

            val response =
                apiService.applyLeave(
                    endpointProvider.applyLeave(),
                    request
                )

            val body = response.body()

            // Both conditions must hold: the HTTP status must be successful and the body's own
            // success flag must be true. A successful reply whose body is missing or reports
            // success false still becomes an Error.
            if (response.isSuccessful && body?.success == true) {
                UiState.Success(body)
            } else {
                // The server's message is used when there is one; the fixed fallback covers a null
                // body or a null message.
                UiState.Error(body?.message ?: "Something went wrong")
            }

        } catch (e: CancellationException) {
            // Cancellation is rethrown ahead of the general catch so the calling coroutine stops
            // instead of receiving an Error state.
            throw e
        } catch (e: Exception) {
            // Any other exception from the call becomes an Error carrying its message.
            UiState.Error(e.message ?: "Network Error")
        }
    }
}
