/*
 * Sends the password to the delete-account endpoint and turns every outcome into a UiState. That
 * covers an HTTP error, a body without success == true, and any thrown Exception. Callers get a
 * result value instead of a caught exception, except for coroutine cancellation.
 */
package com.zalmevik.app.view.main.settingsTab.delete

import com.zalmevik.app.core.EndpointProvider
import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.utils.UiState
import jakarta.inject.Inject
import jakarta.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException

@Singleton
class DeleteAccountRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val endpointProvider: EndpointProvider
) : DeleteAccountRepository {

    override suspend fun deleteAccount(password: String): UiState<String> {
        return try {
            val response = apiService.deleteAccount(
                endpointProvider.deleteAccount(),
                DeleteAccountRequest(password)
            )
            val body = response.body()
            // Success needs both an HTTP 2xx and success == true in the body.
            if (response.isSuccessful && body?.success == true) {
                UiState.Success(body.message ?: "Account deleted successfully")
            } else {
                UiState.Error(body?.message ?: "Something went wrong")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            UiState.Error(e.message ?: "Something went wrong")
        }
    }
}
