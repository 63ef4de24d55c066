/*
 * Fetches profile data through ApiService at URLs from EndpointProvider and turns each outcome
 * into a UiState. Each method checks the HTTP status and the body's success flag, then returns
 * Success or Error. Thrown exceptions become Error, except coroutine cancellation, which is
 * rethrown.
 */
package com.zalmevik.app.view.main.settingsTab.profile.teacher.info.data.repository

import com.zalmevik.app.core.EndpointProvider
import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.settingsTab.profile.studentinfo.ParentProfileResponse
import com.zalmevik.app.view.main.settingsTab.profile.teacher.info.data.response.ProfileData
import jakarta.inject.Inject
import jakarta.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException

@Singleton
class ProfileRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val endpointProvider: EndpointProvider
) : ProfileRepository {

    override suspend fun getTeacherProfile(): UiState<ProfileData> = try {
        val response = apiService.getTeacherProfile(endpointProvider.teacherProfile())
        val body = response.body()
        
        // The safe calls make a missing body or a null success flag count as failure. For example,
        // HTTP 200 with success true but null data still yields Error with the server's message.
        if (response.isSuccessful && body?.success == true && body.data != null) {
            UiState.Success(body.data)
        } else {
            UiState.Error(body?.message ?: "Something went wrong")
        }
    } catch (e: CancellationException) {
        // CancellationException is itself an Exception, so this clause must stay before the
        // general one or cancelled coroutines would be reported as Error.
        throw e
    } catch (e: Exception) {
        UiState.Error(e.message ?: "Something went wrong")
    }

    override suspend fun getParentProfiles(): UiState<ParentProfileResponse> = try {
        val studentResponse = apiService.getStudentProfile(endpointProvider.studentProfile())
        // Runs only after the student request returns; a throw from either request skips the rest
        // and lands in the catch below.
        val parentResponse = apiService.getParentProfile(endpointProvider.parentProfile())
        
        val studentBody = studentResponse.body()
        val parentBody = parentResponse.body()
        
        if (studentResponse.isSuccessful && parentResponse.isSuccessful && 
            studentBody?.success == true && parentBody?.success == true) {
            // Both calls succeeded; the result carries only default values
            val parentProfileResponse = ParentProfileResponse()
            UiState.Success(parentProfileResponse)
        } else {
            UiState.Error("Something went wrong")
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        UiState.Error(e.message ?: "Something went wrong")
    }
}
