/*
 * Exercises the dashboard tab and the screens it opens: notices, holidays, teachers and students.
 * Each test signs in as a teacher or a parent account, drives the UI by visible text, and checks
 * toasts, started intents or request bodies the server received. File-level extensions on AppRule
 * assert texts are absent, retype the first field, scroll paged lists until a text loads, and pick
 * drop-down options. signInElsewhere logs in over raw HTTP to move the server's single session and
 * provoke refusals.
 */
package com.zalmevik.app.dashboard

import android.content.Intent
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import com.zalmevik.app.testing.AppRule
import com.zalmevik.app.testing.StandInServer
import com.zalmevik.app.testing.clickText
import com.zalmevik.app.testing.signIn
import com.zalmevik.app.testing.typeInto
import com.zalmevik.app.testing.waitFor
import com.zalmevik.app.testing.waitForText
import com.zalmevik.app.testing.waitForGone
import com.zalmevik.app.testing.waitForToast
import com.zalmevik.app.view.main.activity.MainActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The dashboard tab's jobs, each run from MainActivity against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class DashboardJobsTest {
    @get:Rule(order = 0) val standIn = StandInServer()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Two accounts are used. One sees the teacher dashboard with Students; the other sees the
     * parent dashboard with Fees and Teachers.
     */
    private fun signInAnita() = rule.signIn("anita.sharma@school.example", "Teacher#123")
    private fun signInPriya() = rule.signIn("priya.kapoor@school.example", "Parent#123")

    // ------------------------------------------------------------------ jobs

    @Test fun teacherDashboardShowsHerDayAndOpensHerProfile() {
        signInAnita()
        rule.waitForText("Anita Sharma")
        rule.waitForText("AS")                                   // no picture: her initials
        rule.waitFor(hasText("— ", substring = true))           // the quote's author
        listOf("Students", "Notices", "Holidays").forEach { rule.waitForText(it) }
        // These parent-only cards must be missing from the teacher's dashboard.
        rule.absent("Fees", "Teachers")
        listOf("Winter break", "Grade 5 - A maths olympiad", "Science fair for Grade 8").forEach { rule.waitForText(it) }
        rule.absent("Annual day rehearsals")                    // only the latest three
        rule.clickText("Anita Sharma")
        rule.waitForText("Profile")
        rule.waitForText("Mathematics")
    }

    @Test fun parentDashboardShowsAChildsNoticeAndOpensTheProfile() {
        signInPriya()
        listOf("Priya Kapoor", "Notices", "Holidays", "Fees", "Teachers").forEach { rule.waitForText(it) }
        rule.absent("Students")
        rule.clickText("Grade 5 - A maths olympiad")             // aimed at Aarav's class
        rule.waitForText("Announcement Details")
        rule.waitForText("the top 10% go to the state round", substring = true)
        // The parent sees the notice read-only, with no edit or delete actions.
        rule.absent("Edit", "Delete")
        rule.onNodeWithContentDescription("Back").performClick()
        rule.clickText("Priya Kapoor")
        rule.waitForText("Profile")
        rule.waitForText("Student Details")
        rule.waitForText("Aarav Kapoor")
    }

    @Test fun noticesListPagesToTheOldestNotice() {
        signInAnita()
        rule.clickText("View All")
        rule.waitForText("Announcements")
        rule.waitForText("Winter break")
        rule.scrollTo("Welcome back")                           // the 12th: on page 2
    }

    @Test fun noticeDetailsOfAnotherTeachersNoticeOfferNoChanges() {
        signInAnita()
        rule.clickText("View All")
        rule.clickText("Science fair for Grade 8")              // Rahul's
        rule.waitForText("Grade 8 projects are due next Monday", substring = true)
        rule.waitForText("Added on", substring = true)
        rule.absent("Edit", "Delete")
    }

    @Test fun teacherPostsANoticeForAClass() {
        signInAnita()
        rule.clickText("View All")
        rule.waitForText("Winter break")
        rule.onNodeWithContentDescription("Add").performClick()
        rule.typeInto("Announcement Title *", "Sports kit check")
        // Index 1 is the field after the title, which holds the notice's body.
        rule.onAllNodes(hasSetTextAction())[1].performTextReplacement("Bring your house T-shirt on Monday.")
        rule.pick("Select Grade", "Grade 6")
        rule.pick("Select Section", "B")
        // The same words appear more than once on the screen. onLast takes the last match, the
        // button that submits the form.
        rule.onAllNodesWithText("Create Announcement").onLast().performClick()
        rule.waitForText("Announcements")
        rule.waitForText("Sports kit check")
        // ShadowToast records toasts, so the latest one is read directly once the list shows the
        // new notice.
        assertEquals("Announcement created successfully", ShadowToast.getTextOfLatestToast())
    }

    @Test fun teacherEditsANoticeOpenedFromTheDashboard() {
        signInAnita()
        rule.clickText("Grade 5 - A maths olympiad")
        rule.clickText("Edit")
        rule.waitForText("Update Announcement")
        rule.waitForText("Grade 5")                              // the notice's class, by name
        rule.waitForText("A")
        rule.retype("Maths olympiad: register by Friday")
        rule.onAllNodesWithText("Update Announcement").onLast().performClick()
        rule.waitForText("Announcement Details")                 // back on the details, no crash
        rule.waitForText("Maths olympiad: register by Friday")
        rule.onNodeWithContentDescription("Back").performClick()
        rule.waitForText("Quick Access")
        // The old title must be gone too, so the card was refreshed in place and no copy was
        // added.
        rule.waitForText("Maths olympiad: register by Friday")   // the dashboard reloaded
        rule.waitForGone("Grade 5 - A maths olympiad")
    }

    @Test fun teacherDeletesANoticeFromTheList() {
        signInAnita()
        rule.clickText("View All")
        rule.clickText("Winter break")
        rule.clickText("Delete")
        rule.waitForText("Are you sure you want to delete this announcement?")
        rule.onAllNodesWithText("Delete").onLast().performClick()
        rule.waitForText("Announcements")
        rule.waitForText("Grade 5 - A maths olympiad")
        rule.waitForGone("Winter break")
        assertEquals("Announcement deleted successfully", ShadowToast.getTextOfLatestToast())
    }

    @Test fun holidaysListFindsAHolidayBySearch() {
        signInAnita()
        rule.clickText("Holidays")
        rule.waitForText("Republic Day")
        rule.typeInto("Search holidays", "Diwali")
        // The month label, together with the name, shows the match is rendered as a holiday card.
        rule.waitForText("NOV")
        rule.waitForText("Diwali")
        rule.waitForGone("Republic Day")
        rule.retype("Pongal")
        rule.waitForText("No Holidays Found")                   // the field stays to change the search
        rule.waitFor(hasSetTextAction())
    }

    @Test fun parentCallsATeacher() {
        signInPriya()
        rule.clickText("Teachers")
        rule.waitForText("Rahul Verma")
        rule.waitForText("Science")
        // Index 1 is the second Call button in list order. The expected number is that teacher's
        // entry in the server's data.
        rule.onAllNodesWithContentDescription("Call")[1].performClick()
        // Robolectric records started activities instead of launching them, so the dial intent can
        // be inspected without leaving the app.
        val dial = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:9876500002", dial.data.toString())
    }

    @Test fun teacherPagesSearchesAndFiltersStudents() {
        signInAnita()
        rule.clickText("Students")
        rule.waitForText("Aarav Kapoor")
        rule.scrollTo("Aditya Reddy")                           // page 2
        rule.typeInto("Search", "zoya")
        rule.waitForText("Zoya Khan")
        rule.waitForGone("Aarav Kapoor")
        // Clearing the search must bring back the unfiltered list, which then has to scroll back
        // to the first student.
        rule.retype("")
        rule.scrollTo("Aarav Kapoor")
        rule.onNodeWithContentDescription("Filter").performClick()
        rule.clickText("Grade 5")
        rule.clickText("Section")
        rule.clickText("B")
        // The count of 2 reflects the two choices made, a grade and a section.
        rule.clickText("Apply Filters (2)")
        rule.waitForText("Vivaan Gupta")
        rule.waitForText("Zoya Khan")
        rule.waitForGone("Aarav Kapoor")
        // The sheet shows names; the request carries the look-ups' ids.
        val sent = standIn.server.receivedBodies()
        // sent.toString() is the failure message, printing every body when the check fails. The
        // match needs exactly this key order with no spaces between the fields.
        assertTrue(sent.toString(), sent.any { "\"grade_id\":\"GRD-05\",\"section_id\":\"SEC-B\"" in it })
    }

    @Test fun teacherOpensAStudentsInfo() {
        signInAnita()
        rule.clickText("Students")
        rule.clickText("Kabir Rao")
        rule.waitForText("Student Hub")
        listOf("Kabir Rao", "ID: STU-003", "Grade 5 - A", "Vikram Rao", "Lakshmi Rao").forEach { rule.waitForText(it) }
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test fun noticeChangesTheServerRefusesKeepTheScreenAndSayWhy() {
        signInAnita()
        rule.clickText("View All")
        rule.clickText("Winter break")
        rule.waitForText("Edit")
        signInElsewhere("rahul.verma@school.example", "Science@2024")   // the stand-in's one session is now Rahul's
        rule.clickText("Delete")
        rule.onAllNodesWithText("Delete").onLast().performClick()
        // The refusal shows up as a toast and the confirmation dialog closes, but the details
        // screen stays.
        rule.waitForToast("You can only change announcements you posted")
        rule.absent("Are you sure you want to delete this announcement?")
        rule.waitForText("Winter break")
        rule.clickText("Edit")
        rule.waitForText("Target Audience")                      // the form, past its skeleton
        // Clears the recorded toasts, so the refusal from the delete is not what the next check
        // finds.
        ShadowToast.reset()
        rule.onAllNodesWithText("Update Announcement").onLast().performClick()
        rule.waitForToast("You can only change announcements you posted")
        rule.waitForText("Update Announcement")                  // still on the form
    }

    @Test fun aStudentFilterThatMatchesNobodyCanBeReset() {
        signInAnita()
        rule.clickText("Students")
        rule.waitForText("Aarav Kapoor")
        rule.onNodeWithContentDescription("Filter").performClick()
        rule.clickText("Grade 7")
        rule.clickText("Section")
        rule.clickText("B")
        rule.clickText("Apply Filters (2)")
        rule.waitForText("No students found")
        rule.onNodeWithContentDescription("Filter").performClick()   // still offered on the empty list
        rule.clickText("Apply Filters (2)")                          // unchanged: no reload, no endless shimmer
        rule.waitForText("No students found")
        rule.onNodeWithContentDescription("Filter").performClick()
        rule.clickText("Reset All")
        rule.waitForText("Aarav Kapoor")
    }

    // ------------------------------------------------------------------ helpers

    /** Logs in on the stand-in from outside the app, which moves its single session. */
    private fun signInElsewhere(email: String, password: String) {
        // The email and password are inserted into the JSON body unescaped, so they must not
        // contain quotes or backslashes.
        val c = URL(standIn.server.baseUrl() + "/api/auth/login").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("""{"email":"$email","password":"$password"}""".toByteArray()) }
        // The 200 check comes before disconnecting, so a refused login fails the test here rather
        // than as a confusing UI failure later.
        assertEquals(200, c.responseCode)
        c.disconnect()
    }
}

