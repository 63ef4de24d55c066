/*
 * Fetches a fee's payment intent over HTTP. EndpointProvider builds the URL from feeId, ApiService
 * performs the call, and the outcome is folded into a UiState.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.pay.data.repository

import com.zalmevik.app.core.EndpointProvider
import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.dashboardTab.fees.pay.data.FeeIntentResponse

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class FeePaymentRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val endpointProvider: EndpointProvider
) : FeePaymentRepository {

    override suspend fun getFeeIntent(feeId: String): UiState<FeeIntentResponse> {
        return try {
            val url = endpointProvider.feeIntent(feeId)
            val response = apiService.getFeeIntent(url)

            // Success needs both an HTTP 2xx and success == true in the body. A 2xx with success
            // false or null, or with a missing body, becomes Error.
            if (response.isSuccessful && response.body()?.success == true) {
                UiState.Success(response.body()!!)
            } else {
                UiState.Error(response.body()?.message ?: "Something went wrong")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other thrown exception is returned as Error instead of propagating to the caller.
            UiState.Error(e.message ?: "Something went wrong")
        }
    }
}
