/*
 * Fetches homework details from ApiService at an endpoint built from the id, and maps the response
 * or any failure into a UiState.
 */
package com.zalmevik.app.view.main.homeworkTab.info

import com.zalmevik.app.core.EndpointProvider
import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.homeworkTab.create.data.HomeworkDetailsData

import jakarta.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class HomeworkDetailsRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val endpointProvider: EndpointProvider
) : HomeworkDetailsRepository {

    override suspend fun getHomeworkDetails(homeworkId: String): UiState<HomeworkDetailsData> {
        return try {
            val endpoint = endpointProvider.homeworkDetails(homeworkId)
            val response = apiService.getHomeworkDetails(endpoint)
            val body = response.body()
            val data = body?.data
            
            // Success needs all three: an HTTP 2xx status, success set to true in the body, and
            // non-null data; a 2xx response with success false gives an Error carrying the body's
            // message.
            if (response.isSuccessful && body?.success == true && data != null) {
                UiState.Success(data)
            } else {
                UiState.Error(body?.message ?: "Something went wrong")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception, including one from building the endpoint, becomes an Error with
            // its message.
            UiState.Error(e.message ?: "Network Error")
        }
    }
}
