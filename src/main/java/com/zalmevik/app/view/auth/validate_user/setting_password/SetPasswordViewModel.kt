/*
 * Backs a set-password form for an email taken from the navigation arguments. Field text and error
 * messages are Compose state. The request outcome goes through a StateFlow that moves from Idle to
 * Loading to the repository's result. clearState returns it to Idle.
 */
package com.zalmevik.app.view.auth.validate_user.setting_password

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalmevik.app.utils.UiState
import com.zalmevik.app.utils.validation.validatePassword
import com.zalmevik.app.view.auth.login.data.repository.AuthRepository

import jakarta.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SetPasswordViewModel @Inject constructor(
    private val repository: AuthRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Empty when no "email" argument was passed; it is sent unchanged.
     */
    val email: String = savedStateHandle["email"] ?: ""
    var password by mutableStateOf("")
    var confirmPassword by mutableStateOf("")
    var passwordError by mutableStateOf<String?>(null)
    var confirmPasswordError by mutableStateOf<String?>(null)

    private val _state = MutableStateFlow<UiState<SetPasswordResponse>>(UiState.Idle)
    val state: StateFlow<UiState<SetPasswordResponse>> = _state.asStateFlow()

    fun onPasswordChange(value: String) {
        password = value
    }

    fun onConfirmPasswordChange(value: String) {
        confirmPassword = value
    }

    fun setPassword() {
        // Validation runs before the match check, so a mismatch still refreshes the password
        // error. A mismatch returns before any request is sent.
        passwordError = validatePassword(password)

        if (password != confirmPassword) {
            confirmPasswordError = "Passwords do not match"
            return
        }
        confirmPasswordError = null
        if (passwordError != null) return

        viewModelScope.launch {
            _state.value = UiState.Loading

            // Only the sent password is trimmed, so validation and matching see the untrimmed
            // text: "abc " and "abc " match, but "abc" is sent.
            _state.value = repository.setPassword(
                SetPasswordRequest(
                    email = email,
                    password = password.trim()
                )
            )
        }
    }

    fun clearState() {
        _state.value = UiState.Idle
    }
}
