package com.zalmevik.app.view.main.dashboardTab.notices.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Dashboard
import androidx.compose.material.icons.filled.List
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zalmevik.app.ui.theme.shapes
import com.zalmevik.app.view.components.CommonButton
import com.zalmevik.app.view.components.CommonCard
import com.zalmevik.app.view.components.CommonIconView
import com.zalmevik.app.view.components.CommonInfoCard

/**
 * Main content for the Notice Details screen, which consists of:
 * 1. Notice Title section with a custom icon and typography.
 * 2. Notice Description section (currently displaying a single description block).
 * 3. A footer showing the "added on" (createdAt) timestamp.
 * 4. Action buttons at the bottom:
 *    - A "Delete" button (shown only if the notice is deletable).
 *    - An "Edit" button (shown only if the notice is editable).
 */
@Composable
fun NoticeContent(
    title: String,
    description: String,
    createdAt: String,
    isEditable: Boolean,
    isDeletable: Boolean,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit,
    isLoading: Boolean = false
) {
    // Typography is read from the theme once and reused for the title and footer styles below.
    val typography = MaterialTheme.typography

    // Use a full-size Column as our main container.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top, // Start placing items at the top by default,
        horizontalAlignment = Alignment.Start
    ) {
        // -----------------------------------------
        // 1) Notice Title Section
        //    Displays an icon and the titleText side by side.
        // -----------------------------------------
        CommonCard(
            modifier = Modifier.fillMaxWidth(),
            elevation = 0.dp
        ) {
            // The 14.dp padding and 12.dp gap apply inside the card. The icon and title stay
            // centered on each other even when the title text is taller than the icon.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(14.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Default dashboard icon
                CommonIconView(icon = Icons.Default.Dashboard)

                // Title text
                Text(
                    text = title,
                    style = typography.titleMedium
                )
            }
        }

        // Some vertical spacing
        Spacer(modifier = Modifier.height(16.dp))


        // -----------------------------------------
        // 2) Notice Description Section
        //    Shows a single info card with the descriptionText.
        // -----------------------------------------
        CommonInfoCard(
            title = "Description",
            description = description,
            icon = Icons.Default.List
        )

        // Another small spacer
        Spacer(modifier = Modifier.height(10.dp))

        // -----------------------------------------
        // 3) "added on" footer info (createdAt)
        // -----------------------------------------
        Text(
            text = "Added on $createdAt",
            style = typography.bodySmall
        )

        // A weight spacer pushes the action buttons to the bottom.
        Spacer(modifier = Modifier.weight(1f))

        // -----------------------------------------
        // 4) Action Buttons at the very bottom
        // -----------------------------------------
        if (isEditable || isDeletable) {
            // This row is composed only when at least one action exists, so a read-only notice
            // reserves no bottom padding or navigation bar inset. The inset is added on top of the
            // 16.dp bottom padding, not in place of it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
                    .navigationBarsPadding(), // So content isn't hidden behind nav bar
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {

                // Show "Delete" only if the notice is deletable
                if (isDeletable) {
                    // Each button takes weight 1f, so the two split the row width equally when
                    // both are shown, and a lone button fills the whole row. Delete always sits
                    // left of Edit when both appear.
                    CommonButton(
                        text = "Delete",
                        onClick = onDeleteClick,
                        modifier = Modifier.weight(1f),
                        containerColor = Color.White,
                        borderColor = null,
                        contentColor = Color.Black,
                        shape = shapes.extraLarge
                    )
                }

                // Show "Edit" only if the notice is editable
                if (isEditable) {
                    // Edit keeps CommonButton's default colors, set apart from the white Delete
                    // button by its look alone. Its weight must match Delete's, or the two would
                    // no longer split the row evenly.
                    CommonButton(
                        text = "Edit",
                        onClick = onEditClick,
                        modifier = Modifier.weight(1f),
                        shape = shapes.extraLarge
                    )
                }
            }
        }
    }
}
