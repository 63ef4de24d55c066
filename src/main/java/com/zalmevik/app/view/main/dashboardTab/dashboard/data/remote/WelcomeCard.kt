/*
 * Draws the quote on a rounded column filled with AppGradients.primaryGradient(), with white
 * content so it reads on the gradient. A faded quote-mark icon comes first, then the quote in
 * italics, then the author right-aligned beneath.
 */
package com.zalmevik.app.view.main.dashboardTab.dashboard.data.remote

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FormatQuote
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zalmevik.app.ui.theme.AppGradients

/**
 * The dashboard's quote of the day on the brand gradient. The author line is left out when the
 * author is blank.
 */
@Composable
fun WelcomeCard(
    quote: String,
    author: String
) {
    val typography = MaterialTheme.typography

    // Clipping comes before the gradient background, so the gradient fills the 16dp rounded
    // corners, and the padding comes after it, so the gradient reaches the edges.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(AppGradients.primaryGradient())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Decorative, so it has no content description, and it is drawn at 80% white, softer than
        // the quote text.
        Icon(
            imageVector = Icons.Default.FormatQuote,
            contentDescription = null,
            tint = Color.White.copy(alpha = 0.8f),
            modifier = Modifier.size(28.dp)
        )
        // The quote is shown as given, and the icon still appears when the quote is blank.
        Text(
            text = quote,
            color = Color.White,
            fontStyle = FontStyle.Italic,
            style = typography.bodyLarge
        )
        // isNotBlank treats whitespace-only as missing: "  " drops the line, while "Anonymous"
        // becomes "— Anonymous".
        if (author.isNotBlank()) {
            // fillMaxWidth is needed for TextAlign.End to reach the right edge, because the column
            // aligns its children to Start.
            Text(
                text = "— $author",
                modifier = Modifier.fillMaxWidth(),
                color = Color.White.copy(alpha = 0.85f),
                textAlign = TextAlign.End,
                style = typography.labelLarge
            )
        }
    }
}
