/*
 * Draws an attachment row with an icon, the file name cut from title and a fixed hint, and makes
 * the whole row clickable. The row is clipped and bordered with the theme's medium shape.
 */
package com.zalmevik.app.view.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zalmevik.app.ui.theme.shapes

/**
 * A tappable row for an attached file. title may be a whole URL; only its last path segment is
 * shown.
 */
@Composable
fun AttachmentCard(
    title: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // clip comes before clickable, so the press ripple stays inside the rounded corners. padding
    // comes after clickable, so the touch area covers the whole row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(shapes.medium)
            .border(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.3f), shapes.medium)
            .clickable(onClick = onClick)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CommonIconView(icon = Icons.Default.AttachFile)
        // weight(1f) gives the text column the rest of the row, so a long name is cut with an
        // ellipsis instead of running past the edge.
        Column(Modifier.weight(1f)) {
            // The query is dropped, trailing slashes are trimmed and the last segment is kept.
            // "docs/hw/sheet.pdf?v=2" becomes "sheet.pdf" and "notes/" becomes "notes"; a title
            // with no slash is shown whole.
            Text(
                text = title.substringBefore('?').trimEnd('/').substringAfterLast('/'),
                style = MaterialTheme.typography.titleSmall,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Text(
                text = "Tap to view",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}
