/*
 * Gives a form screen its frame: a full-height column on the theme background, inset below the
 * status bar, holding the top bar, a muted explanation and then the caller's fields, 16dp apart.
 * The caller's horizontalAlignment applies to every child, the form content included.
 */
package com.zalmevik.app.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The layout of the sign-in forms: a top bar with back, a line of explanation, then the form.
 */
@Composable
fun FormScreen(
    title: String,
    text: String,
    onBackClick: () -> Unit,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit
) {
    // Padding is applied after the background, so the background fills the whole screen, under the
    // status bar too, while the content is inset.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .statusBarsPadding()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = horizontalAlignment
    ) {
        CommonTopBar(title = title, onBackClick = onBackClick)
        // Text alignment follows the column. Only CenterHorizontally centres the lines; any other
        // alignment, End included, gives start-aligned text.
        Text(
            text = text,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = if (horizontalAlignment == Alignment.CenterHorizontally) TextAlign.Center else TextAlign.Start
        )
        // Runs inside the same ColumnScope, so each field the caller adds also gets the 16dp
        // spacing.
        content()
    }
}
