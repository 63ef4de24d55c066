/*
 * Fetches the student and parent profiles and sends parent profile updates through ApiService,
 * with each URL taken from EndpointProvider. Every outcome is wrapped in UiState, so callers get
 * no thrown exception except coroutine cancellation. The fetch merges both payloads into one
 * ParentProfileResponse only when both calls succeed.
 */
package com.zalmevik.app.view.main.settingsTab.profile.parentedit

import com.zalmevik.app.core.EndpointProvider
import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.settingsTab.profile.parentedit.response.ParentProfileApiResponse
import com.zalmevik.app.view.main.settingsTab.profile.parentedit.response.StudentProfileResponse
import com.zalmevik.app.view.main.settingsTab.profile.studentinfo.ParentProfileResponse
import com.zalmevik.app.view.main.settingsTab.profile.teacher.info.data.response.ProfileResponse
import jakarta.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException

@Singleton
class ParentProfileRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val endpointProvider: EndpointProvider,
) : ParentProfileRepository {

    /**
     * Success needs both HTTP responses successful and both bodies reporting success true. A null
     * body fails that check, so any failure yields one generic error and no partial data.
     */
    override suspend fun getParentProfiles(): UiState<ParentProfileResponse> {
        return try {

            val studentResponse = apiService.getStudentProfile(
                endpointProvider.studentProfile()
            )

            // Runs only after the student call returns, not in parallel; if the student call
            // throws, this call is never made.
            val parentResponse = apiService.getParentProfile(
                endpointProvider.parentProfile()
            )

            val studentBody: StudentProfileResponse? = studentResponse.body()
            val parentBody: ParentProfileApiResponse? = parentResponse.body()

            if (
                studentResponse.isSuccessful &&
                parentResponse.isSuccessful &&
                studentBody?.success == true &&
                parentBody?.success == true
            ) {
                UiState.Success(
                    ParentProfileResponse(
                        studentProfile = studentBody.data,
                        parentProfile = parentBody.data
                    )
                )
            } else {
                UiState.Error("Something went wrong")
            }

        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine stops it instead of turning into an error
            // state; this catch must stay before the general Exception catch.
            throw e
        } catch (e: Exception) {
            UiState.Error(e.message ?: "Something went wrong")
        }
    }

    override suspend fun updateParentProfile(
        request: UpdateParentProfileRequest
    ): UiState<String> {

        return try {

            val response = apiService.updateParentProfile(
                endpointProvider.updateParentProfile(),
                request
            )

            val body: ProfileResponse? = response.body()

            // The server's message is preferred on both outcomes; the fixed texts apply only when
            // the body or its message is null.
            if (response.isSuccessful && body?.success == true) {
                UiState.Success(body.message ?: "Profile updated successfully")
            } else {
                UiState.Error(body?.message ?: "Something went wrong")
            }

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            UiState.Error(e.message ?: "Something went wrong")
        }
    }
}
