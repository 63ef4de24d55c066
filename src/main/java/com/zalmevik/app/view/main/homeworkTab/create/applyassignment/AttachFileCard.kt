/*
 * Renders a tappable, dashed-bordered card for attaching a reference image to an assignment.
 * Tapping the card opens a bottom sheet. Choosing camera or gallery closes the sheet and starts
 * the matching picker. A picked Uri is written to uploadViewModel.imageUri. That value takes
 * priority over the imageUrl argument for the thumbnail, and either one being present switches the
 * label and trailing icon to the "attached" state.
 */
package com.zalmevik.app.view.main.homeworkTab.create.applyassignment

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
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
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.zalmevik.app.R
import com.zalmevik.app.ui.theme.shapes
import com.zalmevik.app.view.main.settingsTab.profile.upload.ImagePickerBottomSheet
import com.zalmevik.app.view.main.settingsTab.profile.upload.UploadViewModel
import com.zalmevik.app.view.main.settingsTab.profile.upload.rememberImagePicker

@Composable
fun AttachFileCard(
    imageUrl: String? = null,
    uploadViewModel: UploadViewModel
) {

    // Local sheet visibility, kept across recompositions. The card click sets it to true, and
    // dismissing the sheet or choosing either option sets it back to false.
    var showImagePicker by remember { mutableStateOf(false) }

    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    // Keyed on uploadViewModel, so the same callback instance is passed to rememberImagePicker
    // until a different view model instance arrives.
    val onImagePicked = remember(uploadViewModel) {
        { uri: Uri -> uploadViewModel.imageUri = uri }
    }
    val imagePicker = rememberImagePicker(onImagePicked)

    // True when a picked Uri exists or imageUrl has non-whitespace text. For example, imageUri
    // null and imageUrl "  " gives false, so the card shows "Attach reference file" with the Add
    // icon.
    val hasImage = (uploadViewModel.imageUri != null) || !imageUrl.isNullOrBlank()

    // Each option closes the sheet before launching its picker, so the sheet does not stay open
    // behind the camera or gallery.
    ImagePickerBottomSheet(
        showSheet = showImagePicker,
        onDismiss = { showImagePicker = false },
        onCameraClick = {
            showImagePicker = false
            imagePicker.launchCamera()
        },
        onGalleryClick = {
            showImagePicker = false
            imagePicker.launchGallery()
        }
    )

    // Modifier order matters here. Clipping before clickable and background keeps the ripple and
    // fill inside the card shape. drawBehind runs before padding, so the dashed border spans the
    // full card rather than the padded content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shapes.medium)
            .clickable {
                showImagePicker = true
            }
            .background(colors.surface)
            .drawBehind {
                // Dashed border around the card
                val stroke = Stroke(
                    width = 2.dp.toPx(),
                    pathEffect = PathEffect.dashPathEffect(
                        floatArrayOf(10f, 10f),
                        phase = 0f
                    )
                )
                // The round rect is drawn at the full card size with a 12dp corner radius. The
                // dashes alternate 10px drawn and 10px gap.
                drawRoundRect(
                    color = colors.primary,
                    style = stroke,
                    cornerRadius = CornerRadius(12.dp.toPx())
                )
            }
            .padding(14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The model is the picked Uri if set, otherwise imageUrl if it is not blank, otherwise
        // null. Filtering a blank URL makes the null case show the fallback drawable instead of
        // attempting a request.
        AsyncImage(
            model = uploadViewModel.imageUri
                ?: imageUrl?.takeIf { it.isNotBlank() },
            contentDescription = null,
            modifier = Modifier
                .size(50.dp)
                .clip(RoundedCornerShape(12.dp)),
            placeholder = painterResource(R.drawable.ic_image_placeholder),
            error = painterResource(R.drawable.ic_image_placeholder),
            fallback = painterResource(R.drawable.ic_image_placeholder),
            contentScale = ContentScale.Crop
        )


        Spacer(modifier = Modifier.width(12.dp))

        // weight(1f) gives the text column all leftover width, which pushes the icon to the row's
        // end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = if (hasImage) "File Attached" else "Attach reference file",
                style = typography.titleSmall
            )

            Spacer(Modifier.height(8.dp))


            Text(
                "Supports PNG, JPG, JPEG",
                color = colors.onSurfaceVariant,
                style = typography.bodySmall
            )
        }




        // The icon follows hasImage: Edit once an image is present, Add before.
        Icon(
            imageVector = if (hasImage) Icons.Default.Edit else Icons.Default.Add,
            contentDescription = null,
            tint = colors.primary
        )
    }
}
