/*
 * Sends a logout request for an email to the endpoint that EndpointProvider supplies, then maps
 * the response to a UiState, using fixed fallback messages when the server sends none.
 */
package com.zalmevik.app.view.main.settingsTab.logout

import com.zalmevik.app.core.EndpointProvider
import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.utils.UiState
import kotlin.coroutines.cancellation.CancellationException
import jakarta.inject.Inject
import jakarta.inject.Singleton

@Singleton
class LogoutRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val endpointProvider: EndpointProvider
) : LogoutRepository {

    override suspend fun logout(email: String): UiState<String> {
        return try {
            val response = apiService.logout(endpointProvider.logout(), LogoutRequest(email))

            val body = response.body()
            when {
                // Success needs both a successful HTTP status and success == true in the body; a
                // successful status with success false or no body still becomes Error.
                response.isSuccessful && body?.success == true ->
                    UiState.Success(body.message ?: "Logout successful")
                else -> UiState.Error(body?.message ?: "Something went wrong")
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation isn't swallowed by the generic Exception handler
            // below.
            throw e
        } catch (e: Exception) {
            // Other exceptions from the call or parsing become an Error, so callers get a result
            // instead of an exception.
            UiState.Error(e.message ?: "Something went wrong")
        }
    }
}
