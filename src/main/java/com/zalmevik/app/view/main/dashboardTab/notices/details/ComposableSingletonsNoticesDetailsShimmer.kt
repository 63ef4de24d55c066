/*
 * Two composable lambdas that draw grey rounded bars animated by the shimmer modifier, one shaped
 * like a notice header and one like its body text. Both extend ColumnScope, so a caller runs them
 * inside a Column, such as a card's content slot. Every bar is clipped to its rounded shape before
 * shimmer and background are applied, so both the sweep and the fill stay within the rounded
 * corners.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.valentinilk.shimmer.shimmer

// Card contents shown as shimmering placeholders while notice details load.
object ComposableSingletonsNoticesDetailsShimmer {
    /**
     * Total height is 16 padding + 20 title + 18 gap + 6 × (16 + 10) + 16 padding = 226dp.
     */
    internal val bodyPlaceholder: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(Modifier.width(120.dp).height(20.dp).clip(RoundedCornerShape(10.dp)).shimmer().background(MaterialTheme.colorScheme.surfaceVariant))
            Spacer(Modifier.height(18.dp))
            // Each line brings its own trailing spacer, so a 10dp gap also follows the last line.
            repeat(6) {
                Box(Modifier.fillMaxWidth().height(16.dp).clip(RoundedCornerShape(8.dp)).shimmer().background(MaterialTheme.colorScheme.surfaceVariant))
                Spacer(Modifier.height(10.dp))
            }
        }
    }

    internal val headerPlaceholder: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth().padding(14.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(Modifier.size(50.dp).clip(RoundedCornerShape(14.dp)).shimmer().background(MaterialTheme.colorScheme.surfaceVariant))
            // Takes 60% of the width the Row still offers once the 50dp tile is placed.
            Box(Modifier.height(22.dp).fillMaxWidth(0.6f).clip(RoundedCornerShape(10.dp)).shimmer().background(MaterialTheme.colorScheme.surfaceVariant))
        }
    }
}
