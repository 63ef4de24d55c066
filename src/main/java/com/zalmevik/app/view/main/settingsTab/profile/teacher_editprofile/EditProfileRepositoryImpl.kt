/*
 * Implements that contract over ApiService: each call asks EndpointProvider for its endpoint,
 * sends the request, and maps the response to UiState.Success or UiState.Error. Both methods
 * rethrow CancellationException so coroutine cancellation still propagates, while any other
 * exception becomes an error state.
 */
package com.zalmevik.app.view.main.settingsTab.profile.teacher_editprofile

import com.zalmevik.app.core.EndpointProvider
import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.settingsTab.profile.teacher.info.data.response.ProfileData

import jakarta.inject.Inject
import jakarta.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException

@Singleton
class EditProfileRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val endpointProvider: EndpointProvider
) : EditProfileRepository {

    override suspend fun getProfile(): UiState<ProfileData> {
        return try {
            val endpoint = endpointProvider.teacherProfile()
            val res = apiService.getTeacherProfile(endpoint)
            // Success needs all three: an HTTP success, a body whose success flag is true, and
            // non-null data; failing any of these reports the body's message, or the generic text
            // when there is none.
            if (res.isSuccessful && res.body()?.success == true && res.body()?.data != null) {
                UiState.Success(res.body()!!.data!!)
            } else {
                UiState.Error(res.body()?.message ?: "Something went wrong")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other thrown exception becomes an error state, using the generic text when it has
            // no message.
            UiState.Error(e.message ?: "Something went wrong")
        }
    }

    override suspend fun updateProfile(request: UpdateTeacherProfileRequest): UiState<String> {
        return try {
            val endpoint = endpointProvider.updateTeacherProfile()
            val res = apiService.updateTeacherProfile(endpoint, request)
            // Unlike getProfile, no data is required here; a successful update with no message
            // yields Success with an empty string.
            if (res.isSuccessful && res.body()?.success == true) {
                UiState.Success(res.body()?.message ?: "")
            } else {
                UiState.Error(res.body()?.message ?: "Something went wrong")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            UiState.Error(e.message ?: "Something went wrong")
        }
    }
}
