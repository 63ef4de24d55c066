/*
 * Sends a homework update to the endpoint built from the homework's unique id, and turns the HTTP
 * response, or any exception thrown on the way, into a UiState.
 */
package com.zalmevik.app.view.main.homeworkTab.update.repository

import com.zalmevik.app.core.EndpointProvider
import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.homeworkTab.create.data.HomeworkActionResponse
import com.zalmevik.app.view.main.homeworkTab.create.data.UpdateHomeworkRequest
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class UpdateHomeworkRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val endpointProvider: EndpointProvider
) : UpdateHomeworkRepository {

    override suspend fun updateHomework(
        uniqueId: String,
        request: UpdateHomeworkRequest
    ): UiState<HomeworkActionResponse> {
        return try {
            val response = apiService.updateHomework(endpointProvider.updateHomework(uniqueId), request)
            val body = response.body()
            // Success needs both an HTTP 2xx and success == true in the body.
            if (response.isSuccessful && body?.success == true) {
                UiState.Success(body)
            } else {
                // A non-2xx status, or a 2xx whose body doesn't report success, shows the body's
                // message; with no body or no message the fixed text is used.
                UiState.Error(body?.message ?: "Something went wrong")
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine still stops; without this the
            // general catch below would turn it into an Error.
            throw e
        } catch (e: Exception) {
            // An exception without a message falls back to a fixed text.
            UiState.Error(e.message ?: "Network Error")
        }
    }
}
