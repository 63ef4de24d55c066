/*
 * Holds the state for a parent's profile screen. It publishes the repository's fetch result as a
 * StateFlow and copies the student and parent records from a successful response into Compose
 * state. getProfiles sets the flow to Loading, waits for the repository, and publishes whatever
 * UiState comes back. It replaces the two profile fields only on Success, so after a failure they
 * keep the last loaded values. The stored student id is read from TokenManager in a coroutine
 * started at construction.
 */
package com.zalmevik.app.view.main.settingsTab.profile.studentinfo

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalmevik.app.data.local.TokenManager
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.settingsTab.profile.parentedit.ParentProfileRepository
import com.zalmevik.app.view.main.settingsTab.profile.parentedit.response.ParentProfileData
import com.zalmevik.app.view.main.settingsTab.profile.parentedit.response.StudentProfileData

import jakarta.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ParentProfileViewModel @Inject constructor(
    private val repository: ParentProfileRepository,
    private val tokenManager: TokenManager
) : ViewModel() {

    /**
     * Tab index that starts at 0; the UI can set it, and nothing in this class reads it.
     */
    var selectedTab by mutableIntStateOf(0)


    /**
     * Null until the first successful getProfiles; a later failed call does not clear it.
     */
    var studentProfile by mutableStateOf<StudentProfileData?>(null)
        private set

    var parentProfile by mutableStateOf<ParentProfileData?>(null)
        private set

    /**
     * Starts as Loading, so collectors see a loading state before getProfiles is first called.
     */
    private val _profileState =
        MutableStateFlow<UiState<ParentProfileResponse>>(UiState.Loading)
    val profileState: StateFlow<UiState<ParentProfileResponse>> =
        _profileState.asStateFlow()

    var selectedStudentId by mutableStateOf("")
        private set

    /**
     * The profiles are loaded by the screen each time it is shown (getProfiles), so a return from
     * an edit screen shows the saved values; selectedStudentId stays empty until the stored id has
     * been read.
     */
    init {
        loadStudents()
    }

    private fun loadStudents() {
        viewModelScope.launch {
            val studentId = tokenManager.getStudentId()
            selectedStudentId = studentId
        }
    }

    fun getProfiles() {
        viewModelScope.launch {
            // Reset before each request so a repeated call shows loading again instead of the
            // previous result.
            _profileState.value = UiState.Loading
            val result = repository.getParentProfiles()

            _profileState.value = result

            // The type check allows result.data to be read; any other state leaves both profiles
            // unchanged.
            if (result is UiState.Success) {
                studentProfile = result.data.studentProfile
                parentProfile = result.data.parentProfile
            }
        }
    }



}
