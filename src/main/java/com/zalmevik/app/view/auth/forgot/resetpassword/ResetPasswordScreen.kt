/*
 * Renders the reset form from ResetPasswordViewModel, which holds both password fields, their
 * errors and the request state. HandleUiState clears the state both on success and once an error
 * is consumed, and it calls onSuccess after a success. The Done action on the confirm field and
 * the button both call resetPassword, so all validation happens in the view model.
 */
package com.zalmevik.app.view.auth.forgot.resetpassword

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.input.ImeAction
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.zalmevik.app.core.HandleUiState
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.components.CommonButton
import com.zalmevik.app.view.components.CommonInputField
import com.zalmevik.app.view.components.FormScreen

/**
 * Opened from the reset link of the forgot-password mail: sets a new password with the link's
 * token, then sends the user to login.
 */
@Composable
fun ResetPasswordScreen(
    onBackClick: () -> Unit,
    onSuccess: () -> Unit,
    viewModel: ResetPasswordViewModel = hiltViewModel()
) {
    // A Loading state only sets the button's isLoading flag.
    val state by viewModel.state.collectAsState()

    // Clearing comes before onSuccess, which navigates to login with a cleared stack.
    HandleUiState(
        state = state,
        successMessage = { it.message },
        onSuccess = {
            viewModel.clearState()
            onSuccess()
        },
        onErrorConsumed = { viewModel.clearState() }
    )

    FormScreen(
        title = "Reset Password",
        text = "Choose a new password for your account.",
        onBackClick = onBackClick
    ) {
        // No imeAction is given, so this field keeps CommonInputField's default action rather than
        // submitting.
        CommonInputField(
            label = "New Password *",
            value = viewModel.password,
            onValueChange = viewModel::onPasswordChange,
            placeholder = "Enter Password",
            isPassword = true,
            errorMessage = viewModel.passwordError
        )
        // Done on this last field submits, the same as pressing the button.
        CommonInputField(
            label = "Confirm Password *",
            value = viewModel.confirmPassword,
            onValueChange = viewModel::onConfirmPasswordChange,
            placeholder = "Re-enter Password",
            isPassword = true,
            errorMessage = viewModel.confirmPasswordError,
            imeAction = ImeAction.Done,
            onImeAction = viewModel::resetPassword
        )
        CommonButton(
            text = "Reset Password",
            onClick = viewModel::resetPassword,
            isLoading = state is UiState.Loading
        )
    }
}