/**
 * onAllNodesWithText matches whole texts in the merged tree by default. "Edit" is reported only
 * when some node's text is exactly "Edit".
 */
private fun AppRule.absent(vararg texts: String) = texts.forEach { onAllNodesWithText(it).assertCountEquals(0) }

/** Replaces the text of the screen's first text field (one whose placeholder is hidden by its value). */
private fun AppRule.retype(value: String) = onAllNodes(hasSetTextAction())[0].performTextReplacement(value)

/** Scrolls the list to [text], again while the list is still loading its next page. */
private fun AppRule.scrollTo(text: String) {
    // First waits until any scrollable list exists. Each failed scroll, meaning the text is not
    // among the loaded items yet, advances the test clock 100 ms, lets the UI settle and sleeps 20
    // ms of real time. This gives the next page's request time to return and be composed. Retries
    // stop after 15 000 ms of real time.
    waitFor(hasScrollToNodeAction())
    val end = System.currentTimeMillis() + 15_000
    while (true) {
        try {
            onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(text))
            break
        } catch (e: AssertionError) {
            // Once the deadline passes, the last AssertionError is rethrown, so the scroll failure
            // keeps its own message.
            if (System.currentTimeMillis() > end) throw e
            mainClock.advanceTimeBy(100)
            waitForIdle()
            Thread.sleep(20)
        }
    }
    // Ends with waitForText, so the call returns only once the target text is found through the
    // shared helper as well.
    waitForText(text)
}

/** Opens the drop-down showing [current] and picks [option]. */
private fun AppRule.pick(current: String, option: String) {
    // Both clicks go by text. current must be the field's value at that moment, for example
    // "Select Grade" before anything has been chosen.
    clickText(current)
    clickText(option)
}
