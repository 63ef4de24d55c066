package com.zalmevik.app.model

import androidx.annotation.Keep

// Data class for the notification payload
@Keep
data class NotificationData(
    val type: String? = null,
    val contentId: String? = null
)
