/*
 * Lays out two profile values with icons side by side in one row through ProfileInfoItem.
 */
package com.zalmevik.app.view.main.settingsTab.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * Grille affichant deux éléments d'information côte à côte
 */
@Composable
fun InfoGrid(
    title1: String,
    value1: String,
    icon1: ImageVector,
    title2: String,
    value2: String,
    icon2: ImageVector
) {
    // Items sit 12 dp apart and align to the row's top edge, so a taller item does not shift the
    // other down.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // With weight(1f) on both items, they split the width left after spacing evenly: a 300 dp
        // row gives each 144 dp.
        ProfileInfoItem(
            label = title1, 
            value = value1, 
            icon = icon1, 
            modifier = Modifier.weight(1f)
        )
        // This item has the same weight, so its width does not depend on the length of its text.
        ProfileInfoItem(
            label = title2, 
            value = value2, 
            icon = icon2, 
            modifier = Modifier.weight(1f)
        )
    }
}
