/*
 * Calls the API's teacher endpoint with the search text and turns the HTTP result, or any thrown
 * exception, into a UiState.
 */
package com.zalmevik.app.view.main.dashboardTab.teachers.repository

import com.zalmevik.app.core.EndpointProvider
import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.dashboardTab.teachers.response.Teacher
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class TeacherRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val endpointProvider: EndpointProvider
) : TeacherRepository {

    override suspend fun getTeachers(search: String?): UiState<List<Teacher>> {
        return try {
            val res = apiService.getTeachers(endpointProvider.teachers(), search)

            val body = res.body()
            // Success needs both an HTTP success status and a body whose success flag is true, so
            // a null body or a null or false flag goes to Error.
            if (res.isSuccessful && body?.success == true) {
                // Null data becomes an empty list, so a Success here never carries null.
                UiState.Success(body.data ?: emptyList())
            } else {
                UiState.Error(body?.message ?: "Something went wrong")
            }

        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not turned into an Error by the catch below.
            throw e
        } catch (e: Exception) {
            // Any other thrown exception becomes an Error. A null message falls back to fixed text.
            UiState.Error(e.message ?: "Network Error")
        }
    }
}
