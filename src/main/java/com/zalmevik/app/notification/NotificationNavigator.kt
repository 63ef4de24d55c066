/*
 * Holds the notification type and content id as Compose state in one process-wide object, so
 * composables reading either value recompose when it changes.
 */
package com.zalmevik.app.notification

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

object NotificationNavigator {
  var type by mutableStateOf<String?>(null)
  var contentId by mutableStateOf<String?>(null)
}
