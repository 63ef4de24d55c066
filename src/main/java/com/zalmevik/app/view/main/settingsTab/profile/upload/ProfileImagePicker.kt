/*
 * Shows a rounded profile picture with a circular camera badge over its lower-right corner, and
 * only the badge responds to taps, by calling onImageClick. The picture prefers the locally chosen
 * selectedImageUri over imageUrl, so a new pick previews at once, and a placeholder drawable is
 * shown while loading and on failure.
 */
package com.zalmevik.app.view.main.settingsTab.profile.upload

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.zalmevik.app.R

@Composable
fun ProfileImagePicker(
    imageUrl: String?,
    selectedImageUri: Uri?,
    onImageClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: Dp = 120.dp
) {
    // BottomEnd puts the badge at the picture's lower-right corner, and the negative offset below
    // nudges it 6 dp up and left so it overlaps the white border.
    Box(modifier = modifier, contentAlignment = Alignment.BottomEnd) {
        // Crop scales the image to fill the size-by-size box and trims the overflow, so a wide
        // photo loses its sides instead of showing empty bars.
        AsyncImage(
            model = selectedImageUri ?: imageUrl,
            contentDescription = null,
            modifier = Modifier
                .size(size)
                .clip(RoundedCornerShape(24.dp))
                .border(4.dp, Color.White, RoundedCornerShape(24.dp)),
            placeholder = painterResource(R.drawable.ic_image_placeholder),
            error = painterResource(R.drawable.ic_image_placeholder),
            contentScale = ContentScale.Crop
        )

        // Clipping before background and clickable keeps both the fill and the touch area inside
        // the 36 dp circle.
        Box(
            modifier = Modifier
                .offset(x = (-6).dp, y = (-6).dp)
                .size(36.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.primary)
                .clickable { onImageClick() },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                Icons.Default.CameraAlt,
                contentDescription = null,
                tint = Color.White
            )
        }
    }
}
