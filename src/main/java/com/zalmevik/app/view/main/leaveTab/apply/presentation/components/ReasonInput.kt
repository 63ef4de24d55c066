/*
 * Shows a full-width, 140 dp text field for the leave reason. The caller holds the text: each edit
 * goes to onValueChange and appears only once the caller passes the new value back in.
 */
package com.zalmevik.app.view.main.leaveTab.apply.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.zalmevik.app.ui.theme.shapes

@Composable
fun ReasonInput(
    value: String,
    onValueChange: (String) -> Unit
) {
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    // Both container colours use the theme surface and both indicator lines are transparent, so
    // the field looks the same focused or unfocused and has no underline.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .height(140.dp)
            .clip(shapes.medium),
        placeholder = { },
        colors = TextFieldDefaults.colors(
            focusedContainerColor = colors.surface,
            unfocusedContainerColor = colors.surface,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent
        )
    )
}
