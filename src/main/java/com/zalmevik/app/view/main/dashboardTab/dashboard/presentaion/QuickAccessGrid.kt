/*
 * Builds a role-dependent list of dashboard shortcuts and lays it out as a grid of equal-width
 * tiles. The list is built first, then split into rows whose length depends on the same isTeacher
 * flag, and each tile and padding spacer in a row gets the same weight.
 */
package com.zalmevik.app.view.main.dashboardTab.dashboard.presentaion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.BeachAccess
import androidx.compose.material.icons.filled.Campaign
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.zalmevik.app.view.main.dashboardTab.dashboard.data.remote.response.DashboardItem

@Composable
fun QuickAccessGrid(
    isTeacher: Boolean,
    onStudentsClick: () -> Unit,
    onNoticesClick: () -> Unit,
    onHolidaysClick: () -> Unit,
    onFeesClick: () -> Unit,
    onTeachersClick: () -> Unit
) {
    // The order of the adds sets the tile order: teachers get Students, Notices, Holidays, and
    // others get Notices, Holidays, Fees, Teachers.
    val items = buildList {
        if (isTeacher) add(DashboardItem("Students", Icons.Default.Groups, Color(0xFF4CAF50), onStudentsClick))
        add(DashboardItem("Notices", Icons.Default.Campaign, Color(0xFF9C27B0), onNoticesClick))
        add(DashboardItem("Holidays", Icons.Default.BeachAccess, Color(0xFFFF9800), onHolidaysClick))
        if (!isTeacher) {
            add(DashboardItem("Fees", Icons.Default.AccountBalanceWallet, Color(0xFFFF5722), onFeesClick))
            add(DashboardItem("Teachers", Icons.Default.Person, Color(0xFF2196F3), onTeachersClick))
        }
    }

    // Matches the list sizes: 3 teacher items fill one row of 3, and 4 other items fill two rows
    // of 2.
    val itemsPerRow = if (isTeacher) 3 else 2

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // chunked keeps list order and leaves any remainder in a shorter final row.
        items.chunked(itemsPerRow).forEach { rowItems ->
            Row(
                modifier=Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment=Alignment.Top
            ) {
                // weight(1f) splits the width left after the 12dp gaps evenly among the cells.
                rowItems.forEach { item ->
                    QuickAccessItem(
                        item = item,
                        modifier = Modifier.weight(1f),
                        onClick = item.onClick
                    )
                }
                // Pad incomplete rows so items keep the same width
                repeat(itemsPerRow - rowItems.size) {
                    // With the lists as built, this count is zero; spacers appear only when the
                    // item count is not a multiple of itemsPerRow, e.g. 5 items in rows of 2 give
                    // one spacer.
                    Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}
