/*
 * Fetches assignment items by packing the three optional filters into an AssignmentRequest and
 * posting it through ApiService to the homework endpoint. Success yields the body's data list. A
 * failed response, or a body without success true, yields its message or a fallback. Any exception
 * except cancellation also becomes an Error.
 */
package com.zalmevik.app.view.main.homeworkTab.create.remote.repository

import com.zalmevik.app.core.EndpointProvider
import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.homeworkTab.create.remote.request.AssignmentRequest
import com.zalmevik.app.view.main.homeworkTab.create.remote.response.AssignmentItem
import com.zalmevik.app.view.main.homeworkTab.create.remote.response.AssignmentResponse
import jakarta.inject.Inject
import jakarta.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException

@Singleton
class AssignmentRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val endpointProvider: EndpointProvider
) : AssignmentRepository {

    override suspend fun getAssignments(
        search: String?,
        date: String?,
        gradeId: String?
    ): UiState<List<AssignmentItem>> {

        return try {

            val endpoint = endpointProvider.homework()

            // Arguments are positional, so their order must match AssignmentRequest's constructor;
            // null filters pass through unchanged.
            val request = AssignmentRequest(
                search,
                date,
                gradeId
            )

            val response = apiService.getAssignments(endpoint, request)

            val body: AssignmentResponse? = response.body()

            if (response.isSuccessful && body?.success == true) {
                // body is non-null here because body?.success == true rules out null.
                UiState.Success(body.data)
            } else {
                UiState.Error(body?.message ?: "Something went wrong")
            }

        } catch (e: CancellationException) {
            // Rethrown before the generic catch, which would otherwise swallow cancellation as an
            // Error.
            throw e
        } catch (e: Exception) {
            UiState.Error(e.message ?: "Something went wrong")
        }
    }
}
