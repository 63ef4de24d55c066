/*
 * Calls ApiService with the change-password address from EndpointProvider and turns the outcome
 * into a UiState carrying the server's message or a fallback text.
 */
package com.zalmevik.app.view.main.settingsTab.changepassword

import com.zalmevik.app.core.EndpointProvider
import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.utils.UiState

import jakarta.inject.Inject

import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException

@Singleton
class ChangePasswordRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val endpointProvider: EndpointProvider
) : ChangePasswordRepository {


    override suspend fun changePassword(request: ChangePasswordRequest): UiState<String> {
        return try {
            val response = apiService.changePassword(endpointProvider.changePassword(), request)
            // Both checks are needed: an HTTP success whose body has success false, or has no
            // body, still becomes Error.
            if (response.isSuccessful && response.body()?.success == true) {
                UiState.Success(response.body()?.message ?: "Password changed successfully")
            } else {
                UiState.Error(response.body()?.message ?: "Something went wrong")
            }
        } catch (e: CancellationException) {
            // This catch comes before the one for Exception because CancellationException is an
            // Exception; rethrowing lets coroutine cancellation propagate instead of becoming an
            // Error.
            throw e
        } catch (e: Exception) {
            // Any other exception thrown by the call becomes an Error, so callers only ever get a
            // result.
            UiState.Error(e.message ?: "Something went wrong")
        }
    }
}
