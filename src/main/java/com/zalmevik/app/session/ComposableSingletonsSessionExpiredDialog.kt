/*
 * Supplies two composable lambdas, a title and a message, for a session-expired dialog. Each is
 * stored once in a top-level field, so callers reuse the same instances instead of building new
 * lambdas on each recomposition. Colors and text styles come from MaterialTheme, so they follow
 * whatever theme wraps the dialog.
 */
package com.zalmevik.app.session

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LockClock
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Dialog title: lock icon above the "Session Expired" heading
@JvmField
internal val sessionExpiredTitle: @Composable () -> Unit = {
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // contentDescription is null, so accessibility services treat the icon as decorative and read
    // only the heading below it.
    Icon(
      imageVector = Icons.Default.LockClock,
      contentDescription = null,
      modifier = Modifier.height(48.dp),
      tint = MaterialTheme.colorScheme.primary,
    )

    Spacer(
      modifier = Modifier.height(12.dp),
    )

    // The heading uses onSurface rather than primary, so only the icon carries the accent color.
    Text(
      text = "Session Expired",
      color = MaterialTheme.colorScheme
        .onSurface,
      style = MaterialTheme.typography
        .titleLarge,
    )
  }
}

// Dialog body text
@JvmField
internal val sessionExpiredMessage: @Composable () -> Unit = {
  Text(
    text = "Your session has expired. Please login again to continue" +
      " using the application.",
    color = MaterialTheme.colorScheme
      .onSurfaceVariant,
    style = MaterialTheme.typography
      .bodyMedium,
  )
}
