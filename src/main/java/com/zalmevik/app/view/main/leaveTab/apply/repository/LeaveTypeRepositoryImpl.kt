/*
 * Fetches leave types from the endpoint that EndpointProvider supplies and returns them as a
 * UiState. It applies the same success checks and error fallbacks as the leave-application call.
 */
package com.zalmevik.app.view.main.leaveTab.apply.repository

import com.zalmevik.app.core.EndpointProvider
import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.leaveTab.apply.response.LeaveTypeItem
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class LeaveTypeRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val endpointProvider: EndpointProvider
) : LeaveTypeRepository{
    override suspend fun getLeaveTypes(): UiState<List<LeaveTypeItem>> {
        return try {
            val response =
                apiService.getLeaveTypes(endpointProvider.leaveTypes())

            val body = response.body()

            if (response.isSuccessful && body?.success == true) {
                // A successful reply with no data or no leave_types gives Success with an empty
                // list, so this path never returns a null list.
                UiState.Success(body.data?.leave_types ?: emptyList())
            } else {
                UiState.Error(body?.message ?: "Something went wrong")
            }

        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being reported as an Error.
            throw e
        } catch (e: Exception) {
            UiState.Error(e.message ?: "Network Error")
        }
    }

}
