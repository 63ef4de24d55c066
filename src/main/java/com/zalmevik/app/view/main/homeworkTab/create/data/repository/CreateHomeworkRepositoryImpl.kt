/*
 * Sends a create-homework request through ApiService to the URL from EndpointProvider and maps the
 * result to a UiState. It counts as success only when the response is successful and its parsed
 * body reports success true. Otherwise the body's message, or a fixed fallback, becomes the Error.
 */
package com.zalmevik.app.view.main.homeworkTab.create.data.repository

import com.zalmevik.app.core.EndpointProvider
import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.homeworkTab.create.data.CreateHomeworkRequest
import com.zalmevik.app.view.main.homeworkTab.create.data.HomeworkCreateApiResponse
import jakarta.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class CreateHomeworkRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val endpointProvider: EndpointProvider
) : CreateHomeworkRepository {

    override suspend fun createHomework(
        request: CreateHomeworkRequest
    ): UiState<HomeworkCreateApiResponse> {
        return try {
            val response = apiService.createHomework(
                createHomeworkUrl = endpointProvider.createHomework(),
                body = request
            )

            val body = response.body()

            // A successful response whose body is null, or whose success is false or null, still
            // lands in Error, because body?.success == true is false in those cases.
            if (response.isSuccessful && body?.success == true) {
                UiState.Success(body)
            } else {
                UiState.Error(body?.message ?: "Something went wrong")
            }

        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops, instead of the generic catch below
            // turning it into an Error.
            throw e
        } catch (e: Exception) {
            // Any other thrown exception becomes an Error and is never rethrown to the caller.
            UiState.Error(e.message ?: "Network Error")
        }
    }
}
