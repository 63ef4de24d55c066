/*
 * Holds the change-password form fields and their validation errors as Compose state.
 * changePassword validates the fields, then in viewModelScope sets updateState to Loading and
 * replaces it with the repository's result. clearUpdateState puts updateState back to Idle.
 */
package com.zalmevik.app.view.main.settingsTab.changepassword

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalmevik.app.utils.UiState
import com.zalmevik.app.utils.validation.validateConfirmPassword
import com.zalmevik.app.utils.validation.validatePassword

import jakarta.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ChangePasswordViewModel @Inject constructor(
    private val repository: ChangePasswordRepository
) : ViewModel() {

    var oldPassword by mutableStateOf("")
    var newPassword by mutableStateOf("")
    var confirmPassword by mutableStateOf("")

    var oldPasswordError by mutableStateOf<String?>(null)
    var newPasswordError by mutableStateOf<String?>(null)
    var confirmPasswordError by mutableStateOf<String?>(null)

    var isLoading by mutableStateOf(false)
        private set

    /**
     * Starts at Idle and only this class writes it; readers get the read-only updateState.
     */
    private val _updateState = MutableStateFlow<UiState<String>>(UiState.Idle)
    val updateState: StateFlow<UiState<String>> = _updateState.asStateFlow()

    private fun validateForm(): Boolean {
        oldPasswordError = validatePassword(oldPassword)
        newPasswordError = validatePassword(newPassword)
        confirmPasswordError = validateConfirmPassword(newPassword, confirmPassword)
        // All three validators run before this check, so every invalid field shows its error at
        // once rather than only the first.
        return listOf(oldPasswordError, newPasswordError, confirmPasswordError)
            .all { it == null }
    }

    fun clearUpdateState() {
        _updateState.value = UiState.Idle
    }

    fun changePassword() {
        // An invalid form sends nothing and leaves updateState unchanged.
        if (!validateForm()) return

        viewModelScope.launch {
            _updateState.value = UiState.Loading
            val request = ChangePasswordRequest(oldPassword, newPassword)
            // With ChangePasswordRepositoryImpl this ends in Success or Error, since that class
            // turns exceptions other than cancellation into Error.
            _updateState.value = repository.changePassword(request)
        }
    }
}
