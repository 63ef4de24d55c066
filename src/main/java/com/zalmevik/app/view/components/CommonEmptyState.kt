/*
 * Draws a decorative image above a centred, muted caption inside a padded, full-width column.
 */
package com.zalmevik.app.view.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * A picture over a short message, centred, for a list with nothing to show.
 */
@Composable
fun CommonEmptyState(
    @DrawableRes image: Int,
    text: String,
    modifier: Modifier = Modifier
) {
    // spacedBy with CenterVertically puts 16dp between the image and the text. It also centres the
    // pair vertically when the caller's modifier gives the column more height than they need.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image has no content description, so accessibility services announce only the text.
        // It is drawn at 120dp whatever the drawable's own size.
        Image(painter = painterResource(image), contentDescription = null, modifier = Modifier.size(120.dp))
        Text(
            text = text,
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center
        )
    }
}
