/*
 * Drives an email OTP verification screen. It reads the email from saved navigation arguments,
 * holds the typed code as Compose state, and exposes the verify and resend outcomes as two
 * separate UiState flows. verifyOtp sets Loading, asks the repository to check the email and code,
 * and on success saves the returned session in TokenManager before publishing it. resendOtp picks
 * a role from SessionManager and publishes the repository result. The clear methods return either
 * flow to Idle.
 */
package com.zalmevik.app.view.auth.forgot.emailotpverification

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalmevik.app.core.SessionManager
import com.zalmevik.app.data.local.TokenManager
import com.zalmevik.app.model.CommonResponse
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.auth.forgot.emailotpverification.repo.OtpRepository
import com.zalmevik.app.view.auth.login.data.response.LoginResponse
import jakarta.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class OtpViewModel @Inject constructor(
    private val repository: OtpRepository,
    savedStateHandle: SavedStateHandle,
    private val sessionManager: SessionManager,
    private val tokenManager: TokenManager
) : ViewModel() {

    /**
     * A missing "email" argument becomes an empty string, which is still passed to the repository.
     */
    val email: String = savedStateHandle.get<String>("email") ?: ""

    /**
     * Only onOtpChange can write this, because the setter is private.
     */
    var otp by mutableStateOf("")
        private set

    private val _verifyState =
        MutableStateFlow<UiState<LoginResponse>>(UiState.Idle)
    val verifyState: StateFlow<UiState<LoginResponse>> = _verifyState.asStateFlow()

    private val _resendState =
        MutableStateFlow<UiState<CommonResponse>>(UiState.Idle)
    val resendState: StateFlow<UiState<CommonResponse>> = _resendState.asStateFlow()

    fun onOtpChange(value: String) {
        otp = value
    }

    fun verifyOtp() {
        viewModelScope.launch {
            _verifyState.value = UiState.Loading

            val result = repository.verifyEmail(email, otp)

            // Any other result, such as Idle or Loading, leaves the flow at Loading.
            if (result is UiState.Success) {
                // Persist the session before publishing success
                result.data.data?.let { profile ->
                    tokenManager.saveSession(
                        profile.access_token ?: "",
                        profile.api_key ?: "",
                        profile.salt_key ?: "",
                        profile.role ?: "",
                        profile.children?.firstOrNull()?.unique_id,
                        profile.children?.filterNotNull() ?: emptyList()
                    )
                }
                _verifyState.value = result
            } else if (result is UiState.Error) {
                _verifyState.value = result
            }
        }
    }

    fun resendOtp() {
        viewModelScope.launch {
            _resendState.value = UiState.Loading

            // Any session where isTeacher is false resends as "parent".
            val role = if (sessionManager.isTeacher()) "teacher" else "parent"
            // Every result is published as returned, unlike in verifyOtp.
            _resendState.value = repository.resendOtp(email, role)
        }
    }

    fun clearVerifyState() {
        _verifyState.value = UiState.Idle
    }

    fun clearResendState() {
        _resendState.value = UiState.Idle
    }
}
