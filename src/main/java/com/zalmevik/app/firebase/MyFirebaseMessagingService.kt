/*
 * Handles Firebase Cloud Messaging callbacks. Refreshed tokens are stored through the injected
 * TokenManager on a background coroutine. Each received message becomes a system notification
 * whose tap opens MainActivity. The title and body come from the message's notification part. The
 * data keys type and content_unique_id are passed to the activity as intent extras under the names
 * notification_type and content_id.
 */
package com.zalmevik.app.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.zalmevik.app.R
import com.zalmevik.app.data.local.TokenManager
import com.zalmevik.app.view.main.activity.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import jakarta.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {

    @Inject
    lateinit var tokenManager: TokenManager

    override fun onNewToken(token: String) {
        Log.d("FCM_TOKEN", token)

        // The save runs on an IO thread, so onNewToken returns before it finishes.
        CoroutineScope(Dispatchers.IO).launch {
            tokenManager.saveFcmToken(token)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        Log.d("FCM_DEBUG", "notification=${remoteMessage.notification}")
        Log.d("FCM_DEBUG", "data=${remoteMessage.data}")

        // A data-only message has no notification part, so it still produces a notification with
        // an empty title and body.
        val title = remoteMessage.notification?.title ?: ""
        val body = remoteMessage.notification?.body ?: ""

        // Absent keys give null, which is passed on as a null extra.
        val type = remoteMessage.data["type"]
        val contentId = remoteMessage.data["content_unique_id"]

        Log.d("FCM_DEBUG", "type=$type")
        Log.d("FCM_DEBUG", "contentId=$contentId")

        showNotification(title, body, type, contentId)
    }

    private fun showNotification(
        title: String,
        body: String,
        type: String?,
        contentId: String?
    ) {

        val intent = Intent(this, MainActivity::class.java).apply {

            putExtra("notification_type", type)
            putExtra("content_id", contentId)
            putExtra("timestamp", System.currentTimeMillis())

            // NEW_TASK is needed to start an activity from a service context. CLEAR_TOP brings an
            // existing MainActivity forward and removes the activities above it.
            flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        Log.d("FCM_DEBUG", "Creating Notification")
        Log.d("FCM_DEBUG", "notification_type=$type")
        Log.d("FCM_DEBUG", "content_id=$contentId")

        // The request code is the current time truncated to Int. Separate notifications therefore
        // get separate PendingIntents, and FLAG_UPDATE_CURRENT does not overwrite an earlier
        // notification's extras.
        val pendingIntent = PendingIntent.getActivity(
            this,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or
                    PendingIntent.FLAG_IMMUTABLE
        )

        val channelId = "school_notifications"

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from API 26. The fixed channelId means repeated calls
        // reuse the same channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val channel = NotificationChannel(
                channelId,
                "School Notifications",
                NotificationManager.IMPORTANCE_HIGH
            )

            notificationManager.createNotificationChannel(channel)
        }

        // PRIORITY_HIGH affects only devices below API 26. From API 26 on, the channel's
        // importance applies instead.
        val builder =
            NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)

        // A time-based id gives each message its own notification instead of replacing the
        // previous one.
        notificationManager.notify(
            System.currentTimeMillis().toInt(),
            builder.build()
        )
    }
}
