/*
 * Turns the two email OTP calls on ApiService into UiState results, so callers get a value instead
 * of a thrown exception, apart from cancellation. Each method sends a request and returns Success
 * only when the HTTP call succeeded and the body reports success as true. Otherwise it returns
 * Error with the server message or a fixed fallback.
 */
package com.zalmevik.app.view.auth.forgot.emailotpverification.repo

import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.model.CommonResponse
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.auth.forgot.emailotpverification.ResendOtpRequest
import com.zalmevik.app.view.auth.forgot.emailotpverification.VerifyEmailRequest
import com.zalmevik.app.view.auth.login.data.response.LoginResponse
import jakarta.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class OtpRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
) : OtpRepository {
    /**
     * The code is parsed with toInt before any request is sent, so non-digits throw and leading
     * zeros are dropped: "0123" is sent as 123.
     */
    override suspend fun verifyEmail(email: String, otp: String): UiState<LoginResponse> = try {
        val response = apiService.verifyEmail(
            VerifyEmailRequest(
                email,
                otp.toInt(),
            )
        )
        val body = response.body()
        if (response.isSuccessful && body?.success == true) UiState.Success(body)
        else UiState.Error(body?.message ?: "Verification failed")
    } catch (e: CancellationException) {
        // CancellationException is also an Exception, so without this rethrow the next catch would
        // swallow coroutine cancellation.
        throw e
    } catch (e: Exception) {
        // Any other exception, including the parse failure above, is returned as an Error rather
        // than propagated.
        UiState.Error(e.message ?: "Network Error")
    }

    override suspend fun resendOtp(email: String, role: String): UiState<CommonResponse> = try {
        val response = apiService.resendOtp(ResendOtpRequest(email = email, role = role))
        val body = response.body()
        if (response.isSuccessful && body?.success == true) UiState.Success(body)
        else UiState.Error(body?.message ?: "Failed to resend OTP")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        UiState.Error(e.message ?: "Network Error")
    }
}
