package com.zalmevik.app.view.auth.forgot.emailotpverification.repo

import com.zalmevik.app.model.CommonResponse
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.auth.login.data.response.LoginResponse

/**
 * Email OTP operations: verifying a code and resending it.
 */
interface OtpRepository {
    /**
     * Both operations report failure as UiState.Error instead of throwing, so callers branch on
     * the result.
     */
    suspend fun verifyEmail(email: String, otp: String): UiState<LoginResponse>
    suspend fun resendOtp(email: String, role: String): UiState<CommonResponse>
}
