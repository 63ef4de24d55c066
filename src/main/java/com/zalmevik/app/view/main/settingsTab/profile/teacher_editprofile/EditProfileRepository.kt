/*
 * Suspending contract for loading a teacher profile and submitting an update, each outcome wrapped
 * in a UiState.
 */
package com.zalmevik.app.view.main.settingsTab.profile.teacher_editprofile

import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.settingsTab.profile.teacher.info.data.response.ProfileData

interface EditProfileRepository {
    suspend fun getProfile(): UiState<ProfileData>
    suspend fun updateProfile(request: UpdateTeacherProfileRequest): UiState<String>
}
