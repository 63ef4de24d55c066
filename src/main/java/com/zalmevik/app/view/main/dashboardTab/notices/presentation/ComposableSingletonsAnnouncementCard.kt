/*
 * Holds a preview lambda that renders AnnouncementCard with one fixed NoticeItem.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.presentation

import androidx.compose.runtime.Composable
import com.zalmevik.app.view.main.dashboardTab.notices.list.data.remote.response.NoticeItem

internal object ComposableSingletonsAnnouncementCard {
    /**
     * The sample has a null created_by and a long repeated description, so the card is shown with
     * a missing author and overflowing text.
     */
    val sampleAnnouncementCard: @Composable () -> Unit = {
        AnnouncementCard(
            item = NoticeItem(
                unique_id = "123456789",
                title = "Mid-Term Results Published",
                description = "The mid-term examination results for the 10th grade have been  mid-term examination results for the 10th grade have been  published",
                created_by = null,
                created_at = "22 Mar, 5.30 PM"
            )
        )
    }
}
