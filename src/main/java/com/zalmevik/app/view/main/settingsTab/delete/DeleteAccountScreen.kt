/*
 * Shows the account deletion screen and sends a password-confirmed deletion through
 * DeleteAccountViewModel. Each keystroke in the password field writes password and passwordError
 * on the ViewModel. The Delete button only opens a local confirmation dialog, and only confirming
 * that dialog calls deleteAccount. The ViewModel's deleteState is collected as Compose state and
 * passed to HandleUiState, which clears the state and then calls onDeleteClick on success, or
 * clears it after an error is consumed.
 */
package com.zalmevik.app.view.main.settingsTab.delete

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.PersonRemove
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.zalmevik.app.R
import com.zalmevik.app.core.HandleUiState
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.utils.validation.validatePassword
import com.zalmevik.app.view.components.CommonButton
import com.zalmevik.app.view.components.CommonConfirmationDialog
import com.zalmevik.app.view.components.CommonInputField
import com.zalmevik.app.view.components.CommonTopBar
import com.zalmevik.app.view.main.settingsTab.settings.SettingsSection

/**
 * onDeleteClick runs only after deletion succeeds, not when the button is tapped. onBackClick and
 * onKeepClick are passed straight to their controls. The default viewModel comes from
 * hiltViewModel, so it is scoped to the nearest ViewModelStoreOwner and shared across
 * recompositions.
 */
@Composable
fun DeleteAccountScreen(
    onBackClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onKeepClick: () -> Unit,
    viewModel: DeleteAccountViewModel = hiltViewModel()
) {

    val colors = MaterialTheme.colorScheme
    val t = MaterialTheme.typography

    // collectAsState recomposes this screen whenever deleteState changes. The same value drives
    // HandleUiState and the Delete button's loading spinner.
    val deleteState by viewModel.deleteState.collectAsState()
    // The flag is held with remember rather than rememberSaveable, so it is lost when the
    // composition is recreated and any open dialog closes.
    var showDeleteDialog by remember { mutableStateOf(false) }

    // The dialog is always composed and shown only while showDialog is true. onConfirm hides it
    // before calling deleteAccount, so the dialog is already gone while the request runs and the
    // button shows loading.
    CommonConfirmationDialog(
        showDialog = showDeleteDialog,
        title = "Delete Account",
        message = "Are you sure you want to delete this account?",
        confirmText = "Delete",
        onDismiss = { showDeleteDialog = false },
        onConfirm = {
            showDeleteDialog = false
            viewModel.deleteAccount()
        }
    )

    // On success the delete state is cleared before navigating away, so the finished result is not
    // held in the ViewModel. An error also clears it, leaving the screen ready for another attempt.
    HandleUiState(
        state = deleteState,
        { it },
        onSuccess = {
            viewModel.clearDeleteState()
            onDeleteClick()
        },
        onErrorConsumed = { viewModel.clearDeleteState() }
    )


    // Box draws its children in order, so the full-size image goes first and sits behind the
    // Column.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {


        // Crop scales the image to cover the whole Box and trims whatever overflows. A null
        // contentDescription keeps this decorative image out of accessibility services.
        Image(
            painter = painterResource(R.drawable.bg_image),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // drawing the background image in the screen

        Column(
            Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The back action goes straight to the caller and does not touch deleteState or the
            // password.
            CommonTopBar(title = "Delete Account", onBackClick = onBackClick)

            Spacer(Modifier.height(20.dp))

            // The circle's background is the primary color at 15% alpha, behind a 40dp icon drawn
            // in full primary.
            Box(
                modifier = Modifier
                    .size(90.dp)
                    .clip(CircleShape)
                    .background(colors.primary.copy(alpha = 0.15f)),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Default.PersonRemove,
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                    tint = colors.primary
                )
            }
            Spacer(Modifier.height(16.dp))

            Text(
                text = "Your account will be removed permanently",
                textAlign = TextAlign.Center,
                style = t.titleMedium
            )

            Spacer(Modifier.height(8.dp))
            Text(
                text = "Deleting your account is permanent. This will erase all your profile data, academic records, and personal settings from our database.",
                color = colors.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = t.bodyMedium
            )

            Spacer(Modifier.height(20.dp))

            SettingsSection {
                // spacedBy(14.dp) sets the gap between items in this column, and the explicit
                // Spacer below adds 6dp more before the Delete button.
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(14.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Box(
                        modifier = Modifier
                            .size(60.dp)
                            .clip(RoundedCornerShape(16.dp))
                            .background(Color(0xFFFFE5E5)),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            imageVector = Icons.Default.Lock,
                            contentDescription = null,
                            tint = Color.Red
                        )
                    }

                    Text(text = "Security Verification", style = t.titleMedium)

                    Text(
                        text = "Please enter your password to confirm.",
                        color = colors.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                        style = t.bodyMedium
                    )

                    // The field is validated on every change, and the result is stored in
                    // passwordError, which is shown through errorMessage. The field shows whatever
                    // the ViewModel holds, so typing only appears once viewModel.password is
                    // updated here.
                    CommonInputField(
                        label = "Password *",
                        value = viewModel.password,
                        onValueChange = {
                            viewModel.password = it
                            viewModel.passwordError = validatePassword(it)
                        },
                        placeholder = "Enter Password",
                        isPassword = true,
                        errorMessage = viewModel.passwordError
                    )

                    Spacer(Modifier.height(6.dp))

                    // Tapping only opens the dialog. enabled checks only that the password is not
                    // blank: "   " keeps the button disabled, while "a" enables it. isLoading is
                    // true only while deleteState is UiState.Loading.
                    CommonButton(
                        text = "Delete Account",
                        onClick = { showDeleteDialog = true },
                        enabled = viewModel.password.isNotBlank(),
                        isLoading = deleteState is UiState.Loading,
                    )

                    // Keeping the account calls onKeepClick and leaves the ViewModel's password
                    // and state as they are.
                    CommonButton(
                        text = "Keep My Account",
                        onClick = onKeepClick,
                        containerColor = Color.White,
                        contentColor = Color.Black,
                        borderColor = colors.primary
                    )


                }
            }
            Spacer(Modifier.height(20.dp))

        }
    }

}

/**
 * The preview passes no-op callbacks and relies on the default hiltViewModel argument to supply
 * the ViewModel.
 */
@Preview
@Composable
fun DeleteAccountScreenPreview() {
    DeleteAccountScreen(
        onBackClick = {},
        onDeleteClick = {},
        onKeepClick = {}
    )
}
