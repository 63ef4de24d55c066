/*
 * Declares how a student's profile is loaded and updated, with each call returning its outcome as
 * a UiState.
 */
package com.zalmevik.app.view.main.settingsTab.profile.studentedit

import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.settingsTab.profile.parentedit.response.StudentProfileData

interface StudentEditProfileRepository {
    suspend fun getStudentProfile(): UiState<StudentProfileData>
    suspend fun updateStudentProfile(request: UpdateStudentProfileRequest): UiState<String>
}
