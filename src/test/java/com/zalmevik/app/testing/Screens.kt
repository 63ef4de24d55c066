package com.zalmevik.app.testing

import android.content.Intent
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.shadows.ShadowToast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement

typealias AppRule = AndroidComposeTestRule<*, *>

/**
 * Hands [intent] to the running activity as Android does for a singleTop activity (onNewIntent).
 * The launch intent is put back afterwards: ActivityScenario finds its activity by that intent.
 */
fun AppRule.deliverNewIntent(intent: Intent) = runOnUiThread {
    val launch = activity.intent
    InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, intent)
    activity.intent = launch
}

/** Waits until a node showing [text] exists (substring match when [substring]). */
fun AppRule.waitForText(text: String, substring: Boolean = false, timeoutMs: Long = 15_000) =
    waitFor(hasText(text, substring = substring), timeoutMs)

/**
 * Waits until [condition] holds. Between looks the compose clock moves on (the screens' delays run
 * on it) and the main looper runs (network replies reach the app through it).
 */
fun AppRule.waitUntilTrue(what: String, timeoutMs: Long = 15_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        mainClock.advanceTimeBy(100)
        waitForIdle()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError(
            "Not within $timeoutMs ms: $what (last toast: ${ShadowToast.getTextOfLatestToast()})\n" +
                onRoot().printToString()
        )
        Thread.sleep(20)
    }
}

fun AppRule.waitFor(matcher: SemanticsMatcher, timeoutMs: Long = 15_000) =
    waitUntilTrue(matcher.description, timeoutMs) { onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

fun AppRule.waitForGone(text: String) =
    waitUntilTrue("no '$text'") { onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }

fun AppRule.waitForToast(text: String) =
    waitUntilTrue("toast \"$text\"") { ShadowToast.getTextOfLatestToast() == text }

/** Types into the text field whose placeholder is [placeholder]. */
fun AppRule.typeInto(placeholder: String, value: String) {
    val field = hasSetTextAction() and hasText(placeholder)
    waitFor(field)
    onNode(field).performTextReplacement(value)
}

/**
 * Taps the enabled button showing [text] (a title may show the same words; a field whose options
 * are still loading is not enabled yet), scrolling to it first on a scrolling screen.
 */
fun AppRule.clickButton(text: String) {
    val button = hasText(text) and hasClickAction() and isEnabled()
    waitFor(button)
    runCatching { onNode(button).performScrollTo() }
    onNode(button).performClick()
}

fun AppRule.clickText(text: String) {
    waitForText(text)
    onNodeWithText(text).performClick()
}

/** First start: leaves onboarding with "Skip", which lands on the login screen. */
fun AppRule.skipOnboarding() {
    clickText("Skip")
    waitForText("Enter Email")
}

/** Signs in through the two login steps and waits for the main screen's bottom bar. */
fun AppRule.signIn(email: String, password: String) {
    skipOnboarding()
    typeInto("Enter Email", email)
    clickText("Continue")
    typeInto("Enter Password", password)
    clickText("Login")
    waitForText("Dashboard")
}
