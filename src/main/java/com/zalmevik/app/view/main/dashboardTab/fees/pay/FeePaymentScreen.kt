/*
 * Lets a user pay a fee through a UPI app or a QR code, then submit a screenshot of the payment.
 * The amount, fee id and payment link come from FeePaymentViewModel, while the picked image and
 * the upload result come from UploadViewModel. Submit uploads the image tagged with the fee id.
 * When the upload state reports success, HandleUiState clears that state and then calls
 * onSubmitClick. Both payment options do nothing while the payment link is empty.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.pay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material.icons.filled.Send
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.zalmevik.app.core.HandleUiState
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.components.CommonButton
import com.zalmevik.app.view.components.CommonTopBar
import com.zalmevik.app.view.main.dashboardTab.fees.pay.data.FeePaymentViewModel
import com.zalmevik.app.view.main.dashboardTab.fees.pay.upi.openUpiApps
import com.zalmevik.app.view.main.settingsTab.profile.upload.UploadViewModel

/**
 * Both view models default to hiltViewModel(). The same uploadViewModel is handed to
 * PaymentScreenshotUploadCard, so the card and the Submit button work on one instance.
 */
@Composable
fun FeePaymentScreen(
    viewModel: FeePaymentViewModel = hiltViewModel(),
    uploadViewModel: UploadViewModel = hiltViewModel(),
    onBackClick: () -> Unit = {},
    onSubmitClick: () -> Unit = {},
) {
    val context = LocalContext.current
    // Local dialog flag. It only turns true from the Scan to pay card when a link exists, and it
    // turns false again when the dialog's onDismiss fires.
    var showQrDialog by remember { mutableStateOf(false) }
    // This is read during composition, and the Submit lambda uses this captured value rather than
    // reading the view model at click time.
    val imageUri = uploadViewModel.imageUri
    // collectAsState turns each flow emission into a recomposition, which is how HandleUiState
    // sees new results.
    val upiIntentState by viewModel.upiIntentState.collectAsState()
    val uploadState by uploadViewModel.uploadState.collectAsState()
    // Upload result handler
    com.zalmevik.app.core.HandleUiState(
        state = uploadState,
        // The upload's result is the server's message, shown as the success toast.
        successMessage = { it },
        onSuccess = {
            uploadViewModel.clearUploadState()
            onSubmitClick()
        },
        onErrorConsumed = {
            uploadViewModel.clearUploadState()
        })

    // Success and a consumed error both clear upiIntentState, so neither outcome is held in the
    // view model after it is handled.
    com.zalmevik.app.core.HandleUiState(state = upiIntentState, onSuccess = {
        viewModel.clearUpiIntentState()
    }, onErrorConsumed = {
        viewModel.clearUpiIntentState()
    })


    // QR Code Dialog
    QrPaymentDialog(
        showDialog = showQrDialog,
        url = viewModel.decryptedUrl,
        onDismiss = { showQrDialog = false })

    // Main UI
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {

        CommonTopBar(
            title = "Fee Payment",
            onBackClick = onBackClick
        )

        // The amount comes straight from the view model.
        PaymentAmountCard(amount = viewModel.amount)

        Text(
            text = "Select Payment Method",
            style = MaterialTheme.typography.titleMedium
        )
        PaymentMethodCard(
            title = "UPI",
            subtitle = "Pay through any UPI App",
            icon = Icons.Default.Send,
            onClick = {
                if (viewModel.decryptedUrl.isNotEmpty()) {
                    // Launches the UPI apps with the decrypted link. The isNotEmpty check above
                    // means a tap with no link does nothing.
                    context.openUpiApps(viewModel.decryptedUrl)
                }
            })
        // This option shares the UPI card's guard, so the QR dialog never opens with an empty url.
        PaymentMethodCard(
            title = "Scan to pay",
            subtitle = "Pay through QR Code",
            icon = Icons.Default.QrCodeScanner,
            onClick = {
                if (viewModel.decryptedUrl.isNotEmpty()) showQrDialog = true
            })

        Text(
            text = "Upload payment Screenshot",
            style = MaterialTheme.typography.titleMedium
        )
        // Passing the screen's uploadViewModel lets an image picked here become the imageUri that
        // enables Submit.
        PaymentScreenshotUploadCard(uploadViewModel = uploadViewModel)
        PaymentNoteCard()

        // Submit button
        CommonButton(
            text = "Submit",
            onClick = {
                imageUri?.let {
                    // uniqueId links the uploaded screenshot to this fee. The "fees" and "add"
                    // values are passed as they stand.
                    uploadViewModel.uploadImage(
                        uri = it,
                        module = "fees",
                        action = "add",
                        uniqueId = viewModel.feeId
                    )
                }
            },
            isLoading = uploadState is UiState.Loading,
            enabled = uploadViewModel.imageUri != null
        )
        // Column spacing adds 16dp between children. That 16dp plus this 16dp spacer leaves 32dp
        // below the Submit button at the end of the scroll.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Renders only an empty MaterialTheme and does not call FeePaymentScreen.
 */
@Preview(showBackground = true)
@Composable
private fun FeePaymentScreenPreview() {
    MaterialTheme {
    }
}
