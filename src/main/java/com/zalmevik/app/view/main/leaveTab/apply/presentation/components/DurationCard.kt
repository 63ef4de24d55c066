package com.zalmevik.app.view.main.leaveTab.apply.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zalmevik.app.ui.theme.shapes
import com.zalmevik.app.view.components.CommonIconView
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit

/**
 * The number of calendar days from start to end, both counted: the same day gives 1, Monday to
 * Wednesday gives 3. Both are epoch millis as DateCard reports them (the day's local midnight);
 * the days are compared in the device time zone, so a daylight-saving shift doesn't change the
 * count.
 */
fun calculateDays(start: Long, end: Long): Int {
    val zone = ZoneId.systemDefault()
    val startDay = Instant.ofEpochMilli(start).atZone(zone).toLocalDate()
    val endDay = Instant.ofEpochMilli(end).atZone(zone).toLocalDate()
    return ChronoUnit.DAYS.between(startDay, endDay).toInt() + 1
}

/**
 * The total length of the chosen dates, e.g. "3 Days" ("1 Day" for a single day).
 */
@Composable
fun DurationCard(days: Int) {
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shapes.medium)
            .background(colors.primary.copy(alpha = 0.08f))
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CommonIconView(icon = Icons.Default.Schedule)

        Spacer(Modifier.width(12.dp))

        Column {
            Text(
                text = "Total Duration",
                style = typography.bodySmall,
                color = colors.onSurfaceVariant
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = if (days == 1) "1 Day" else "$days Days",
                style = typography.titleMedium,
                fontWeight = FontWeight.SemiBold,
                color = colors.primary
            )
        }
    }
}
