/*
 * Fetches the dashboard by resolving the endpoint, calling ApiService with it and mapping the
 * reply to UiState. Only a successful HTTP reply with a body whose success is true counts as
 * Success. Everything else becomes Error, and so does any exception except cancellation.
 */
package com.zalmevik.app.view.main.dashboardTab.dashboard.data.repository

import com.zalmevik.app.core.EndpointProvider
import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.dashboardTab.dashboard.data.remote.response.DashboardResponse
import jakarta.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class DashboardRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val endpointProvider: EndpointProvider
) : DashboardRepository {

    override suspend fun getDashboard(): UiState<DashboardResponse> {
        return try {
            val endpoint = endpointProvider.dashboard()
            val response = apiService.getDashboard(endpoint)
            // A successful HTTP reply whose body has success false or null still becomes Error,
            // carrying the body's message when one is present.
            if (response.isSuccessful && response.body() != null && response.body()?.success == true) {
                UiState.Success(response.body()!!)
            } else {
                UiState.Error(response.body()?.message ?: "Something went wrong")
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being reported as an
            // Error.
            throw e
        } catch (e: Exception) {
            // Other exceptions from endpoint lookup or the call both become Error.
            UiState.Error(e.message ?: "Network Error")
        }
    }
}
