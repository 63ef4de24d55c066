package com.zalmevik.app.view.main.dashboardTab.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ErrorOutline
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.zalmevik.app.R
import com.zalmevik.app.view.components.CommonEmptyState
import com.zalmevik.app.view.components.ListAppendLoader
import com.zalmevik.app.view.components.ListMessage
import com.zalmevik.app.view.main.leaveTab.skeleton.ShimmerBox

/**
 * Placeholder of one chat row while a list loads: the 50dp picture and the three text lines of
 * ChatCard / ChatUserCard.
 */
@Composable
fun ShimmerChatCard() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colorScheme.surface)
            // The card's 14dp inset plus the row's own 12dp.
            .padding(26.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ShimmerBox(Modifier.size(50.dp), RoundedCornerShape(16.dp))

        Spacer(Modifier.width(12.dp))

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            ShimmerBox(Modifier.fillMaxWidth(0.55f).height(16.dp))
            ShimmerBox(Modifier.fillMaxWidth(0.35f).height(12.dp))
            ShimmerBox(Modifier.fillMaxWidth(0.25f).height(12.dp))
        }

        ShimmerBox(Modifier.size(20.dp), CircleShape)
    }
}

/**
 * A small spinner under the loaded rows while the next page is appended.
 */
@Composable
fun LoaderMore() {
    ListAppendLoader()
}

/**
 * What a chat tab shows instead of rows: with isEmpty, the empty-list picture and "nothing found"
 * text; otherwise an error icon and the error text. errorMessage replaces the default text.
 */
@Composable
fun ErrorView(
    isEmpty: Boolean = false,
    errorMessage: String? = null
) {
    if (isEmpty) {
        CommonEmptyState(
            image = R.drawable.ic_empty_leave,
            text = errorMessage ?: "No results found"
        )
    } else {
        ListMessage(
            icon = Icons.Outlined.ErrorOutline,
            iconTint = MaterialTheme.colorScheme.error,
            iconSize = 48.dp,
            title = errorMessage ?: "Something went wrong"
        )
    }
}
