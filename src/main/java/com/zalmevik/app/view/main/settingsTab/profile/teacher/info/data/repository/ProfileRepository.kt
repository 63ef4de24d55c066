/*
 * Declares two suspend profile lookups, one for the teacher and one for parent profiles, each
 * returning a UiState that callers branch on.
 */
package com.zalmevik.app.view.main.settingsTab.profile.teacher.info.data.repository

import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.settingsTab.profile.studentinfo.ParentProfileResponse
import com.zalmevik.app.view.main.settingsTab.profile.teacher.info.data.response.ProfileData

interface ProfileRepository {
    suspend fun getTeacherProfile(): UiState<ProfileData>
    suspend fun getParentProfiles(): UiState<ParentProfileResponse>
}
