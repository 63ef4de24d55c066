package com.zalmevik.app.view.auth.forgot

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.zalmevik.app.core.HandleUiState
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.components.CommonButton
import com.zalmevik.app.view.components.CommonInputField
import com.zalmevik.app.view.components.CommonTopBar

/**
 * Asks for the account's e-mail and requests a reset link for it. The server's message is shown,
 * and the user goes back to login to wait for the mail.
 */
@Composable
fun ForgotPasswordScreen(
    onBackClick: () -> Unit,
    viewModel: ForgotPasswordViewModel = hiltViewModel()
) {
    val state by viewModel.state.collectAsState()

    HandleUiState(
        state = state,
        successMessage = { it.message },
        onSuccess = {
            viewModel.clearState()
            onBackClick()
        },
        onErrorConsumed = { viewModel.clearState() }
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .statusBarsPadding()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        CommonTopBar(title = "Forgot Password", onBackClick = onBackClick)
        Text(
            text = "Enter the e-mail of your account and we will send you a link to reset your password.",
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        CommonInputField(
            label = "Email *",
            value = viewModel.email,
            onValueChange = viewModel::onEmailChange,
            placeholder = "Enter Email",
            errorMessage = viewModel.emailError,
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Done,
            onImeAction = viewModel::forgotPassword
        )
        CommonButton(
            text = "Send Reset Link",
            onClick = viewModel::forgotPassword,
            isLoading = state is UiState.Loading
        )
    }
}
