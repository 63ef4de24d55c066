package com.zalmevik.app.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalmevik.app.R
import kotlinx.coroutines.delay

/**
 * Searchbar with optional filter button.
 * Features: magnifying glass, close button that clears on first tap, optional border, touchable field
 *
 * @param query Current search query
 * @param onQueryChange Called with debounce when user types
 * @param onSearchSubmit Called when user presses search button (no debounce)
 * @param onFilterClick Called when filter is clicked
 * @param isSearchEnabled Whether search field is enabled (default true)
 * @param showFilter Whether to show filter button (default false)
 * @param filterBadgeCount Number to show on filter badge
 * @param placeholder Text shown when empty
 * @param showBorder Whether to show a border around the field (default false)
 */
@Composable
fun SearchWithFilterView(
    query: String,
    onQueryChange: (String) -> Unit,
    onSearchSubmit: (String) -> Unit,
    onFilterClick: () -> Unit,
    modifier: Modifier = Modifier,
    isSearchEnabled: Boolean = true,
    showFilter: Boolean = false,
    filterBadgeCount: Int = 0,
    placeholder: String = "Search",
    showBorder: Boolean = false
) {
    // This can be null when no software keyboard is available, so the search action uses a safe
    // call to hide it.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Use theme colors and typography
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    // Local text state for immediate updates while typing
    var searchText by remember { mutableStateOf(query) }
    val currentQuery by rememberUpdatedState(query)

    // Update when query prop changes externally
    LaunchedEffect(query) {
        // An outside change overwrites any text still waiting on the debounce. Because searchText
        // then equals query, the restarted debounce sends nothing.
        if (query != searchText) {
            searchText = query
        }
    }

    // Debounce text changes
    LaunchedEffect(searchText) {
        // Each change to searchText cancels this effect and restarts it, so only text left
        // unchanged for 500 ms reaches onQueryChange. Typing "abc" quickly sends "abc" once. When
        // the parent passes the same text back as query, the check skips a repeat call. The check
        // also keeps the first composition from firing.
        if (searchText != query) { // Only if different from input prop
            // Fixed wait in milliseconds between the last keystroke and onQueryChange.
            delay(500) // Adjust debounce time as needed
            if (searchText != currentQuery) onQueryChange(searchText)
        }
    }

    // Main Row layout
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(28.dp))
            .background(Color.White)   // Pure white background
            .then(
                if (showBorder) Modifier.border(1.dp, colors.outline.copy(alpha = 0.4f), RoundedCornerShape(28.dp))
                else Modifier
            )
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 1. Magnifying Glass Icon
        Icon(
            painter = painterResource(id = R.drawable.search_icon),
            contentDescription = "Search Icon",
            modifier = Modifier.size(24.dp),
            tint = colors.onSurfaceVariant
        )

        Spacer(modifier = Modifier.width(8.dp))

        // 2. Content Area (Text Field is always visible)
        TextField(
            value = searchText,
            onValueChange = { newText ->
                if (isSearchEnabled) searchText = newText
            },
            modifier = Modifier.weight(1f),
            enabled = isSearchEnabled,
            readOnly = !isSearchEnabled,
            textStyle = typography.bodyMedium.copy(color = colors.onSurface),
            placeholder = {
                Text(
                    text = placeholder,
                    color = colors.onSurfaceVariant,
                    style = typography.bodyMedium
                )
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(
                onSearch = {
                    keyboardController?.hide() // Hide keyboard
                    focusManager.clearFocus() // Clear focus
                    // Trigger final search submission immediately
                    onQueryChange(searchText) // Update parent state
                    onSearchSubmit(searchText) // Call specific submit callback
                }
            ),
            singleLine = true,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                cursorColor = colors.primary
            )
        )

        // Close Button (visible whenever text is present)
        if (searchText.isNotEmpty()) {
            // Clearing reports "" right away instead of waiting for the debounce. If the parent
            // has not passed back an empty query within 500 ms, the debounce effect sends ""
            // again.
            IconButton(onClick = {
                searchText = "" // Clear local state
                onQueryChange("") // Clear parent state immediately
                onSearchSubmit("") // Also clear final submission state
            }) { // Close icon
                Icon(Icons.Default.Close, contentDescription = "Clear", tint = colors.onSurfaceVariant)
            }
        }
        
        // 3. Filter Button (Optional)
        if (showFilter) {
            // It is drawn last so it stays at the trailing edge. The field's weight(1f) takes up
            // or gives back the width of the close button as that button appears and disappears.
            FilterButtonWithBadge(
                badgeCount = filterBadgeCount,
                onClick = onFilterClick,
                shape = CircleShape
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun SearchWithFilterViewPreview() {
    // The preview uses a non-empty query, so the local text starts filled and the close button
    // shows next to the badged filter button.
    SearchWithFilterView(
        query = "Test Search",
        onQueryChange = {},
        onSearchSubmit = {},
        onFilterClick = {},
        isSearchEnabled = true,
        showFilter = true,
        filterBadgeCount = 2,
        showBorder = true // Test the border effect
    )
}
