package com.zalmevik.app.view.main.homeworkTab.dateview

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/**
 * One day of HorizontalCalendarView: the short weekday over the day of the month. The selected
 * day is filled with the calendar's accent colour; today (when not selected) gets a dot under its
 * number. A tap reports the day as ISO text (yyyy-MM-dd), the form the homework list loads by.
 */
@Composable
fun DateItem(
    date: LocalDate,
    selectedDate: LocalDate,
    onDateSelected: (String) -> Unit
) {
    val isSelected = date == selectedDate
    val isToday = date == LocalDate.now()
    // The same accent as the calendar's month icon.
    val accent = Color(0xFF6C63FF)
    val colors = MaterialTheme.colorScheme

    Column(
        modifier = Modifier
            .width(48.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(if (isSelected) accent else Color.Transparent)
            .clickable { onDateSelected(date.toString()) }
            .padding(vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ENGLISH),
            style = MaterialTheme.typography.labelSmall,
            color = if (isSelected) Color.White.copy(alpha = 0.85f) else colors.onSurfaceVariant
        )
        Text(
            text = date.dayOfMonth.toString(),
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold,
            color = if (isSelected) Color.White else colors.onSurface
        )
        // Keeps every item the same height whether or not the dot shows.
        Box(
            modifier = Modifier
                .size(5.dp)
                .clip(CircleShape)
                .background(if (isToday && !isSelected) accent else Color.Transparent)
        )
    }
}
