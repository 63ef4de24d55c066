/*
 * Collects two separate request states from OtpViewModel, one for verifying the code and one for
 * resending it, and handles each with its own HandleUiState. A successful verify clears its state
 * and calls onVerified; a successful resend only clears, which keeps the user on this screen. The
 * view model holds the e-mail and the typed code.
 */
package com.zalmevik.app.view.auth.forgot.emailotpverification

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.zalmevik.app.core.HandleUiState
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.components.CommonButton
import com.zalmevik.app.view.components.FormScreen
import com.zalmevik.app.view.components.OtpView

/**
 * Verifies the e-mail of a just signed-in account with the 6-digit code mailed to it. A verified
 * account goes on to the main screen; the code can be sent again once the countdown ends.
 */
@Composable
fun OtpVerificationScreen(
    onBackClick: () -> Unit,
    onVerified: () -> Unit,
    viewModel: OtpViewModel = hiltViewModel()
) {
    val verifyState by viewModel.verifyState.collectAsState()
    val resendState by viewModel.resendState.collectAsState()

    HandleUiState(
        state = verifyState,
        successMessage = { it.message },
        onSuccess = {
            viewModel.clearVerifyState()
            onVerified()
        },
        onErrorConsumed = { viewModel.clearVerifyState() }
    )
    // Resend success leaves the user here, so it only resets the state, ready for the next resend.
    HandleUiState(
        state = resendState,
        successMessage = { it.message },
        onSuccess = { viewModel.clearResendState() },
        onErrorConsumed = { viewModel.clearResendState() }
    )

    FormScreen(
        title = "Verify Email",
        text = "Enter the 6-digit code sent to ${viewModel.email}",
        onBackClick = onBackClick,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        OtpView(
            otpText = viewModel.otp,
            isBorder = true,
            onOtpTextChange = viewModel::onOtpChange
        )
        // Resend requests go through resendState, not verifyState, so they never set the Verify
        // button's loading flag.
        OtpResendSection(onResendClick = viewModel::resendOtp)
        // Enabled checks length only: five characters keep the button off, and six turn it on.
        CommonButton(
            text = "Verify",
            onClick = viewModel::verifyOtp,
            modifier = Modifier.fillMaxWidth(),
            enabled = viewModel.otp.length == 6,
            isLoading = verifyState is UiState.Loading
        )
    }
}
