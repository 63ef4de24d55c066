/*
 * Drives the forgot-password form: each email edit is validated as it is typed, and a submit
 * validates again before calling the repository. The UI reads email and emailError as Compose
 * state and collects state, which goes from Idle to Loading and then to the UiState the repository
 * call returns. clearState sets it back to Idle.
 */
package com.zalmevik.app.view.auth.forgot

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.utils.validation.validateEmail
import com.zalmevik.app.view.auth.login.data.repository.AuthRepository
import jakarta.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ForgotPasswordViewModel @Inject constructor(
    private val repository: AuthRepository
) : ViewModel() {

    var email by mutableStateOf("")
        private set

    var emailError: String? by mutableStateOf(null)
        private set

    private val _state = MutableStateFlow<UiState<ForgotPasswordResponse>>(UiState.Idle)
    val state: StateFlow<UiState<ForgotPasswordResponse>> = _state.asStateFlow()

    fun onEmailChange(value: String) {
        email = value
        emailError = validateEmail(value)
    }

    fun forgotPassword() {
        // The field is validated again here because the user may submit without editing it,
        // leaving emailError unset.
        emailError = validateEmail(email)

        if (emailError != null) {
            return
        }

        viewModelScope.launch {
            _state.value = UiState.Loading

            val result = repository.forgotPassword(
                ForgotPasswordRequest(email.trim())
            )

            _state.value = result
        }
    }


    fun clearState() {
        _state.value = UiState.Idle
    }
}
