/*
 * Renders one holiday entry as a full-width horizontal card, with a fixed-size date badge on the
 * left and the holiday name and year in a column to its right. The text comes from HolidayItem
 * fields passed through orNA. Colours and type styles are read from the enclosing MaterialTheme,
 * so the card follows whatever theme wraps it. A preview function builds a sample item for the
 * IDE.
 */
package com.zalmevik.app.view.main.dashboardTab.holidays.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zalmevik.app.ui.theme.MyApplicationTheme
import com.zalmevik.app.ui.theme.shapes
import com.zalmevik.app.utils.orNA
import com.zalmevik.app.view.components.commonCardGradientBrush
import com.zalmevik.app.view.main.dashboardTab.holidays.data.remote.response.HolidayItem

@Composable
fun HolidayCard(item: HolidayItem) {
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    // Clip comes before background so the gradient is cut to the medium shape's corners. The
    // border reuses the same shape so its outline matches. Padding is applied last, so it insets
    // the content inside the border rather than outside it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shapes.medium)
            .background(brush = commonCardGradientBrush())
            .border(
                width = 1.dp,
                color = Color.White.copy(alpha = 0.6f),
                shape = shapes.medium
            )
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Date Box
        Box(
            modifier = Modifier
                .size(60.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(colors.primary),
            contentAlignment = Alignment.TopCenter
        ) {
            // The month strip's fillMaxWidth takes the badge's 60 dp as its maximum width, so the
            // translucent band spans the full badge width above the day number.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // MONTH TEXT
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            Color.White.copy(alpha = 0.1f)
                        )
                        .padding(vertical = 4.dp),
                    contentAlignment = Alignment.TopCenter
                ) {
                    // The month and day texts are white because they sit on the primary-coloured
                    // badge rather than on the card gradient.
                    Text(
                        text = item.month.orNA(),
                        style = typography.labelSmall,
                        color = Color.White
                    )
                }

                Spacer(Modifier.height(4.dp))

                // DATE TEXT
                Text(
                    text = item.date.orNA(),
                    style = typography.titleMedium,
                    color = Color.White
                )
            }
        }

        // Together with weight(1f) on the next column, this fixed gap means the text column gets
        // all width left after the 60 dp badge and 14 dp gap. Long names therefore wrap within
        // that remaining space.
        Spacer(Modifier.width(14.dp))

        // Content
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.name.orNA(),
                style = typography.titleSmall,
                color = colors.onSurface
            )
            Spacer(Modifier.height(4.dp))

            // The year uses onSurfaceVariant while the name uses onSurface, giving the year lower
            // emphasis under the title.
            Text(
                text = item.year.orNA(),
                style = typography.bodyMedium,
                color = colors.onSurfaceVariant
            )
        }

    }
}


@Preview(showBackground = true)
@Composable
fun HolidayCardListPreview() {
    // Wrapping the card in MyApplicationTheme lets the preview resolve the same colour scheme,
    // typography and shapes as the running app.
    MyApplicationTheme {
        HolidayCard(
            item = HolidayItem(
                id = "1",
                date = "01",
                name = "New Year's Day",
                month = "JAN",
                year = "2026",
                day = "Thursday"
            )
        )
    }
}
