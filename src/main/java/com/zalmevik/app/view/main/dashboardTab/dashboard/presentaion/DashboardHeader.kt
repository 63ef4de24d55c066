/*
 * Lays out the header as one clickable Row: a 52dp circular CommonNetworkImage, a 12dp gap and a
 * Column with a fixed greeting line above the name. The Column fills the width left over, and the
 * name is cut to one line with an ellipsis, so a long name never wraps or pushes the picture off
 * the row.
 */
package com.zalmevik.app.view.main.dashboardTab.dashboard.presentaion

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.zalmevik.app.view.components.CommonNetworkImage

/**
 * The dashboard's top row: a greeting with the user's name and the profile picture. Tapping the
 * row opens the user's profile through onClick.
 */
@Composable
fun DashboardHeader(
    name: String,
    image: String,
    onClick: () -> Unit
) {
    // Theme values are read during composition, so a theme change recomposes the header with the
    // new colours and type styles.
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    // clip comes before clickable, so the tap ripple stays inside the 12dp rounded corners instead
    // of filling the bare rectangle.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The initials of name stand in when the picture is missing.
        CommonNetworkImage(
            imageUrl = image,
            name = name,
            modifier = Modifier.size(52.dp),
            shape = CircleShape
        )

        Spacer(modifier = Modifier.width(12.dp))

        // weight(1f) gives this column all the row width left after the 52dp image and the 12dp
        // spacer.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Welcome back,",
                color = colors.onSurfaceVariant,
                style = typography.bodyMedium
            )
            // maxLines = 1 with Ellipsis keeps this line one line tall for any name length. For
            // example, a 60-character name ends in "…" at the row's edge.
            Text(
                text = name,
                color = colors.onSurface,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = typography.titleLarge
            )
        }
    }
}
