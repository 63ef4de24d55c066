/*
 * Shows a clipped image slot that loads a remote image when the URL is non-blank, and otherwise
 * shows the name's initials in bold white on the theme's primary colour. While a load is in
 * progress, a shimmering surface-variant layer can be drawn behind the image. A remembered loading
 * flag starts true only when a URL exists, and the image loader's callbacks update it. Because
 * both success and error clear the flag, the shimmer stops whatever the outcome.
 */
package com.zalmevik.app.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.zalmevik.app.R
import com.zalmevik.app.utils.getInitials
import com.valentinilk.shimmer.shimmer

/**
 * Every child uses matchParentSize, which does not help size the outer Box, so the caller's
 * modifier must supply the size.
 */
@Composable
fun CommonNetworkImage(
    imageUrl: String?,
    name: String? = null,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    shape: Shape = RoundedCornerShape(0.dp),
    placeholder: Int = R.drawable.ic_image_placeholder,
    error: Int = R.drawable.ic_image_placeholder,
    enableShimmer: Boolean = true,
    style: TextStyle = MaterialTheme.typography.titleMedium
) {
    // A URL of only spaces counts as missing, so it shows initials instead of starting a request.
    val hasImage = !imageUrl.isNullOrBlank()
    // The flag is remembered without a key, so its starting value comes from the first composition
    // only; later URL changes reach it only through the loader callbacks.
    var isImageLoading by remember { mutableStateOf(hasImage) }

    // Clipping the outer box applies the shape to the initials, shimmer and image alike.
    Box(
        modifier = modifier.clip(shape),
        contentAlignment = Alignment.Center
    ) {
        if (!hasImage) {
            // Show initials fallback
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(MaterialTheme.colorScheme.primary),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = name.getInitials(),
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    style = style
                )
            }
        } else {
            // Show shimmer if loading
            if (enableShimmer && isImageLoading) {
                // This box is declared before the image, so it is drawn underneath it.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .clip(shape)
                        .shimmer()
                        .background(MaterialTheme.colorScheme.surfaceVariant)
                )
            }

            // Show actual image
            val context = LocalContext.current
            val imageRequest = ImageRequest.Builder(context)
                .data(imageUrl)
                .crossfade(true)
                .build()

            // With contentDescription null, accessibility services treat the image as decorative.
            // onLoading sets the flag back to true, so a reload shows the shimmer again.
            AsyncImage(
                model = imageRequest,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                placeholder = painterResource(placeholder),
                error = painterResource(error),
                fallback = painterResource(error),
                onLoading = { isImageLoading = true },
                onSuccess = { isImageLoading = false },
                onError = { isImageLoading = false },
                contentScale = contentScale
            )
        }
    }
}
