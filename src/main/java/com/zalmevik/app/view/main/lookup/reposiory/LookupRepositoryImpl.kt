/*
 * Fetches each lookup list from the API service at the path the endpoint provider gives, and turns
 * the reply into a UiState. All four methods run the same steps: call, read the body, pick their
 * own list out of the nested data, and return Success only when the HTTP status, the body's
 * success flag and that list all hold. Anything else becomes an Error, except cancellation, which
 * is rethrown.
 */
package com.zalmevik.app.view.main.lookup.reposiory

import com.zalmevik.app.core.EndpointProvider
import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.lookup.LookupItem

import jakarta.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class LookupRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val endpointProvider: EndpointProvider
) : LookupRepository {

    override suspend fun getGrades(): UiState<List<LookupItem>> {
        return try {
            val response = apiService.getGrades(endpointProvider.grades())
            // The body may be null, so every later read of it goes through a safe call.
            val body = response.body()

            // Extracting the list from the nested data object
            val result = body?.data?.grades

            // All three checks must pass, so an HTTP 200 whose body has success false, or success
            // true with no grades list, still ends up as an Error.
            if (response.isSuccessful && body?.success == true && result != null) {
                UiState.Success(result)
            } else {
                // The server's message is used when present; with no body or no message the fixed
                // text is used.
                UiState.Error(body?.message ?: "Something went wrong")
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general catch so the coroutine still stops when
            // its scope is cancelled, instead of being reported as a network error.
            throw e
        } catch (e: Exception) {
            // Other network and parsing exceptions become an Error. A null exception message falls
            // back to the fixed text.
            UiState.Error(e.message ?: "Network Error")
        }
    }

    override suspend fun getSections(): UiState<List<LookupItem>> {
        return try {
            val response = apiService.getSections(endpointProvider.sections())
            val body = response.body()

            // Extracting the list from the nested data object
            val result = body?.data?.sections

            if (response.isSuccessful && body?.success == true && result != null) {
                UiState.Success(result)
            } else {
                UiState.Error(body?.message ?: "Something went wrong")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            UiState.Error(e.message ?: "Network Error")
        }
    }

    override suspend fun getGroups(): UiState<List<LookupItem>> {
        return try {
            val response = apiService.getGroups(endpointProvider.groups())
            val body = response.body()

            // Extracting the list from the nested data object
            val result = body?.data?.groups

            if (response.isSuccessful && body?.success == true && result != null) {
                UiState.Success(result)
            } else {
                UiState.Error(body?.message ?: "Something went wrong")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            UiState.Error(e.message ?: "Network Error")
        }
    }

    override suspend fun getSubjects(): UiState<List<LookupItem>> {
        return try {
            val response = apiService.getSubjects(endpointProvider.subjects())
            val body = response.body()

            // Extracting the list from the nested data object
            val result = body?.data?.subjects

            if (response.isSuccessful && body?.success == true && result != null) {
                UiState.Success(result)
            } else {
                UiState.Error(body?.message ?: "Something went wrong")
            }
        } catch (e: CancellationException) {
            // As in the other methods, this catch must stay ahead of the Exception catch, since
            // CancellationException is itself an Exception.
            throw e
        } catch (e: Exception) {
            UiState.Error(e.message ?: "Network Error")
        }
    }
}
