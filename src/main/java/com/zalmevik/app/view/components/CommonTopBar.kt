/*
 * Lays out a 56dp header by stacking three children in one Box: a back button aligned to the
 * start, the title in the centre, and caller-supplied actions aligned to the end. The children
 * overlap instead of sharing a row, so the title stays centred on the bar however wide the actions
 * are.
 */
package com.zalmevik.app.view.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The screens' header: a back button at the start, the title centred, and optional actions at
 * the end.
 */
@Composable
fun CommonTopBar(
    title: String,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    actions: @Composable () -> Unit = {}
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp),
        contentAlignment = Alignment.Center
    ) {
        // The back button is always present and always calls onBackClick; no parameter hides it.
        IconButton(
            onClick = onBackClick,
            modifier = Modifier.align(Alignment.CenterStart),
            content = commonTopBarNavigationIcon
        )

        // Limiting the title to 70% of the width leaves 15% on each side for the button and the
        // actions. On a 360dp bar the title gets 252dp, and a longer title is cut to one line with
        // an ellipsis.
        Text(
            text = title,
            style = MaterialTheme.typography.titleLarge,
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.fillMaxWidth(0.7f)
        )

        // With the default empty actions, this Row has no content.
        Row(
            modifier = Modifier.align(Alignment.CenterEnd),
            verticalAlignment = Alignment.CenterVertically
        ) {
            actions()
        }
    }
}
