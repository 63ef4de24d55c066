/*
 * Holds the teacher profile for the profile screens and starts a load as soon as it is created.
 * Each load's progress is exposed as a StateFlow of UiState. The last successful ProfileData is
 * kept in a separate Compose state that later loads only replace on success. getTeacherProfile can
 * be called again to refresh.
 */
package com.zalmevik.app.view.main.settingsTab.profile.teacher.info.data

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.settingsTab.profile.teacher.info.data.repository.ProfileRepository
import com.zalmevik.app.view.main.settingsTab.profile.teacher.info.data.response.ProfileData

import dagger.hilt.android.lifecycle.HiltViewModel

import jakarta.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val repository: ProfileRepository
) : ViewModel() {

    /**
     * The last profile loaded; it stays null until the first load succeeds.
     */
    var profile by mutableStateOf<ProfileData?>(null)
        private set

    /**
     * Starts as Idle. Each load moves it to Loading and then to whatever UiState the repository
     * returns.
     */
    private val _profileState = MutableStateFlow<UiState<ProfileData>>(UiState.Idle)
    val profileState: StateFlow<UiState<ProfileData>> = _profileState.asStateFlow()

    init {
        getTeacherProfile()
    }

    fun getTeacherProfile() {
        viewModelScope.launch {
            _profileState.value = UiState.Loading
            val result = repository.getTeacherProfile()
            // profile is replaced only on success, so a failed reload keeps the earlier data while
            // profileState reports the failure. profile is set before the state becomes Success,
            // so anything reacting to Success already sees the new data.
            if (result is UiState.Success) profile = result.data
            _profileState.value = result
        }
    }
}
