/*
 * Builds the invoice URL for a fee, calls the API, and turns a good response, an empty or failed
 * response, or a thrown exception into a UiState.
 */
package com.zalmevik.app.view.main.download

import com.zalmevik.app.core.EndpointProvider
import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.dashboardTab.fees.pay.data.FeeIntentResponse
import jakarta.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class DownloadInvoiceRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val endpointProvider: EndpointProvider
) : DownloadInvoiceRepository {
    override suspend fun downloadInvoice(feeId: String): UiState<FeeIntentResponse> {
        return try {
            val url = endpointProvider.downloadInvoice(feeId)
            val response = apiService.downloadInvoice(url)
            val body = response.body()
            // A successful status with a null body still counts as an error.
            if (response.isSuccessful && body != null) {
                UiState.Success(body)
            } else {
                UiState.Error("Failed to download invoice")
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine can stop; the general catch below
            // would otherwise swallow it.
            throw e
        } catch (e: Exception) {
            // Uses fixed text when the exception carries no message.
            UiState.Error(e.message ?: "Network Error")
        }
    }
}
