/*
 * Copies notification and deep-link data from each intent into the shared NotificationNavigator
 * and DeepLinkNavigator objects, then installs the Compose content. On Android 13 and later it
 * first asks for notification permission if not granted. onNewIntent repeats the capture so the
 * stored values follow the newest intent.
 */
package com.zalmevik.app.view.main.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.activity.compose.setContent

import com.zalmevik.app.deep.DeepLinkNavigator
import com.zalmevik.app.notification.NotificationNavigator

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.d("FCM_DEBUG", "onCreate intent=$intent")
        Log.d("FCM_DEBUG", "extras=${intent?.extras}")
        intent?.extras?.keySet()?.forEach { key ->
            Log.d("FCM_DEBUG", "$key = ${intent.extras?.get(key)}")
        }

        // Request notification permission (Android 13+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED
            ) {
                // The request runs without waiting for an answer, and content is set whatever the
                // user decides.
                requestPermissions(
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    101
                )
            }
        }

        // Store the navigation target if started from a notification
        handleNotificationIntent(intent)

        // Both capture steps run before setContent, so the shared values are stored before content
        // is first composed.
        handleDeepLinkIntent(intent)

        setContent(content = ComposableSingletonsMainActivity.appContent)
    }

    // Called when the activity is already running
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        Log.d("FCM_DEBUG", "onNewIntent called")
        Log.d("FCM_DEBUG", "extras=${intent.extras}")
        intent.extras?.keySet()?.forEach { key ->
            Log.d("FCM_DEBUG", "$key = ${intent.extras?.get(key)}")
        }

        // Replaces the activity's intent so later reads of intent return this one rather than the
        // launch intent.
        setIntent(intent)
        handleNotificationIntent(intent)

        handleDeepLinkIntent(intent)
    }


    // Notification intent handler
    private fun handleNotificationIntent(intent: Intent?) {

        if (intent == null) return

        // Prefers the "notification_type" extra and falls back to "type"; with only type=x in the
        // extras, type becomes x.
        val type =
            intent?.getStringExtra("notification_type")
                ?: intent?.extras?.getString("type")

        val id =
            intent?.getStringExtra("content_id")
                ?: intent?.extras?.getString("content_unique_id")

        Log.d("FCM_DEBUG", "TYPE=$type")
        Log.d("FCM_DEBUG", "ID=$id")

        // These are written even when null, so an intent without these extras clears values left
        // by an earlier one.
        NotificationNavigator.type = type
        NotificationNavigator.contentId = id
    }

    private fun handleDeepLinkIntent(intent: Intent?) {

        val uri: Uri? = intent?.data
        val token = uri?.getQueryParameter("token")

        // The query is stripped and only the token's presence is logged, so the token value does
        // not reach the log.
        Log.d("DEEP_LINK", "URI=${uri?.buildUpon()?.clearQuery()?.build()}")
        Log.d("DEEP_LINK", "TOKEN present=${!token.isNullOrEmpty()}")

        // An empty or missing token leaves any earlier stored token in place.
        if (!token.isNullOrEmpty()) {
            DeepLinkNavigator.token = token
        }
    }
}
