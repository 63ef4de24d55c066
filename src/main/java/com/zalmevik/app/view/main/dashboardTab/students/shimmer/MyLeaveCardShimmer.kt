/*
 * Draws a placeholder card shaped like a leave entry: an avatar circle beside a column holding a
 * title row and a detail row, built only from grey shimmering blocks. The composable takes no
 * parameters and holds no state, so every size is fixed in dp. Colors come from MaterialTheme,
 * with surface for the card and surfaceVariant for the blocks, so the placeholder follows the
 * active theme. Each block applies clip, then shimmer, then background; because clip comes first,
 * the animated highlight and the fill are both drawn inside the block's rounded or circular shape.
 */
package com.zalmevik.app.view.main.dashboardTab.students.shimmer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer

// Leave card shimmer
@Composable
fun MyLeaveCardShimmer() {

    // Clip comes before background so the surface color fills only the 22dp rounded shape. Padding
    // comes after background, so the 16dp inset is still painted with the card color.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(size = 22.dp))
            .background(color = MaterialTheme.colorScheme.surface)
            .padding(all = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Left avatar circle
        Box(
            modifier = Modifier
                .size(size = 50.dp)
                .clip(CircleShape)
                .shimmer()
                .background(color = MaterialTheme.colorScheme.surfaceVariant)
        )

        // 12dp gap between the 50dp avatar and the text column.
        Spacer(modifier = Modifier.width(width = 12.dp))

        // weight(1f) gives this column whatever width the row has left. For example, on a
        // 360dp-wide card, 32dp of padding, the 50dp avatar and the 12dp spacer leave 266dp for
        // the column.
        Column(
            modifier = Modifier.weight(weight = 1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Title + status badge
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Title line
                Box(
                    modifier = Modifier
                        .fillMaxWidth(fraction = 0.45f)
                        .height(height = 18.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .shimmer()
                        .background(color = MaterialTheme.colorScheme.surfaceVariant)
                )

                // Status badge
                Box(
                    modifier = Modifier
                        .width(width = 80.dp)
                        .height(height = 28.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .shimmer()
                        .background(color = MaterialTheme.colorScheme.surfaceVariant)
                )
            }

            // 12dp vertical gap separates the title row from the detail row.
            Spacer(modifier = Modifier.height(height = 12.dp))

            // Bottom row: icon + description + approved
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Leave type icon
                Box(
                    modifier = Modifier
                        .size(size = 18.dp)
                        .clip(CircleShape)
                        .shimmer()
                        .background(color = MaterialTheme.colorScheme.surfaceVariant)
                )

                // 6dp gap between the small leave type circle and the description bar.
                Spacer(modifier = Modifier.width(width = 6.dp))

                // Description line
                Box(
                    modifier = Modifier
                        .width(width = 140.dp)
                        .height(height = 16.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .shimmer()
                        .background(color = MaterialTheme.colorScheme.surfaceVariant)
                )

                // This weighted spacer takes whatever width the row has left after its fixed
                // children, which total 258dp. That leftover space separates the icon and
                // description group from the approved group.
                Spacer(modifier = Modifier.weight(weight = 1f))

                // Approved icon
                Box(
                    modifier = Modifier
                        .size(size = 18.dp)
                        .clip(CircleShape)
                        .shimmer()
                        .background(color = MaterialTheme.colorScheme.surfaceVariant)
                )

                // This 6dp gap matches the one in the left group, so both icon-and-text pairs are
                // spaced the same.
                Spacer(modifier = Modifier.width(width = 6.dp))

                // Approved text
                Box(
                    modifier = Modifier
                        .width(width = 70.dp)
                        .height(height = 16.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .shimmer()
                        .background(color = MaterialTheme.colorScheme.surfaceVariant)
                )
            }
        }
    }
}
