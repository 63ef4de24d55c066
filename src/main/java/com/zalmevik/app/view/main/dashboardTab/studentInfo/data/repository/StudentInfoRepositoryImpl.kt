/*
 * Fetches a student's details by building an ID-specific path for ApiService and maps the response
 * to UiState. Only an HTTP success whose body reports success gives Success; any other response or
 * exception becomes Error, except cancellation, which is rethrown.
 */
package com.zalmevik.app.view.main.dashboardTab.studentInfo.data.repository

import com.zalmevik.app.core.EndpointProvider
import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.dashboardTab.studentInfo.data.response.StudentInfoData
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class StudentInfoRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val endpointProvider: EndpointProvider
) : StudentInfoRepository {

    override suspend fun getStudentInfo(studentId: String): UiState<StudentInfoData> {
        return try {
            // Construct endpoint: "/api/teacher/student/{id}"
            val endpoint = "/api/teacher/student/$studentId"

            val response = apiService.getStudentInfo(endpoint)

            if (response.isSuccessful && response.body() != null && response.body()?.success == true) {
                // A missing data field still gives Success, carrying a default StudentInfoData.
                UiState.Success(response.body()?.data ?: StudentInfoData())
            } else {
                // The server's message is used when the body has one, even on HTTP failure.
                UiState.Error(response.body()?.message ?: "Something went wrong")
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller's job, as the ViewModel does before each new
            // fetch, stops this call instead of turning into an Error.
            throw e
        } catch (e: Exception) {
            // Any other exception from the call becomes Error, with a fallback text when its
            // message is null.
            UiState.Error(e.message ?: "Network Error")
        }
    }

}
