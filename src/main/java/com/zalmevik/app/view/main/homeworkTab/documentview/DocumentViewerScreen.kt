/*
 * Shows a single file full screen under a top bar. A blank URL gives a text message; anything else
 * is loaded by Coil's AsyncImage.
 */
package com.zalmevik.app.view.main.homeworkTab.documentview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.zalmevik.app.R
import com.zalmevik.app.view.components.CommonTopBar

/**
 * Shows an attached file (a payment proof or a homework attachment) from its URL, fitted to the
 * screen.
 */
@Composable
fun DocumentViewerScreen(fileUrl: String, onBack: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .padding(horizontal = 16.dp)
    ) {
        CommonTopBar(title = "Document", onBackClick = onBack)
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // isBlank also catches a URL made only of spaces, so such a value shows the message
            // instead of a failed load.
            if (fileUrl.isBlank()) {
                Text("No document", style = MaterialTheme.typography.bodyLarge)
            } else {
                // Fit scales the whole file into the box without cropping. The description is the
                // part after the last slash, so "uploads/proof.jpg" reads as "proof.jpg", and a
                // failed load shows the placeholder drawable.
                AsyncImage(
                    model = fileUrl,
                    contentDescription = fileUrl.substringAfterLast('/'),
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit,
                    error = painterResource(R.drawable.ic_image_placeholder)
                )
            }
        }
    }
}
