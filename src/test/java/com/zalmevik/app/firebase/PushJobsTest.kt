package com.zalmevik.app.firebase

import android.app.NotificationManager
import android.content.Context
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.zalmevik.app.di.AppEntryPoint
import com.zalmevik.app.testing.StandInServer
import com.zalmevik.app.testing.deliverNewIntent
import com.zalmevik.app.testing.signIn
import com.zalmevik.app.testing.waitForText
import com.zalmevik.app.testing.waitUntilTrue
import com.zalmevik.app.view.main.activity.MainActivity
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushJobsTest {
    /**
     * Order 0 starts the server and sets the app's base URL before the activity rule, at order 1,
     * launches MainActivity.
     */
    @get:Rule(order = 0) val standIn = StandInServer()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** The service as Android creates it, so Hilt injects its TokenManager. */
    private val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

    /** Receives a push with [data] and taps the notification it posts. */
    private fun pushAndTap(vararg data: Pair<String, String>) {
        val manager = context.getSystemService(NotificationManager::class.java)
        // Snapshot of the current notifications, so the set difference below leaves only what this
        // push posted; single() fails on none or on more than one.
        val before = shadowOf(manager).allNotifications.toSet()
        service.onMessageReceived(RemoteMessage.Builder("school@fcm").apply { data.forEach { addData(it.first, it.second) } }.build())
        val posted = (shadowOf(manager).allNotifications - before).single()
        assertEquals("school_notifications", posted.channelId)
        // savedIntent is the intent the notification's PendingIntent carries; deliverNewIntent
        // gives it to the activity through onNewIntent.
        rule.deliverNewIntent(shadowOf(posted.contentIntent).savedIntent)
    }

    @Test
    fun notificationsOpenTheLeaveNoticeAndFeeTheyAreAbout() {
        rule.signIn("anita.sharma@school.example", "Teacher#123")

        // A LEAVE_UPDATE for LV-001 must open the request details showing that leave's data.
        pushAndTap("type" to "LEAVE_UPDATE", "content_unique_id" to "LV-001")
        rule.waitForText("Request Details")
        rule.waitForText("Fever")

        pushAndTap("type" to "ANNOUNCEMENT", "content_unique_id" to "ANN-003")
        rule.waitForText("Grade 8 projects are due next Monday", substring = true)

        pushAndTap("type" to "FEES", "content_unique_id" to "FEE-002")
        rule.waitForText("Tuition Fee - Term 2")

        // A push with neither type nor id still posts a notification, but tapping it must leave
        // the fee screen from the previous tap in place.
        pushAndTap("note" to "no target")
        rule.waitForText("Tuition Fee - Term 2")
    }

    @Test
    fun aNewTokenIsSentWithTheNextLogin() {
        // Called before any sign-in; storing is asynchronous, so the test polls for it below.
        service.onNewToken("device-token-42")
        // The app's TokenManager, taken from the Hilt graph rather than built by the test.
        val tokens = EntryPointAccessors.fromApplication(context, AppEntryPoint::class.java).tokenManager()
        // getFcmToken is a suspend call, so each poll blocks on it.
        rule.waitUntilTrue("token stored") { runBlocking { tokens.getFcmToken() } == "device-token-42" }
        rule.signIn("vikram.rao@school.example", "Parent@456")
        // The server records the token sent with the login for that account.
        assertEquals("device-token-42", standIn.server.deviceTokenOf("vikram.rao@school.example"))
    }
}
