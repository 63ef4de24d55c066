/*
 * Lets the user attach a payment screenshot by camera or gallery and shows a thumbnail of it,
 * keeping the chosen URI in the shared UploadViewModel's imageUri rather than in local state. The
 * local showImagePicker flag opens the picker bottom sheet when the button is clicked. Each sheet
 * action clears the flag and then launches the picker, whose callback writes the URI to the view
 * model. The card derives hasImage from imageUri, which picks the thumbnail or placeholder, the
 * button label, and whether a remove button is shown. The remove button sets imageUri back to
 * null.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.pay

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.Upload
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.zalmevik.app.view.main.settingsTab.profile.upload.ImagePickerBottomSheet
import com.zalmevik.app.view.main.settingsTab.profile.upload.UploadViewModel
import com.zalmevik.app.view.main.settingsTab.profile.upload.rememberImagePicker

@Composable
fun PaymentScreenshotUploadCard(
    uploadViewModel: UploadViewModel,
) {
    val colors     = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    // Held with remember, not rememberSaveable, so an open sheet is closed again after a
    // configuration change.
    var showImagePicker by remember { mutableStateOf(false) }
    val imagePicker = rememberImagePicker { uri -> uploadViewModel.imageUri = uri }
    // Read once per composition; the thumbnail, the label and the remove button all branch on this
    // one value, so they always agree.
    val hasImage    = uploadViewModel.imageUri != null

    // The sheet is composed before the Box, so its visibility follows showImagePicker alone; each
    // click handler hides the sheet before launching so it is not left open behind the camera or
    // gallery.
    ImagePickerBottomSheet(
        showSheet = showImagePicker,
        onDismiss = { showImagePicker = false },
        onCameraClick  = { showImagePicker = false; imagePicker.launchCamera()  },
        onGalleryClick = { showImagePicker = false; imagePicker.launchGallery() }
    )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(Color.White)
            .drawBehind {
                // The outline is drawn inside the clip set above, and the stroke is centred on the
                // bounds, so only the inner part of the 1dp line stays visible.
                val stroke = 1.dp.toPx()
                // Matches the 20.dp clip radius so the outline follows the clipped corners.
                val r      = 20.dp.toPx()
                drawRoundRect(
                    color        = colors.primary.copy(alpha = 0.4f),
                    cornerRadius = CornerRadius(r),
                    style        = Stroke(width = stroke)
                )
            }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            if (hasImage) {
                // Coil loads the URI asynchronously; Crop fills the 70dp square, trimming the
                // longer side of a non-square screenshot.
                AsyncImage(
                    model              = uploadViewModel.imageUri,
                    contentDescription = null,
                    contentScale       = ContentScale.Crop,
                    modifier           = Modifier
                        .size(70.dp)
                        .clip(RoundedCornerShape(10.dp))
                )
                Spacer(Modifier.height(16.dp))
            }else{
                // Placeholder is 60dp against the 70dp thumbnail, so the card's height changes
                // slightly when an image is picked.
                Icon(
                    imageVector        = Icons.Default.Image,
                    contentDescription = null,
                    modifier           = Modifier.size(60.dp),
                    tint               = colors.onSurface,
                )
                Spacer(Modifier.height(16.dp))
            }


            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Opens the sheet in both states, so picking again simply overwrites imageUri with
                // the new URI.
                FilledTonalButton(
                    onClick = {
                        showImagePicker = true
                    },
                    shape  = RoundedCornerShape(50.dp),
                    colors = ButtonDefaults.filledTonalButtonColors(
                        containerColor = Color.White,
                        contentColor   = colors.primary,
                    ),
                    border = BorderStroke(
                        width = 1.dp,
                        color = colors.primary.copy(alpha = 0.2f)
                    )
                ) {
                    Icon(
                        imageVector = Icons.Default.Upload,
                        contentDescription = null
                    )
                    Spacer(Modifier.width(8.dp))
                    // The label reflects only that a URI is set; nothing here sends the file
                    // anywhere.
                    Text(if (hasImage) "File uploaded" else "Select a picture")
                }

                if (hasImage) {
                    Spacer(Modifier.width(12.dp))
                    // Setting null returns every hasImage branch to the empty state.
                    IconButton(onClick = { uploadViewModel.imageUri = null }) {
                        Icon(
                            imageVector        = Icons.Default.Close,
                            contentDescription = "Remove image",
                            tint               = MaterialTheme.colorScheme.error,
                        )
                    }
                }
            }

            // Supported files hint
            Spacer(Modifier.height(16.dp))
            // The hint is display text only; the card does not check the picked file's type.
            Text(
                text = "File supported png & jpeg",
                color = colors.onSurfaceVariant,
                style = typography.bodyMedium
            )
        }
    }
}
