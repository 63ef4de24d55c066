package com.zalmevik.app.view.main.leaveTab.apply.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zalmevik.app.ui.theme.shapes
import com.zalmevik.app.utils.formatDate
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset

/**
 * The leave's start and end dates side by side. Tapping either opens a date picker; OK reports the
 * picked day through onStartDateSelected / onEndDateSelected, Cancel changes nothing. The clear
 * button (shown once a date is set) calls onClearDates, and error is shown under the card.
 *
 * Dates travel as epoch millis of the day's local midnight, the form the rest of the leave form
 * formats with the device time zone (formatDate, formatDateForApi) and that convertUiDateToMillis
 * gives for a loaded leave. The Material date picker works in UTC midnights, so both directions
 * are converted here.
 */
@Composable
fun DateCard(
    start: Long?,
    end: Long?,
    error: String?,
    onStartDateSelected: (Long?) -> Unit,
    onEndDateSelected: (Long?) -> Unit,
    onClearDates: () -> Unit
) {
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    var showStartPicker by remember { mutableStateOf(false) }
    var showEndPicker by remember { mutableStateOf(false) }

    if (showStartPicker) {
        LeaveDatePickerDialog(
            selected = start,
            displayedMonth = start,
            onDismiss = { showStartPicker = false },
            onConfirm = { picked ->
                showStartPicker = false
                onStartDateSelected(picked)
            }
        )
    }

    if (showEndPicker) {
        // With no end yet the picker opens on the start date's month, without preselecting it.
        LeaveDatePickerDialog(
            selected = end,
            displayedMonth = end ?: start,
            onDismiss = { showEndPicker = false },
            onConfirm = { picked ->
                showEndPicker = false
                onEndDateSelected(picked)
            }
        )
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shapes.medium)
                .background(Color.White)
                .padding(horizontal = 12.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            DateField(
                label = "Start Date",
                millis = start,
                modifier = Modifier.weight(1f),
                onClick = { showStartPicker = true }
            )

            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                contentDescription = null,
                tint = colors.onSurfaceVariant,
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .size(18.dp)
            )

            DateField(
                label = "End Date",
                millis = end,
                modifier = Modifier.weight(1f),
                onClick = { showEndPicker = true }
            )

            if (start != null || end != null) {
                IconButton(onClick = onClearDates) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "Clear dates",
                        tint = colors.onSurfaceVariant
                    )
                }
            }
        }

        if (error != null) {
            Spacer(Modifier.height(6.dp))
            Text(
                text = error,
                color = colors.error,
                style = typography.bodySmall
            )
        }
    }
}

/**
 * A label over the formatted date ("Select*" while none is set), tappable as a whole.
 */
@Composable
private fun DateField(
    label: String,
    millis: Long?,
    modifier: Modifier,
    onClick: () -> Unit
) {
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    Column(
        modifier = modifier
            .clip(shapes.small)
            .clickable(onClick = onClick)
            .padding(4.dp)
    ) {
        Text(
            text = label,
            style = typography.bodySmall,
            color = colors.onSurfaceVariant
        )
        Spacer(Modifier.height(6.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = Icons.Default.DateRange,
                contentDescription = null,
                tint = colors.primary,
                modifier = Modifier.size(18.dp)
            )
            Spacer(Modifier.width(6.dp))
            Text(
                text = formatDate(millis),
                style = typography.titleSmall,
                color = if (millis == null) colors.onSurfaceVariant else colors.onSurface
            )
        }
    }
}

/**
 * A date picker dialog opened on [selected] (or, with none, on [displayedMonth]'s month). OK
 * reports the picked day, or null when nothing was picked.
 */
@Composable
private fun LeaveDatePickerDialog(
    selected: Long?,
    displayedMonth: Long?,
    onDismiss: () -> Unit,
    onConfirm: (Long?) -> Unit
) {
    val state = rememberDatePickerState(
        initialSelectedDateMillis = selected?.let(::localMidnightToUtc),
        initialDisplayedMonthMillis = displayedMonth?.let(::localMidnightToUtc)
    )
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onConfirm(state.selectedDateMillis?.let(::utcMidnightToLocal)) }) {
                Text("OK")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Cancel") }
        }
    ) {
        DatePicker(state = state)
    }
}

// The picker's day (UTC midnight) as the same calendar day's local midnight.
private fun utcMidnightToLocal(millis: Long): Long =
    Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate()
        .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

// A local day (any time within it) as the UTC midnight of the same calendar day, for the picker.
private fun localMidnightToUtc(millis: Long): Long =
    Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate()
        .atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
