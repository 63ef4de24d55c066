/*
 * Turns remote authentication calls into UiState results for the UI layer. Each method makes one
 * matching ApiService call and reads the response body once. It returns Success only when the HTTP
 * call succeeded, a body exists and that body's success flag is true. Anything else becomes Error,
 * carrying the server's message or a fallback text. Thrown exceptions also become Error, except
 * coroutine cancellation, which is passed on.
 */
package com.zalmevik.app.view.auth.login.data.repository

import com.zalmevik.app.data.remote.ApiService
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

import jakarta.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * The injected ApiService is the only state, so the five methods do not depend on each other and
 * need no particular call order.
 */
class AuthRepositoryImpl @Inject constructor(
    private val apiService: ApiService
) : AuthRepository {

    override suspend fun login(request: LoginRequest): UiState<LoginResponse> =
        try {
            val response = apiService.login(request)
            val body = response.body()

            // All three checks must pass for Success, and success != true also treats a missing
            // flag as failure. For example, HTTP 200 with success=false and message "Invalid"
            // gives Error("Invalid"), while a failed response with no body gives Error("Something
            // went wrong").
            if (!response.isSuccessful || body == null || body.success != true) {
                UiState.Error(body?.message ?: "Something went wrong")
            } else {
                UiState.Success(body)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine actually stops instead of being reported
            // as an Error. This catch must stay above the Exception catch, because
            // CancellationException is itself an Exception and would otherwise be swallowed there.
            throw e
        } catch (e: Exception) {
            // Any other thrown exception ends up here, so callers never see one. Only login falls
            // back to "Network Error" when the exception has no message.
            UiState.Error(e.message ?: "Network Error")
        }

    override suspend fun validateUser(request: ValidateUserRequest): UiState<ValidateUserResponse> =
        try {
            val response = apiService.validateUser(request)
            val body = response.body()

            if (!response.isSuccessful || body == null || body.success != true) {
                UiState.Error(body?.message ?: "Something went wrong")
            } else {
                UiState.Success(body)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            UiState.Error(e.message ?: "Something went wrong")
        }

    override suspend fun setPassword(request: SetPasswordRequest): UiState<SetPasswordResponse> =
        try {
            val response = apiService.setPassword(request)
            val body = response.body()

            if (!response.isSuccessful || body == null || body.success != true) {
                UiState.Error(body?.message ?: "Something went wrong")
            } else {
                UiState.Success(body)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            UiState.Error(e.message ?: "Something went wrong")
        }

    override suspend fun forgotPassword(request: ForgotPasswordRequest): UiState<ForgotPasswordResponse> =
        try {
            val response = apiService.forgotPassword(request)
            val body = response.body()

            // This is the positive form of the test used in the three methods above, with the
            // branches swapped, so the outcomes are identical.
            if (response.isSuccessful && body != null && body.success == true) {
                UiState.Success(body)
            } else {
                UiState.Error(body?.message ?: "Something went wrong")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            UiState.Error(e.message ?: "Something went wrong")
        }

    override suspend fun resetPassword(request: ResetPasswordRequest): UiState<ResetPasswordResponse> =
        try {
            val response = apiService.resetPassword(request)
            val body = response.body()

            if (response.isSuccessful && body != null && body.success == true) {
                UiState.Success(body)
            } else {
                UiState.Error(body?.message ?: "Something went wrong")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // An exception with no message falls back to the same text as a rejected response with
            // no message, so the caller sees one string for both cases.
            UiState.Error(e.message ?: "Something went wrong")
        }

}
