/*
 * Fetches and saves the configuration through the same endpoint and turns each HTTP reply into a
 * UiState. Both methods ask EndpointProvider for the path and call ApiService. A reply counts as
 * success only when the HTTP status succeeded and the body's success flag is true. Otherwise the
 * server message, or a fallback text, becomes an Error.
 */
package com.zalmevik.app.view.main.settingsTab.configuration

import com.zalmevik.app.core.EndpointProvider
import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.utils.UiState

import jakarta.inject.Inject
import jakarta.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException

@Singleton
class ConfigurationsRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val endpointProvider: EndpointProvider
) : ConfigurationsRepository {
    override suspend fun getConfigurations(): UiState<ConfigurationData> {
        return try {
            val endpoint = endpointProvider.configurations()
            val response = apiService.getConfigurations(endpoint)

            val body = response.body()
            // The data must also be non-null, so a successful reply with no data still yields an
            // Error carrying the server message.
            if (response.isSuccessful && body?.success == true && body.data != null) {
                UiState.Success(body.data)
            } else UiState.Error(body?.message ?: "Something went wrong")
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation reaches the caller instead of being reported as
            // an Error state.
            throw e
        } catch (e: Exception) {
            // Any other thrown exception becomes an Error with its message.
            UiState.Error(e.message ?: "Something went wrong")
        }
    }

    override suspend fun updateConfigurations(request: ConfigurationRequest): UiState<String> {
        return try {
            val endpoint = endpointProvider.configurations()
            val response = apiService.updateConfigurations(endpoint, request)

            val body = response.body()
            // A successful update that has no message still yields Success, using the fallback
            // text.
            if (response.isSuccessful && body?.success == true) UiState.Success(body.message ?: "Updated successfully")
            else UiState.Error(body?.message ?: "Something went wrong")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            UiState.Error(e.message ?: "Something went wrong")
        }
    }
}
