/*
 * Fetches and updates the student profile through ApiService, using a URL from EndpointProvider
 * for each call. It turns the HTTP status, the body's success flag and any exception into a
 * UiState.
 */
package com.zalmevik.app.view.main.settingsTab.profile.studentedit

import com.zalmevik.app.core.EndpointProvider
import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.settingsTab.profile.parentedit.response.StudentProfileData

import jakarta.inject.Inject

import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException

@Singleton
class StudentEditProfileRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val endpointProvider: EndpointProvider
) : StudentEditProfileRepository {

    override suspend fun getStudentProfile(): UiState<StudentProfileData> {
        return try {
            val response = apiService.getStudentProfile(endpointProvider.studentProfile())
            // Success requires three things: a 2xx status, success == true in the body and
            // non-null data, so a 2xx reply with success false still yields Error.
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                UiState.Success(response.body()!!.data!!)
            } else {
                UiState.Error(response.body()?.message ?: "Something went wrong")
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation still propagates instead of being
            // reported as an Error by the broad catch below.
            throw e
        } catch (e: Exception) {
            // Other exceptions are turned into an Error rather than thrown, so callers only inspect
            // the returned state.
            UiState.Error(e.message ?: "Something went wrong")
        }
    }

    override suspend fun updateStudentProfile(request: UpdateStudentProfileRequest): UiState<String> {
        return try {
            val response = apiService.updateStudentProfile(endpointProvider.updateStudentProfile(), request)
            // Unlike the read, no data is required here; the server's message, or a fixed
            // fallback, becomes the success value.
            if (response.isSuccessful && response.body()?.success == true) {
                UiState.Success(response.body()?.message ?: "Profile updated successfully")
            } else {
                UiState.Error(response.body()?.message ?: "Something went wrong")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            UiState.Error(e.message ?: "Something went wrong")
        }
    }
}
