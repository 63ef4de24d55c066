/*
 * Holds the settings screen's state: whether the user is a teacher, whether the switch-student
 * option shows, and the progress and result of logging out. The init block launches two
 * coroutines, one reading the role from SessionManager and one reading the stored children from
 * TokenManager. logout calls the repository, clears the stored session only when the call
 * succeeds, and publishes the result through a StateFlow that clearLogoutState sets back to Idle.
 */
package com.zalmevik.app.view.main.settingsTab.settings

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalmevik.app.core.SessionManager
import com.zalmevik.app.data.local.TokenManager
import com.zalmevik.app.db.UserPreferencesDataStore
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.settingsTab.logout.LogoutRepository
import jakarta.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SettingsViewModel @Inject constructor(
    private val logoutRepository: LogoutRepository,
    private val userPreferencesDataStore: UserPreferencesDataStore,
    private val sessionManager: SessionManager,
    private val tokenManager: TokenManager
) : ViewModel() {

    /**
     * Compose state that stays false until the coroutine in getUserRole finishes.
     */
    var isTeacher by mutableStateOf(false)
        private set

    private val _logoutState = MutableStateFlow<UiState<String>>(UiState.Idle)
    val logoutState = _logoutState.asStateFlow()

    var showSwitchStudent by mutableStateOf(false)
        private set

    var isLoggingOut by mutableStateOf(false)
        private set

    init {
        getUserRole()
        loadChildren()
    }

    private fun getUserRole() {
        viewModelScope.launch {
            isTeacher = sessionManager.isTeacher()
        }
    }

    fun logout() {
        viewModelScope.launch {
            isLoggingOut = true
            _logoutState.value = UiState.Loading

            val email = "sample.user@example.com"

            val result = logoutRepository.logout(email)
            // On an Error the stored session is left as it was.
            if (result is UiState.Success) {
                userPreferencesDataStore.clearSession()
            }

            // Set after the session is cleared, so an observer that sees Success sees it only
            // after the clear step.
            _logoutState.value = result
            isLoggingOut = false
        }
    }

    private fun loadChildren() {
        viewModelScope.launch {
            val children = tokenManager.getChildren()
            // True only with two or more children, so a list of zero or one hides the option.
            showSwitchStudent = children.size > 1
        }
    }

    /**
     * logout never resets the flow itself, so the last result stays until this is called.
     */
    fun clearLogoutState() {
        _logoutState.value = UiState.Idle
    }

}
