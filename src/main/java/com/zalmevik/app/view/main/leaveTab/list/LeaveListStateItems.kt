package com.zalmevik.app.view.main.leaveTab.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ErrorOutline
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zalmevik.app.R
import com.zalmevik.app.view.components.CommonCard
import com.zalmevik.app.view.components.CommonEmptyState
import com.zalmevik.app.view.components.ListAppendLoader
import com.zalmevik.app.view.components.ListMessage
import com.zalmevik.app.view.main.leaveTab.skeleton.ShimmerBox
import com.zalmevik.app.view.main.leaveTab.skeleton.`lambda-1` as leaveCardShimmerContent

// The rows LeaveScreen shows in place of its lists: placeholders while a refresh loads, a message
// when it fails or finds nothing, and a footer while the next page loads. "Student" rows belong to
// the teacher's Students tab (LeaveCard rows), "My" rows to the teacher's My Leaves tab
// (MyLeaveCard rows), and the plain ones to the single list parents see (LeaveCard rows).

/* ---------------- Loading ---------------- */

/**
 * A placeholder shaped like LeaveCard: the same card, with the shimmer content of
 * ComposableSingletonsLeaveCardShimmer inside.
 */
@Composable
fun StudentLoadingItem() {
    LeaveCardPlaceholder()
}

/**
 * A placeholder shaped like MyLeaveCard: icon, leave type and status chip, then dates and days.
 */
@Composable
fun MyLoadingItem() {
    CommonCard(
        modifier = Modifier.fillMaxWidth(),
        containerColor = Color.White.copy(alpha = 0.95f)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            ShimmerBox(width = 50.dp, height = 50.dp)

            Spacer(Modifier.width(12.dp))

            Column(modifier = Modifier.weight(1f)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ShimmerBox(Modifier.fillMaxWidth(0.45f).height(18.dp))
                    ShimmerBox(width = 80.dp, height = 28.dp, shape = RoundedCornerShape(12.dp))
                }

                Spacer(Modifier.height(12.dp))

                Row(verticalAlignment = Alignment.CenterVertically) {
                    ShimmerBox(width = 18.dp, height = 18.dp, shape = CircleShape)
                    Spacer(Modifier.width(6.dp))
                    ShimmerBox(width = 140.dp, height = 16.dp, shape = RoundedCornerShape(6.dp))
                    Spacer(Modifier.weight(1f))
                    ShimmerBox(width = 18.dp, height = 18.dp, shape = CircleShape)
                    Spacer(Modifier.width(6.dp))
                    ShimmerBox(width = 50.dp, height = 16.dp, shape = RoundedCornerShape(6.dp))
                }
            }
        }
    }
}

/**
 * A placeholder shaped like LeaveCard, for the parents' list.
 */
@Composable
fun LoadingItem() {
    LeaveCardPlaceholder()
}

@Composable
private fun LeaveCardPlaceholder() {
    // Same card and colour as LeaveCard; the shimmer content carries LeaveCard's inner padding.
    CommonCard(
        modifier = Modifier.fillMaxWidth(),
        containerColor = Color.White.copy(alpha = 0.95f),
        content = leaveCardShimmerContent
    )
}

/* ---------------- Error ---------------- */

@Composable
fun StudentErrorItem() {
    LeaveErrorMessage("Couldn't load students' leave requests")
}

@Composable
fun MyErrorItem() {
    LeaveErrorMessage("Couldn't load your leaves")
}

@Composable
fun ErrorItem() {
    LeaveErrorMessage("Couldn't load leave requests")
}

@Composable
private fun LeaveErrorMessage(title: String) {
    ListMessage(
        icon = Icons.Outlined.ErrorOutline,
        iconTint = MaterialTheme.colorScheme.error,
        iconSize = 48.dp,
        title = title,
        text = "Pull down to try again."
    )
}

/* ---------------- Empty ---------------- */

@Composable
fun StudentEmptyItem() {
    CommonEmptyState(image = R.drawable.ic_empty_leave, text = "No leave requests from students")
}

@Composable
fun MyEmptyItem() {
    CommonEmptyState(image = R.drawable.ic_empty_leave, text = "You haven't applied for any leave yet")
}

@Composable
fun EmptyItem() {
    CommonEmptyState(image = R.drawable.ic_empty_leave, text = "No leave requests yet")
}

/* ---------------- Append (next page loading) ---------------- */

@Composable
fun StudentAppendItem() {
    ListAppendLoader()
}

@Composable
fun MyAppendItem() {
    ListAppendLoader()
}

@Composable
fun AppendItem() {
    ListAppendLoader()
}
