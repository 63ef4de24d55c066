/*
 * Models one notice entry from the remote notices response; every field may be null.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.list.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class NoticeItem(
    val unique_id: String?,
    val title: String?,
    val description: String?,
    val created_by: String?,
    val created_at: String?
)
