package com.zalmevik.app.testing

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement

typealias AppRule = AndroidComposeTestRule<*, *>

/** Waits until a node showing [text] exists (substring match when [substring]). */
fun AppRule.waitForText(text: String, substring: Boolean = false, timeoutMs: Long = 15_000) =
    waitFor(hasText(text, substring = substring), timeoutMs)

/**
 * Waits for a node. Between looks the compose clock moves on (the screens' delays run on it) and
 * the main looper runs (network replies reach the app through it).
 */
fun AppRule.waitFor(matcher: SemanticsMatcher, timeoutMs: Long = 15_000) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        mainClock.advanceTimeBy(100)
        waitForIdle()
        if (onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()) return
        if (System.currentTimeMillis() > end) throw AssertionError(
            "Not shown within $timeoutMs ms: ${matcher.description}\n" + onRoot().printToString()
        )
        Thread.sleep(20)
    }
}

/** Types into the text field whose placeholder is [placeholder]. */
fun AppRule.typeInto(placeholder: String, value: String) {
    val field = hasSetTextAction() and hasText(placeholder)
    waitFor(field)
    onNode(field).performTextReplacement(value)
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
