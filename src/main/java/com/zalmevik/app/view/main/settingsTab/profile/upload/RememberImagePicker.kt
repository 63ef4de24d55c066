/*
 * Registers two activity-result launchers, a camera preview capture and an image-only gallery
 * pick, and exposes them through an ImagePickerState. Both paths end by handing a Uri to
 * onImageSelected, and a cancelled pick (a null result) calls nothing.
 */
package com.zalmevik.app.view.main.settingsTab.profile.upload

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberImagePicker(
    onImageSelected: (Uri) -> Unit
): ImagePickerState {

    val cameraLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.TakePicturePreview()
    ) { bitmap ->
        bitmap?.let {
            // The camera contract returns only a Bitmap, so bitmapToUri turns it into a Uri to
            // match the gallery path's callback type.
            val uri = bitmapToUri(it)
            onImageSelected(uri)
        }
    }

    val galleryLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        uri?.let(onImageSelected)
    }

    // The state is built once and kept across recompositions, and its lambdas keep using the
    // launchers captured on first composition.
    return remember {
        ImagePickerState(
            launchCamera = { cameraLauncher.launch(null) },
            launchGallery = {
                galleryLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            }
        )
    }
}
