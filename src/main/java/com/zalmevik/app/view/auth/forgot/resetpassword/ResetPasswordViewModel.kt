/*
 * Holds the reset-password form for Compose and submits it through AuthRepository, using a token
 * read once from SavedStateHandle. Each field edit stores the text and revalidates that field at
 * once. resetPassword revalidates both fields and launches a coroutine only if both pass and are
 * equal. That coroutine moves state to Loading and then to the repository's result, and clearState
 * puts it back to Idle.
 */
package com.zalmevik.app.view.auth.forgot.resetpassword

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.utils.validation.validateConfirmPassword
import com.zalmevik.app.utils.validation.validatePassword
import com.zalmevik.app.view.auth.login.data.repository.AuthRepository
import jakarta.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ResetPasswordViewModel @Inject constructor(
    private val repository: AuthRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val token: String = savedStateHandle["token"] ?: ""

    var password by mutableStateOf("")
        private set

    var confirmPassword by mutableStateOf("")
        private set

    var passwordError by mutableStateOf<String?>(null)
        private set

    var confirmPasswordError by mutableStateOf<String?>(null)
        private set

    private val _state = MutableStateFlow<UiState<ResetPasswordResponse>>(UiState.Idle)
    val state = _state.asStateFlow()

    fun onPasswordChange(value: String) {
        password = value
        passwordError = validatePassword(value)
    }

    fun onConfirmPasswordChange(value: String) {
        confirmPassword = value
        // onPasswordChange does not recheck this, so after the password is edited the confirm
        // error can be stale until the next confirm edit or submit.
        confirmPasswordError = validateConfirmPassword(password, value)
    }

    fun resetPassword() {
        passwordError = validatePassword(password)
        confirmPasswordError = validateConfirmPassword(password, confirmPassword)
        if (passwordError != null || confirmPasswordError != null) return
        // This check runs whatever validateConfirmPassword returned, so unequal fields never reach
        // the request.
        if (password != confirmPassword) {
            confirmPasswordError = "Passwords do not match"
            return
        }

        viewModelScope.launch {
            _state.value = UiState.Loading
            // Trimming happens only here, so validation and the match check see the raw text: "abc
            // " in both fields passes, and "abc" is sent.
            _state.value = repository.resetPassword(
                ResetPasswordRequest(
                    token = token,
                    password = password.trim()
                )
            )
        }
    }

    fun clearState() { _state.value = UiState.Idle }
}
