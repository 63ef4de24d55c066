/*
 * Renders a labelled picker: a bordered row shows the current choice, and tapping it opens a menu
 * that lists the options. The only local state is whether the menu is open. The chosen value
 * belongs to the caller, who must pass the new selectedValue back before the row changes. A
 * non-null errorMessage gives the border the error colour and adds the message beneath, so the
 * caller drives all validation.
 */
package com.zalmevik.app.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zalmevik.app.ui.theme.shapes

/**
 * A labelled field that opens a menu of options; picking one calls onOptionSelected with it. The
 * field shows selectedValue, or the placeholder while that is blank.
 */
@Composable
fun CommonDropdownField(
    label: String,
    selectedValue: String,
    options: List<String>,
    onOptionSelected: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "Select",
    errorMessage: String? = null,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    height: Dp = 52.dp,
    enabled: Boolean = true
) {
    // Kept across recompositions and reset to closed whenever the field enters the composition
    // again. A tap on the row sets it true; dismissing the menu or picking an item sets it false.
    var expanded by remember { mutableStateOf(false) }
    val colors = MaterialTheme.colorScheme

    Column(modifier = modifier.fillMaxWidth()) {
        Text(text = label, style = MaterialTheme.typography.titleSmall)
        Spacer(Modifier.height(6.dp))
        // The Box is the menu's parent, so the DropdownMenu is positioned against the field row.
        Box {
            // The row is clipped before the background and border, so both follow the rounded
            // medium shape. clickable comes before padding, so the 16dp inset is part of the tap
            // target. With enabled false, taps are ignored and the menu cannot open.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height)
                    .clip(shapes.medium)
                    .background(Color.White)
                    .border(
                        1.dp,
                        if (errorMessage != null) colors.error else colors.outline.copy(alpha = 0.4f),
                        shapes.medium
                    )
                    .clickable(enabled = enabled) { expanded = true }
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Blank means empty or whitespace only. For example, "  " shows the placeholder in
                // onSurfaceVariant, while "Maths" shows in onSurface. weight(1f) gives the text
                // the remaining width, which keeps the arrow at the end.
                Text(
                    text = selectedValue.ifBlank { placeholder },
                    style = textStyle,
                    color = if (selectedValue.isBlank()) colors.onSurfaceVariant else colors.onSurface,
                    modifier = Modifier.weight(1f)
                )
                Icon(Icons.Default.KeyboardArrowDown, contentDescription = null)
            }
            // Picking an item closes the menu first and then reports the option. The row shows the
            // option only after the caller updates selectedValue.
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                // Items appear in list order, and an empty list opens an empty menu. Duplicate
                // strings each get their own item and report the same value.
                options.forEach { option ->
                    DropdownMenuItem(
                        text = { Text(option, style = textStyle) },
                        onClick = {
                            expanded = false
                            onOptionSelected(option)
                        }
                    )
                }
            }
        }
        // The border above uses the same null test, so the error outline and this message appear
        // together.
        if (errorMessage != null) {
            Text(text = errorMessage, color = colors.error, style = MaterialTheme.typography.bodySmall)
        }
    }
}
