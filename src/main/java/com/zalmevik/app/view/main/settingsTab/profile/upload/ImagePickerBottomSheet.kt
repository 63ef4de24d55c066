/*
 * Shows a bottom sheet that offers the camera or the gallery as the image source. It renders
 * nothing while showSheet is false. Otherwise it wraps a titled column of two options in
 * CommonBottomSheet. Each option runs its own callback first and then onDismiss, so the caller's
 * launch logic starts before the sheet is asked to close.
 */
package com.zalmevik.app.view.main.settingsTab.profile.upload

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.Photo
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalmevik.app.view.main.settingsTab.settings.SettingsItem
import com.zalmevik.app.view.main.settingsTab.switchsheet.CommonBottomSheet

@Composable
fun ImagePickerBottomSheet(
    showSheet: Boolean,
    onDismiss: () -> Unit,
    onCameraClick: () -> Unit,
    onGalleryClick: () -> Unit
) {
    // Returning early keeps CommonBottomSheet out of composition while hidden, so showSheet is
    // always true when it is passed below.
    if (!showSheet) return

    CommonBottomSheet(
        showSheet = showSheet,
        onDismiss = onDismiss
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Select Image",
                style = MaterialTheme.typography.titleLarge
            )
            Spacer(modifier = Modifier.height(20.dp))

            // onCameraClick runs before onDismiss, so the capture request goes out while the sheet
            // is still shown.
            SettingsItem(
                icon = Icons.Default.CameraAlt,
                title = "Camera",
                description = "Capture image",
                onClick = {
                    onCameraClick()
                    onDismiss()
                }
            )

            // Same order as the camera item: start the pick first, then dismiss.
            SettingsItem(
                icon = Icons.Default.Photo,
                title = "Gallery",
                description = "Choose image",
                onClick = {
                    onGalleryClick()
                    onDismiss()
                }
            )

            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}
