/*
 * Defines composable lambdas for a sample CommonTopBar: a black 20 dp back-arrow icon, a MoreVert
 * icon wrapped in an IconButton with a no-op click, and a sample that passes those actions with a
 * fixed title and a no-op back handler. The pieces build on each other, since the actions lambda
 * reuses the icon lambda.
 */
package com.zalmevik.app.view.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal val commonTopBarNavigationIcon = @Composable {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back",
            modifier = Modifier.size(20.dp),
            tint = Color.Black
        )
    }

internal val commonTopBarMoreIcon = @Composable {
    Icon(
        imageVector = Icons.Default.MoreVert, // 3-dots icon for the action
        contentDescription = "More"
    )
}

internal val commonTopBarActions = @Composable {
        // The IconButton's content slot takes commonTopBarMoreIcon directly rather than a new
        // wrapper lambda.
        IconButton(
            onClick = {},
            content = commonTopBarMoreIcon
        )
}

internal val commonTopBarSample: @Composable () -> Unit = {
        CommonTopBar(
            title = "Request Details",
            onBackClick = {},
            actions =  commonTopBarActions
        )
    }
