/*
 * Fetches one leave's details through the API and folds the outcome into UiState, so failures
 * other than cancellation arrive as Error rather than exceptions.
 */
package com.zalmevik.app.view.main.leaveTab.details

import com.zalmevik.app.core.EndpointProvider
import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.utils.UiState
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class LeaveDetailsRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val endpointProvider: EndpointProvider
) : LeaveDetailsRepository {

    override suspend fun getLeaveDetails(
        leaveId: String
    ): UiState<LeaveDetailsData> {
        return try {
            // endpointProvider maps the raw leaveId to the value passed to apiService.
            val id = endpointProvider.leaveDetails(leaveId)
            val response = apiService.getLeaveDetails(id)

            val body = response.body()
            // All three checks must pass; for example, HTTP 200 with success false or null data
            // still gives Error, using the server message when there is one.
            if (response.isSuccessful &&
                body?.success == true &&
                body.data != null
            ) {
                UiState.Success(body.data)
            } else {
                UiState.Error(body?.message ?: "Something went wrong")
            }
        } catch (e: CancellationException) {
            // Rethrown so the coroutine still stops; otherwise the catch below would turn
            // cancellation into an Error state.
            throw e
        } catch (e: Exception) {
            // Any other thrown exception becomes Error instead of reaching the caller.
            UiState.Error(e.message ?: "Network Error")
        }
    }
}
