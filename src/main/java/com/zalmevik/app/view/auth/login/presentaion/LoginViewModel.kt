/*
 * Backs a two-step email login screen, with Compose state for the form and StateFlows for request
 * results. validateUser checks only the email and publishes the repository's answer in
 * validateUserState. The password step is revealed by showPasswordField and hidden again whenever
 * the email text changes. login validates both fields and sends them with the device's FCM token,
 * which init loads once from storage or from Firebase. On success it stores the session through
 * TokenManager before publishing it in loginState, and each result flow holds its last value until
 * the matching clear function resets it to Idle.
 */
package com.zalmevik.app.view.auth.login.presentaion

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.zalmevik.app.data.local.TokenManager
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.utils.validation.validateEmail
import com.zalmevik.app.utils.validation.validatePassword
import com.zalmevik.app.view.auth.login.data.repository.AuthRepository
import com.zalmevik.app.view.auth.login.data.request.LoginRequest
import com.zalmevik.app.view.auth.login.data.response.LoginResponse
import com.zalmevik.app.view.auth.validate_user.ValidateUserRequest
import com.zalmevik.app.view.auth.validate_user.ValidateUserResponse
import jakarta.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(
    private val repository: AuthRepository,
    private val tokenManager: TokenManager
) : ViewModel() {
    /**
     * Empty until the init coroutine loads it, and only this class writes it.
     */
    var fcmToken by mutableStateOf("")
        private set

    // Form fields
    var email by mutableStateOf("")
        private set

    var password by mutableStateOf("")
        private set

    init {
        // Initialize fcmToken with saved value from TokenManager
        viewModelScope.launch {
            // Uses the stored FCM token first and asks Firebase only when none is saved. Until
            // this finishes, fcmToken is empty, so an early login() sends a blank device_token.
            fcmToken = tokenManager.getFcmToken()
            if (fcmToken.isBlank()) {
                // The Firebase token arrives in a callback, so the field is set there and saving
                // runs in a new viewModelScope coroutine; a success listener never fires on
                // failure, so fcmToken then stays blank.
                FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
                    fcmToken = token                     // update UI
                    Log.d("FCM_TOKEN", token)
                    viewModelScope.launch {
                        tokenManager.saveFcmToken(token) // save for future
                    }
                }
            }
        }
    }

    // Validation states
    var emailError by mutableStateOf<String?>(null)
        private set

    var passwordError by mutableStateOf<String?>(null)
        private set

    // UI state
    private val _loginState = MutableStateFlow<UiState<LoginResponse>>(UiState.Idle)
    val loginState: StateFlow<UiState<LoginResponse>> = _loginState.asStateFlow()

    var showPasswordField by mutableStateOf(false)
        private set

    private val _validateUserState =
        MutableStateFlow<UiState<ValidateUserResponse>>(UiState.Idle)
    val validateUserState: StateFlow<UiState<ValidateUserResponse>> =
        _validateUserState.asStateFlow()

    /**
     * Both errors are written even when only one check fails, so the form shows every message at
     * once; invalid input returns before loginState changes.
     */
    fun login() {
        val emailValidation = validateEmail(email)
        val passwordValidation = validatePassword(password)

        emailError = emailValidation
        passwordError = passwordValidation

        if (emailValidation != null || passwordValidation != null) {
            return
        }

        viewModelScope.launch {
            _loginState.value = UiState.Loading

            val request = LoginRequest(
                email = email.trim(),
                password = password.trim(),
                device_token = fcmToken
            )

            // Null response fields are stored as empty strings, studentId comes from the first
            // child, and null children are dropped; any state other than Success or Error leaves
            // loginState at Loading.
            when (val result = repository.login(request)) {
                is UiState.Success -> {
                    // Persist the session before publishing the result
                    result.data.data?.let { data ->
                        tokenManager.saveSession(
                            accessToken = data.access_token ?: "",
                            apiKey = data.api_key ?: "",
                            saltKey = data.salt_key ?: "",
                            role = data.role ?: "",
                            studentId = data.children?.firstOrNull()?.unique_id,
                            children = data.children?.filterNotNull() ?: emptyList()
                        )
                    }
                    _loginState.value = result
                }

                is UiState.Error -> {
                    _loginState.value = result
                }

                else -> Unit
            }
        }
    }


    fun showPasswordField() {
        showPasswordField = true
    }

    // Update functions with validation
    fun onEmailChange(value: String) {
        // Editing the email hides the password step again, so a changed address has to be
        // validated anew; passing the same text keeps the step shown.
        if (value != email) {
            showPasswordField = false
        }
        email = value
        emailError = validateEmail(value)
    }

    fun onPasswordChange(value: String) {
        password = value
        passwordError = validatePassword(value)
    }

    fun changeStudent() {
        email = "demo.student@example.com"
        password = "YOUR_PASSWORD"
    }

    /**
     * Only the email is checked here, and the repository result, Success or Error, goes to
     * validateUserState unchanged.
     */
    fun validateUser() {

        val emailValidation = validateEmail(email)

        emailError = emailValidation

        if (emailError != null) {
            return
        }

        viewModelScope.launch {
            _validateUserState.value = UiState.Loading

            val request = ValidateUserRequest(email = email.trim())
            val result = repository.validateUser(request)
            _validateUserState.value = result
        }
    }

    /**
     * StateFlow keeps its last value, so until this runs a new collector sees the previous Success
     * or Error again.
     */
    fun clearLoginState() {
        _loginState.value = UiState.Idle
    }

    fun clearValidateUserState() {
        _validateUserState.value = UiState.Idle
    }
}
