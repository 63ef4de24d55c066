/*
 * Drives the forgot-password form from ForgotPasswordViewModel, which owns the e-mail text, its
 * error and a request state flow; this screen only renders them. HandleUiState reacts to that
 * state. Both the success path and the error path call clearState, so the same result is not
 * handled again on a later recomposition. The keyboard's Done action and the button both call
 * forgotPassword, so the view model holds the validation.
 */
package com.zalmevik.app.view.auth.forgot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.zalmevik.app.core.HandleUiState
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.components.CommonButton
import com.zalmevik.app.view.components.CommonInputField
import com.zalmevik.app.view.components.FormScreen

/**
 * Asks for the account's e-mail and requests a reset link for it. The server's message is shown,
 * and the user goes back to login to wait for the mail.
 */
@Composable
fun ForgotPasswordScreen(
    onBackClick: () -> Unit,
    viewModel: ForgotPasswordViewModel = hiltViewModel()
) {
    // A Loading state only sets the button's isLoading flag; it changes nothing else on this
    // screen.
    val state by viewModel.state.collectAsState()

    // On success the state is cleared before onBackClick, so the screen leaves with an idle state.
    HandleUiState(
        state = state,
        successMessage = { it.message },
        onSuccess = {
            viewModel.clearState()
            onBackClick()
        },
        onErrorConsumed = { viewModel.clearState() }
    )

    FormScreen(
        title = "Forgot Password",
        text = "Enter the e-mail of your account and we will send you a link to reset your password.",
        onBackClick = onBackClick
    ) {
        // Done on the only field submits in the same way as the button.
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
