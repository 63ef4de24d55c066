/*
 * Renders the first-password form from SetPasswordViewModel, which holds the e-mail, both fields,
 * their errors and the request state. On success the state is cleared and onSuccess is called; in
 * the root graph that pops back to the entry below. An error is cleared once HandleUiState reports
 * it consumed. The Done key on the confirm field and the button both call setPassword.
 */
package com.zalmevik.app.view.auth.validate_user.setting_password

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
 * Sets the first password of an account that has none yet; once set, the user signs in with it.
 */
@Composable
fun SetPasswordScreen(
    onBackClick: () -> Unit,
    onSuccess: () -> Unit,
    viewModel: SetPasswordViewModel = hiltViewModel()
) {
    val state by viewModel.state.collectAsState()

    HandleUiState(
        state = state,
        successMessage = { it.message },
        onSuccess = {
            viewModel.clearState()
            onSuccess()
        },
        onErrorConsumed = { viewModel.clearState() }
    )

    // The route declares an email argument, but this screen takes no such parameter; the address
    // shown is whatever the view model holds.
    FormScreen(
        title = "Set Password",
        text = "Create a password for ${viewModel.email}",
        onBackClick = onBackClick
    ) {
        CommonInputField(
            label = "Password *",
            value = viewModel.password,
            onValueChange = viewModel::onPasswordChange,
            placeholder = "Enter Password",
            isPassword = true,
            errorMessage = viewModel.passwordError
        )
        // Done on this last field submits, like the button.
        CommonInputField(
            label = "Confirm Password *",
            value = viewModel.confirmPassword,
            onValueChange = viewModel::onConfirmPasswordChange,
            placeholder = "Re-enter Password",
            isPassword = true,
            errorMessage = viewModel.confirmPasswordError,
            imeAction = ImeAction.Done,
            onImeAction = viewModel::setPassword
        )
        // A Loading state only sets the button's isLoading flag.
        CommonButton(
            text = "Set Password",
            onClick = viewModel::setPassword,
            isLoading = state is UiState.Loading
        )
    }
}
