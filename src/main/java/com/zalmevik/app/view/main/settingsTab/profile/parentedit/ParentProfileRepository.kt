/*
 * Defines the suspend data source the edit screen uses to load and save a parent profile, each
 * wrapped in UiState.
 */
package com.zalmevik.app.view.main.settingsTab.profile.parentedit

import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.settingsTab.profile.studentinfo.ParentProfileResponse

interface ParentProfileRepository {
    suspend fun getParentProfiles(): UiState<ParentProfileResponse>
    suspend fun updateParentProfile(request: UpdateParentProfileRequest): UiState<String>
}
