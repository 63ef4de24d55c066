package com.zalmevik.app.view.main.homeworkTab.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CalendarMonth
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.Icon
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
import androidx.compose.ui.unit.dp
import com.zalmevik.app.ui.theme.shapes
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The assignment's due date. It shows selectedDate (the "dd MMM yyyy" form) or a prompt, and
 * opens a date picker; OK calls onDateSelected with the picked day twice: as the UI text
 * ("dd MMM yyyy") and as the API value ("yyyy-MM-dd"). Cancel changes nothing.
 */
@Composable
fun AssignmentDateField(
    selectedDate: String,
    onDateSelected: (ui: String, api: String) -> Unit
) {
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    var showPicker by remember { mutableStateOf(false) }

    if (showPicker) {
        // The picker works in UTC midnights, so the dates are read and written in UTC here. The UI
        // form uses the pattern and locale convertUiDateToApi reads it with. Text that isn't a
        // "dd MMM yyyy" date opens the picker with nothing selected.
        val uiFormat = utcFormat("dd MMM yyyy")
        val current = runCatching { uiFormat.parse(selectedDate)?.time }.getOrNull()
        val state = rememberDatePickerState(initialSelectedDateMillis = current)
        DatePickerDialog(
            onDismissRequest = { showPicker = false },
            confirmButton = {
                TextButton(onClick = {
                    state.selectedDateMillis?.let { millis ->
                        onDateSelected(uiFormat.format(Date(millis)), utcFormat("yyyy-MM-dd", Locale.US).format(Date(millis)))
                    }
                    showPicker = false
                }) { Text("OK") }
            },
            dismissButton = {
                TextButton(onClick = { showPicker = false }) { Text("Cancel") }
            }
        ) {
            DatePicker(state = state)
        }
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = "Due Date *",
            style = typography.labelMedium
        )
        Spacer(Modifier.height(6.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .clip(shapes.medium)
                .background(colors.surface)
                .clickable { showPicker = true }
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Outlined.CalendarMonth,
                contentDescription = null,
                tint = colors.primary
            )
            Spacer(Modifier.width(12.dp))
            Text(
                text = selectedDate.ifBlank { "Select date" },
                style = typography.bodyLarge,
                color = if (selectedDate.isBlank()) colors.onSurfaceVariant else colors.onSurface
            )
        }
    }
}

private fun utcFormat(pattern: String, locale: Locale = Locale.getDefault()): SimpleDateFormat =
    SimpleDateFormat(pattern, locale).apply { timeZone = TimeZone.getTimeZone("UTC") }
