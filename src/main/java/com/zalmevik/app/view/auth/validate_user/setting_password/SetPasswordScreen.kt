package com.zalmevik.app.view.auth.validate_user.setting_password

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
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.zalmevik.app.core.HandleUiState
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.components.CommonButton
import com.zalmevik.app.view.components.CommonInputField
import com.zalmevik.app.view.components.CommonTopBar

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

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .statusBarsPadding()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        CommonTopBar(title = "Set Password", onBackClick = onBackClick)
        Text(
            text = "Create a password for ${viewModel.email}",
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        CommonInputField(
            label = "Password *",
            value = viewModel.password,
            onValueChange = viewModel::onPasswordChange,
            placeholder = "Enter Password",
            isPassword = true,
            errorMessage = viewModel.passwordError
        )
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
        CommonButton(
            text = "Set Password",
            onClick = viewModel::setPassword,
            isLoading = state is UiState.Loading
        )
    }
}
