/*
 * Declares the authentication data contract: five suspend operations covering login, user
 * validation, setting a password, requesting a password reset and resetting it. Each takes its own
 * request object and answers with a UiState that wraps the matching response type.
 */
package com.zalmevik.app.view.auth.login.data.repository

import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.auth.forgot.ForgotPasswordRequest
import com.zalmevik.app.view.auth.forgot.ForgotPasswordResponse
import com.zalmevik.app.view.auth.forgot.resetpassword.ResetPasswordRequest
import com.zalmevik.app.view.auth.forgot.resetpassword.ResetPasswordResponse
import com.zalmevik.app.view.auth.login.data.request.LoginRequest
import com.zalmevik.app.view.auth.login.data.response.LoginResponse
import com.zalmevik.app.view.auth.validate_user.ValidateUserRequest
import com.zalmevik.app.view.auth.validate_user.ValidateUserResponse
import com.zalmevik.app.view.auth.validate_user.setting_password.SetPasswordRequest
import com.zalmevik.app.view.auth.validate_user.setting_password.SetPasswordResponse

/**
 * Every member suspends, so calls must come from a coroutine or another suspend function. Failures
 * arrive as UiState values rather than as thrown exceptions in the implementation shown.
 */
interface AuthRepository {
    suspend fun login(request: LoginRequest): UiState<LoginResponse>
    suspend fun validateUser(request: ValidateUserRequest): UiState<ValidateUserResponse>
    suspend fun setPassword(request: SetPasswordRequest): UiState<SetPasswordResponse>
    suspend fun forgotPassword(request: ForgotPasswordRequest): UiState<ForgotPasswordResponse>
    suspend fun resetPassword(request: ResetPasswordRequest): UiState<ResetPasswordResponse>
}
