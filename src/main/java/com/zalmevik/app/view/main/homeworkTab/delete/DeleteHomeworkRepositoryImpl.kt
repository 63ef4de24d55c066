/*
 * Deletes a homework by asking the endpoint provider for its URL, calling the API with it, and
 * turning the reply into a UiState.
 */
package com.zalmevik.app.view.main.homeworkTab.delete

import com.zalmevik.app.core.EndpointProvider
import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.dashboardTab.notices.details.delete.DeleteAnnouncementResponse
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class DeleteHomeworkRepositoryImpl @Inject constructor(
    private  val apiService: ApiService,
    private val endpointProvider: EndpointProvider
): DeleteHomeworkRepository {
    override suspend fun deleteHomework(homeworkId: String): UiState<DeleteAnnouncementResponse> {
        return try {
             val url = endpointProvider.deleteHomework(homeworkId)
           val response = apiService.deleteHomework(url)

            // Success needs an HTTP success, a body, and a body success flag of exactly true; a
            // false or null flag gives Error with the server message.
            if (response.isSuccessful && response.body() != null) {

                val body = response.body()!!

                if (body.success == true) {
                    UiState.Success(body)
                } else {
                    UiState.Error(body.message ?: "Something went wrong")
                }
            } else {
                // Falls back to a generic message when there is no body or no message.
                UiState.Error(response.body()?.message ?: "Something went wrong")
            }

        }catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates instead of becoming an
            // Error.
            throw e
        }catch (e: Exception) {
            // Any other exception, including from building the URL, becomes an Error instead of
            // being thrown.
            UiState.Error(e.message ?: "Network Error")
        }
    }
}
