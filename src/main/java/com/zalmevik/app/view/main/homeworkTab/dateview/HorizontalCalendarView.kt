/*
 * Renders a horizontally scrolling strip of day cards covering one June-to-June year, with a month
 * label above it that follows the scroll position. The range is worked out from today's date, and
 * the initial selection is parsed from an ISO date string. Taps update the local selection before
 * the value is passed on to the caller. On first composition the list scrolls so the initial day
 * sits near the left edge.
 */
package com.zalmevik.app.view.main.homeworkTab.dateview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CalendarMonth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.Month
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

@Composable
fun HorizontalCalendarView(
    modifier: Modifier = Modifier,
    // Accept the initial value
    selectedDate: String = LocalDate.now().toString(),
    onDateSelected: (String) -> Unit = {}
) {
    val today = remember { LocalDate.now() }
    // Example: today 2024-05-10 gives startYear 2023 because May comes before June, while
    // 2024-06-01 gives 2024.
    val startYear = remember(today) { if (today.monthValue >= Month.JUNE.value) today.year else today.year - 1 }
    val startDate = remember(startYear) { LocalDate.of(startYear, Month.JUNE, 1) }
    // The range runs from June 1 to June 30 of the following year, so it spans about thirteen
    // months.
    val endDate = remember(startYear) { LocalDate.of(startYear + 1, Month.JUNE, 30) }

    val dates = remember(startDate, endDate) {
        // between() excludes the end date, so +1 keeps June 30 in the list; a span without Feb 29
        // gives 365 + 29 + 1 = 395 entries.
        val totalDays = (ChronoUnit.DAYS.between(startDate, endDate).toInt() + 1)
        List(totalDays) { startDate.plusDays(it.toLong()) }
    }

    // Determine the initial date: if the passed-in selectedDate is within the year range, use it; otherwise, select today
    val initialLocalDate = remember(selectedDate, dates) {
        // parse expects yyyy-MM-dd and throws DateTimeParseException on any other text.
        val parsed = LocalDate.parse(selectedDate)
        // Dates outside the strip fall back to today, which always lies inside it because the
        // range is chosen around today.
        if (dates.contains(parsed)) parsed else today
    }

    // Keyed on selectedDate, so a new value from the caller resets the highlight; otherwise only
    // taps change it.
    var selected by remember(selectedDate) { mutableStateOf(initialLocalDate) }
    val listState = rememberLazyListState()

    // Keyed on Unit, so it runs once per entry into composition; later changes to selectedDate do
    // not scroll the list.
    LaunchedEffect(Unit) {
        // coerceAtLeast guards against the -1 that indexOf returns when the date is not found.
        val idx = dates.indexOf(initialLocalDate).coerceAtLeast(0)
        // The list scrolls two items before the target so it shows about third from the left;
        // index 10 scrolls to 8, and index 1 clamps to 0.
        listState.scrollToItem((idx - 2).coerceAtLeast(0))
    }

    val monthFormatter = remember { DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH) }
    val monthText by remember {
        derivedStateOf {
            // Adding 3 to the first visible index picks an item near the middle of the row;
            // coerceAtMost keeps the index in bounds at the end of the list.
            val centerIndex = (listState.firstVisibleItemIndex + 3).coerceAtMost(dates.lastIndex)
            dates[centerIndex].format(monthFormatter)
        }
    }

    Column(modifier = modifier) {
        // Top month display
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = Icons.Outlined.CalendarMonth,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = Color(0xFF6C63FF)
            )
            Spacer(modifier = Modifier.width(12.dp))
            Text(text = monthText, style = MaterialTheme.typography.bodyLarge, fontWeight = FontWeight.Bold)
        }

        Spacer(modifier = Modifier.height(16.dp))

        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White)
        ) {
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 8.dp),
                state = listState,
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                items(dates) { date ->
                    DateItem(
                        date = date,
                        selectedDate = selected,
                        onDateSelected = {
                            selected = date
                            onDateSelected(it)
                        }
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun HorizontalCalendarPreview() {
    // Uses the defaults, so today is selected and taps do nothing outside the view.
    MaterialTheme { HorizontalCalendarView() }
}
