/*
 * Drives the sign-in flows end to end on Robolectric. Each test launches MainActivity against a
 * StandInServer rule and steps through screens by visible text and content descriptions, using
 * helpers from the testing package. Where the screen alone cannot prove an outcome, a test checks
 * the server's recorded state instead. Flows covered: onboarding, two-step login, wrong password,
 * setting a first password, code verification, reset through a link intent, session expiry and tab
 * switching.
 */
package com.zalmevik.app

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import com.zalmevik.app.testing.StandInServer
import com.zalmevik.app.testing.clickButton
import com.zalmevik.app.testing.clickText
import com.zalmevik.app.testing.deliverNewIntent
import com.zalmevik.app.testing.signIn
import com.zalmevik.app.testing.skipOnboarding
import com.zalmevik.app.testing.typeInto
import com.zalmevik.app.testing.waitFor
import com.zalmevik.app.testing.waitForGone
import com.zalmevik.app.testing.waitForText
import com.zalmevik.app.testing.waitForToast
import com.zalmevik.app.testing.waitUntilTrue
import com.zalmevik.app.view.main.activity.MainActivity
import java.util.concurrent.CopyOnWriteArrayList
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {
    /**
     * Rule order 0 wraps order 1. The server starts before the activity launches, so the app's
     * first requests reach it, and it stops after the activity closes.
     */
    @get:Rule(order = 0) val standIn = StandInServer()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Gets past onboarding and submits an address. What follows depends on the server's record for
     * that account: a password field, a create-password step, and so on.
     */
    private fun enterEmail(email: String) {
        rule.skipOnboarding()
        rule.typeInto("Enter Email", email)
        rule.clickText("Continue")
    }

    @Test
    fun firstStartPagesThroughOnboardingToLoginAndRemembersIt() {
        rule.waitForText("Stay informed")
        rule.onNodeWithContentDescription("arrow").performClick()
        rule.waitForText("Homework by the day")
        rule.onNodeWithContentDescription("arrow").performClick()
        rule.waitForText("Swipe to get started")
        // The swipe text's bounds give the track's vertical center. The swipe runs from 60 px in
        // from the left edge to 20 px short of the right edge, covering nearly the full width.
        val track = rule.onNodeWithText("Swipe to get started").fetchSemanticsNode().boundsInRoot
        val width = rule.onRoot().fetchSemanticsNode().boundsInRoot.width
        rule.onRoot().performTouchInput {
            swipe(Offset(60f, track.center.y), Offset(width - 20f, track.center.y), durationMillis = 400)
        }
        rule.waitForText("Enter Email")

        // Recreating the activity and landing on the email field again shows the finished
        // onboarding was stored, not just held in the screen's state.
        rule.activityRule.scenario.recreate()
        rule.waitForText("Enter Email")
    }

    @Test
    fun parentSignsInInTwoStepsAndReachesTheMainScreen() {
        // This build is not debuggable, so the HTTP logger must not write the password to the log.
        val logged = CopyOnWriteArrayList<String>()
        // The handler keeps every message sent to the java.util.logging logger named after
        // OkHttpClient, so they can all be searched for the password afterwards.
        val okHttpLog = Logger.getLogger(OkHttpClient::class.java.name)
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { logged += record.message }
            override fun flush() {}
            override fun close() {}
        }
        okHttpLog.addHandler(handler)
        // The handler is removed in finally because the logger is global. Without this, a failed
        // sign-in would leave it collecting messages in later tests.
        try {
            rule.signIn("priya.kapoor@school.example", "Parent#123")
            rule.waitForText("Fees")
        } finally {
            okHttpLog.removeHandler(handler)
        }
        listOf("Dashboard", "HomeWork", "Leave", "Settings").forEach { rule.waitFor(hasContentDescription(it)) }
        // currentEmail shows the server's session belongs to this account, which seeing the next
        // screen alone would not prove.
        assertEquals("priya.kapoor@school.example", standIn.server.currentEmail())
        assertFalse(logged.any { "Parent#123" in it })
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        enterEmail("anita.sharma@school.example")
        rule.typeInto("Enter Password", "Wrong#1234")
        rule.clickText("Login")
        rule.waitForToast("Invalid e-mail or password")
        rule.waitForText("Forgot Password?")
    }

    @Test
    fun accountWithoutPasswordSetsOneThenSignsIn() {
        enterEmail("priya.kapoor@school.example")
        rule.waitForText("Forgot Password?")                    // her password field is open
        // Index 0 is the email field, still editable on the password step.
        rule.onAllNodes(hasSetTextAction())[0].performTextReplacement("neha.joshi@school.example")
        rule.clickText("Continue")                              // a changed e-mail is checked again
        rule.waitForText("Create a password for neha.joshi@school.example")
        rule.typeInto("Enter Password", "joshi2026")
        // Only the first field is filled, so the mismatch error must appear before any strength
        // rule.
        rule.clickButton("Set Password")
        rule.waitForText("Passwords do not match")
        rule.typeInto("Re-enter Password", "joshi2026")
        rule.clickButton("Set Password")
        rule.waitForGone("Passwords do not match")
        // The value has lowercase letters and digits but no uppercase, so the next rule reported
        // is the missing uppercase letter.
        rule.waitForText("Must contain uppercase letter")
        // Both password fields, indexes 0 and 1, get the same value, which meets every rule
        // checked so far.
        rule.onAllNodes(hasSetTextAction()).run { (0..1).forEach { get(it).performTextReplacement("Fresh#2026") } }
        rule.clickButton("Set Password")
        rule.waitForText("Continue")
        rule.clickText("Continue")
        rule.typeInto("Enter Password", "Fresh#2026")
        rule.clickText("Login")
        rule.waitForText("Quick Access")
    }

    @Test
    fun unverifiedEmailIsVerifiedWithAResentCodeBeforeTheMainScreen() {
        enterEmail("meera.iyer@school.example")
        // In a Kotlin string, a $ followed by a digit is not a template, so this password is typed
        // literally.
        rule.typeInto("Enter Password", "Parent$789")
        rule.clickText("Login")
        rule.waitForText("Enter the 6-digit code sent to meera.iyer@school.example")
        // The first code is kept so the resend can be detected by a changed value. Entering only
        // the newest code checks that the app accepts the resent one.
        val first = standIn.server.lastOtp("meera.iyer@school.example")
        rule.clickText("Resend OTP")
        rule.waitUntilTrue("a new code") { standIn.server.lastOtp("meera.iyer@school.example") != first }
        rule.onNode(hasSetTextAction()).performTextReplacement(standIn.server.lastOtp("meera.iyer@school.example"))
        rule.clickText("Verify")
        rule.waitForText("Quick Access")
    }

    @Test
    fun forgottenPasswordIsResetFromTheMailedLink() {
        val email = "vikram.rao@school.example"
        enterEmail(email)
        rule.clickText("Forgot Password?")
        rule.typeInto("Enter Email", email)
        rule.clickText("Send Reset Link")
        rule.waitForText("Welcome to", substring = true)

        // The link is built from the token the server issued for this address. It arrives as a
        // VIEW intent, the way a tapped mail link would.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(
            "https://learnhub.example/reset-password?token=${standIn.server.lastResetToken(email)}"))
        rule.deliverNewIntent(link)
        rule.typeInto("Enter Password", "Renewed#2026")
        rule.typeInto("Re-enter Password", "Renewed#2026")
        rule.clickButton("Reset Password")

        // After the reset, the app should be back at the email step. Signing in with the new
        // password proves the server stored it.
        rule.typeInto("Enter Email", email)
        rule.clickText("Continue")
        rule.typeInto("Enter Password", "Renewed#2026")
        rule.clickText("Login")
        rule.waitForText("Quick Access")
    }

    @Test
    fun expiredSessionAsksToSignInAgain() {
        rule.signIn("anita.sharma@school.example", "Teacher#123")
        // The session is ended on the server only. The app still holds it, so the next request
        // from the Leave tab runs into the expired-session handling.
        standIn.server.endSession()
        rule.onNodeWithContentDescription("Leave").performClick()
        rule.waitForText("Session Expired")
        rule.clickText("Login")
        rule.waitForText("Enter Email")
    }

    @Test
    fun bottomBarSwitchesBetweenTheFourTabs() {
        rule.signIn("anita.sharma@school.example", "Teacher#123")
        // Each tab is identified by a text that only that tab shows, so every wait proves the
        // switch actually happened.
        rule.onNodeWithContentDescription("Settings").performClick()
        rule.waitForText("Change Password")
        rule.onNodeWithContentDescription("HomeWork").performClick()
        rule.waitForText("Assignments")
        rule.onNodeWithContentDescription("Leave").performClick()
        rule.waitForText("My Leaves")
        rule.onNodeWithContentDescription("Dashboard").performClick()
        rule.waitForText("Quick Access")
    }
}
