package com.zalmevik.app.view.auth.forgot.emailotpverification

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.zalmevik.app.core.HandleUiState
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.components.CommonButton
import com.zalmevik.app.view.components.CommonTopBar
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
    HandleUiState(
        state = resendState,
        successMessage = { it.message },
        onSuccess = { viewModel.clearResendState() },
        onErrorConsumed = { viewModel.clearResendState() }
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .statusBarsPadding()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CommonTopBar(title = "Verify Email", onBackClick = onBackClick)
        Text(
            text = "Enter the 6-digit code sent to ${viewModel.email}",
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center
        )
        OtpView(
            otpText = viewModel.otp,
            isBorder = true,
            onOtpTextChange = viewModel::onOtpChange
        )
        OtpResendSection(onResendClick = viewModel::resendOtp)
        CommonButton(
            text = "Verify",
            onClick = viewModel::verifyOtp,
            modifier = Modifier.fillMaxWidth(),
            enabled = viewModel.otp.length == 6,
            isLoading = verifyState is UiState.Loading
        )
    }
}
