/*
 * Fetches one fee's details from ApiService at the endpoint built for its id, and maps the reply
 * to a UiState; cancellation propagates, and other exceptions become Error.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.details

import com.zalmevik.app.core.EndpointProvider
import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.utils.UiState

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException

@Singleton
class FeeDetailsRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val endpointProvider: EndpointProvider
) : FeeDetailsRepository {

    override suspend fun getFeeDetails(feeId: String?): UiState<FeeDetailsData> {
        return try {
            // A null id is passed to the endpoint builder as an empty string.
            val endpoint = endpointProvider.feeDetails(feeId.orEmpty())

            val response = apiService.getFeeDetails(endpoint)
            val body = response.body()

            // Success needs HTTP success, a body, success == true and non-null data; success null
            // or false yields Error.
            if (response.isSuccessful && body != null && body.success == true && body.data != null) {
                UiState.Success(body.data)
            } else {
                UiState.Error(body?.message ?: "Something went wrong")
            }

        } catch (e: CancellationException) {
            // Rethrown so the generic catch below cannot swallow coroutine cancellation.
            throw e
        } catch (e: Exception) {
            // Other exceptions are turned into an Error state instead of reaching the caller.
            UiState.Error(e.message ?: "Network Error")
        }
    }
}
