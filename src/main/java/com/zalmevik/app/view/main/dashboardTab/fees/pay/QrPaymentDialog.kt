/*
 * Shows the payment link as a scannable code. When showDialog is true, it turns url into a bitmap
 * with generateQrCode and caches it per url with remember. It then shows the bitmap in a Compose
 * Dialog on a white rounded panel, with a title, the 240dp image, a hint and a Close button. When
 * showDialog is false, the function returns before either the bitmap or the Dialog is created.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.pay

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.zalmevik.app.view.main.dashboardTab.fees.pay.qrcode.generateQrCode

/**
 * A dialog with the QR code of the UPI payment link url, to be scanned with another phone's UPI
 * app. Tapping outside or "Close" calls onDismiss.
 */
@Composable
fun QrPaymentDialog(
    showDialog: Boolean,
    url: String,
    onDismiss: () -> Unit
) {
    // Returning here also drops the remembered bitmap, so reopening the dialog generates the code
    // again even for the same url.
    if (!showDialog) return

    // The code is drawn once per link, not on every recomposition.
    val qrBitmap = remember(url) { generateQrCode(url).asImageBitmap() }

    Dialog(onDismissRequest = onDismiss) {
        // Color.White is fixed rather than taken from the colour scheme, so the panel stays white
        // in a dark theme too. clip comes before background, so the white fills only the 20dp
        // rounded shape.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .background(Color.White)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Scan to pay",
                style = MaterialTheme.typography.titleMedium
            )
            // 240dp is only the on-screen size. The bitmap is scaled to fit it, and its pixel size
            // is set by generateQrCode.
            Image(
                bitmap = qrBitmap,
                contentDescription = "Payment QR code",
                modifier = Modifier.size(240.dp)
            )
            Text(
                text = "Scan this code with any UPI app to pay the fee.",
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall
            )
            // Close and tapping outside both only call onDismiss. The dialog goes away only when
            // the caller then passes showDialog = false.
            TextButton(onClick = onDismiss) {
                Text("Close")
            }
        }
    }
}
