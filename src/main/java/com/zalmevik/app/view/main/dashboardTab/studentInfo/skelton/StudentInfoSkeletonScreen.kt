package com.zalmevik.app.view.main.dashboardTab.studentInfo.skelton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.zalmevik.app.ui.theme.shapes
import com.zalmevik.app.view.components.CommonTopBar
import com.zalmevik.app.view.main.leaveTab.skeleton.ShimmerBox

/**
 * Placeholder of the student info screen while the student loads. The top bar is the real one, so
 * the user can go back before loading finishes; below it, shimmering blocks stand for the picture,
 * name, chips, the academic grid, the personal info and the two guardian cards.
 */
@Composable
fun StudentInfoSkeletonScreen(
    onBackClick: () -> Unit
) {
    // verticalScroll comes before the inset paddings, so the status and navigation bar spacing
    // sits inside the scrolled content and moves with it, and the content may be taller than the
    // screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CommonTopBar(
            title = "Student Hub",
            onBackClick = onBackClick
        )
        Spacer(Modifier.height(20.dp))

        // Picture, name and the ID / grade chips
        ShimmerBox(Modifier.size(100.dp), RoundedCornerShape(16.dp))
        Spacer(Modifier.height(16.dp))
        ShimmerBox(width = 180.dp, height = 24.dp)
        Spacer(Modifier.height(12.dp))
        // With no width of its own, this row is only as wide as its two chips plus the 10dp gap,
        // which is 90 + 10 + 90 = 190dp, and the parent's CenterHorizontally centres it under the
        // name.
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            ShimmerBox(width = 90.dp, height = 28.dp, shape = RoundedCornerShape(20.dp))
            ShimmerBox(width = 90.dp, height = 28.dp, shape = RoundedCornerShape(20.dp))
        }

        Spacer(Modifier.height(24.dp))

        // Academic Registry: three rows of two values
        SkeletonSectionTitle()
        Spacer(Modifier.height(12.dp))
        SkeletonCard {
            // There are three rows; the card's spacedBy(14dp) puts the gaps between them and adds
            // none above the first.
            repeat(3) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Equal weights split what is left of the row after the 12dp gap. On a 360dp
                    // screen the card's inner width is 360 − 2×16 − 2×14 = 300dp, so each item
                    // gets (300 − 12) / 2 = 144dp.
                    SkeletonInfoItem(Modifier.weight(1f))
                    SkeletonInfoItem(Modifier.weight(1f))
                }
            }
        }

        Spacer(Modifier.height(20.dp))

        // Personal Info: one row of two values
        SkeletonSectionTitle()
        Spacer(Modifier.height(12.dp))
        SkeletonCard {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                SkeletonInfoItem(Modifier.weight(1f))
                SkeletonInfoItem(Modifier.weight(1f))
            }
        }

        Spacer(Modifier.height(20.dp))

        // Guardians: father and mother
        SkeletonSectionTitle()
        Spacer(Modifier.height(12.dp))
        // The index is used only to put a 12dp spacer before the second card, so the cards are
        // separated without extra space above the first.
        repeat(2) { index ->
            if (index > 0) Spacer(Modifier.height(12.dp))
            SkeletonCard {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) lets the text column take whatever width is left, which pins the
                    // 44dp circle to the card's right edge.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        ShimmerBox(width = 140.dp, height = 16.dp)
                        ShimmerBox(width = 110.dp, height = 12.dp)
                        ShimmerBox(width = 100.dp, height = 12.dp)
                    }
                    ShimmerBox(Modifier.size(44.dp), CircleShape)
                }
            }
        }

        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Icon and heading of a section.
 */
@Composable
private fun SkeletonSectionTitle() {
    // fillMaxWidth keeps the icon and heading at the left; a narrower row would be centred by the
    // screen column's CenterHorizontally.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ShimmerBox(Modifier.size(24.dp), RoundedCornerShape(6.dp))
        Spacer(Modifier.width(8.dp))
        ShimmerBox(width = 130.dp, height = 18.dp)
    }
}

/**
 * A surface-coloured card holding placeholder rows 14dp apart.
 */
@Composable
private fun SkeletonCard(content: @Composable () -> Unit) {
    // clip comes before background so the surface colour takes the rounded shape, and padding
    // comes after it so the 14dp inset lies inside the coloured area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shapes.medium)
            .background(MaterialTheme.colorScheme.surface)
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        content()
    }
}

/**
 * An icon with a label line over a value line.
 */
@Composable
private fun SkeletonInfoItem(modifier: Modifier) {
    // The caller's modifier carries the weight that sizes the item inside its row.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        ShimmerBox(Modifier.size(32.dp), RoundedCornerShape(8.dp))
        Spacer(Modifier.width(8.dp))
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            ShimmerBox(width = 50.dp, height = 10.dp)
            ShimmerBox(width = 70.dp, height = 14.dp)
        }
    }
}
