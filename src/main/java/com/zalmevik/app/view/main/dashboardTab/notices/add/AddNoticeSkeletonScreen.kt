/*
 * Shows a placeholder for the announcement create or edit form: a real top bar above shimmering
 * rounded blocks that stand in for the form's fields and button. One composable stacks these
 * blocks in a scrollable column with fixed spacers between them. It keeps no state besides the
 * scroll position and takes only a back callback and an edit flag.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.add

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.zalmevik.app.view.components.CommonTopBar
import com.valentinilk.shimmer.shimmer

/**
 * isEditMode changes only the top bar title. Every block keeps the same size in both modes.
 */
@Composable
fun AddNoticeSkeletonScreen(
    onBackClick: () -> Unit,
    isEditMode: Boolean = false
) {
    // Inset padding comes before the scroll modifier, so the column scrolls inside the system
    // bars. Below the top bar, the spacers and blocks add up to 664 dp
    // (20+22+18+78+18+180+22+22+18+70+16+70+32+58+20), which can scroll on short screens.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The top bar is drawn without shimmer, so the back action still works while the
        // placeholders show.
        CommonTopBar(
            title = if (isEditMode) "Update Announcement" else "Create Announcement",
            onBackClick = onBackClick
        )

        // In each block, clip comes before shimmer and background. This keeps both the shimmer and
        // the surfaceVariant fill inside the rounded shape; putting clip last would paint square
        // corners.
        Spacer(Modifier.height(20.dp))

        // Title Text
        Box(
            modifier = Modifier
                .width(180.dp)
                .height(22.dp)
                .clip(RoundedCornerShape(12.dp))
                .shimmer()
                .background(MaterialTheme.colorScheme.surfaceVariant)
        )
        Spacer(Modifier.height(18.dp))

        // Title field
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(78.dp)
                .clip(RoundedCornerShape(20.dp))
                .shimmer()
                .background(MaterialTheme.colorScheme.surfaceVariant)
        )
        // This block is 180 dp tall, more than twice the 78 dp title block, to match a multi-line
        // description field.
        Spacer(Modifier.height(18.dp))

        // Description Field
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp)
                .clip(RoundedCornerShape(20.dp))
                .shimmer()
                .background(MaterialTheme.colorScheme.surfaceVariant)
        )

        Spacer(Modifier.height(22.dp))

        // Time Section Head
        Box(
            modifier = Modifier
                .width(160.dp)
                .height(22.dp)
                .clip(RoundedCornerShape(12.dp))
                .shimmer()
                .background(MaterialTheme.colorScheme.surfaceVariant)
        )
        Spacer(Modifier.height(18.dp))

        // Date/Time Field
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(70.dp)
                .clip(RoundedCornerShape(20.dp))
                .shimmer()
                .background(MaterialTheme.colorScheme.surfaceVariant)
        )
        // Two identical 70 dp blocks stand for the start and end date/time fields.
        Spacer(Modifier.height(16.dp))

        // End Date/Time Field
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(70.dp)
                .clip(RoundedCornerShape(20.dp))
                .shimmer()
                .background(MaterialTheme.colorScheme.surfaceVariant)
        )

        // The larger 32 dp gap sets the button block apart from the fields.
        Spacer(Modifier.height(32.dp))

        // Button (Save/Update)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(58.dp)
                .clip(RoundedCornerShape(30.dp))
                .shimmer()
                .background(MaterialTheme.colorScheme.surfaceVariant)
        )
        // This trailing spacer leaves room under the button when the column is scrolled to its
        // end.
        Spacer(Modifier.height(20.dp))
    }
}
