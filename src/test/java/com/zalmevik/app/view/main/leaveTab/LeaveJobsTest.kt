/*
 * Exercises leave requests through the UI against the StandInServer rule's server. A parent
 * applies for and deletes leaves, a teacher filters, approves, edits and rejects them, and one
 * leave is opened from a notification. Each test signs in as a parent or a teacher, opens the
 * Leave tab and acts on cards from the server's data. The private helpers tap buttons in
 * confirmation dialogs and type dates into the date picker. Dates for a new leave count from
 * today, so the test does not depend on the day it runs.
 */
package com.zalmevik.app.view.main.leaveTab

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.zalmevik.app.testing.AppRule
import com.zalmevik.app.testing.StandInServer
import com.zalmevik.app.testing.clickText
import com.zalmevik.app.testing.signIn
import com.zalmevik.app.testing.waitFor
import com.zalmevik.app.testing.waitForText
import com.zalmevik.app.testing.waitForGone
import com.zalmevik.app.notification.NotificationNavigator
import com.zalmevik.app.view.main.activity.MainActivity
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LeaveJobsTest {
    @get:Rule(order = 0) val standIn = StandInServer()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun parentAppliesForALeave() {
        rule.signIn("vikram.rao@school.example", "Parent@456")
        rule.clickText("Leave")
        rule.waitForText("Kabir Rao")
        rule.onNodeWithContentDescription("Add").performClick()
        rule.waitForText("Apply Leave")
        // The type field shows its current value, Sick Leave; tapping it opens the list, where
        // Casual Leave is picked.
        rule.clickText("Sick Leave")
        rule.clickText("Casual Leave")
        rule.clickText("Full Day")
        // Counting from today keeps the range in the future on whatever day the test runs.
        val start = LocalDate.now().plusDays(20)
        rule.pickDate("Start Date", start)
        rule.pickDate("End Date", start.plusDays(1))
        // Both ends count, so start and start plus one day make 2 Days.
        rule.waitForText("2 Days")
        // onNode needs exactly one match, and the reason box is the only editable field on the
        // form, so it needs no label.
        rule.onNode(hasSetTextAction()).performTextReplacement("Wedding in the family")
        rule.clickText("Submit Request")
        // Back on the list, the new leave shows as pending beside the seed's half day (0.5 Days).
        rule.waitFor(hasText("${ui(start)} - ${ui(start.plusDays(1))}") and hasText("Pending") and hasText("2 Days"))
        rule.waitForText("0.5 Days")
    }

    @Test
    fun teacherSeesBothTabsAndFiltersByStatus() {
        rule.signIn("anita.sharma@school.example", "Teacher#123")
        rule.clickText("Leave")
        rule.waitForText("Diya Iyer")
        rule.onNodeWithContentDescription("Filter").performClick()
        // Approved here is the option in the filter sheet, which then narrows the student list.
        rule.clickText("Approved")
        rule.clickText("Apply Filters (1)")
        rule.waitForGone("Diya Iyer")
        rule.waitFor(hasText("Aarav Kapoor") and hasText("Approved"))
        // The test expects the Approved filter to carry over to My Leaves, leaving the approved
        // Sick Leave and hiding the Casual Leave.
        rule.clickText("My Leaves")
        rule.waitFor(hasText("Sick Leave") and hasText("Approved"))
        rule.waitForGone("Casual Leave")
    }

    @Test
    fun teacherApprovesAStudentsLeave() {
        rule.signIn("anita.sharma@school.example", "Teacher#123")
        rule.clickText("Leave")
        rule.clickText("Diya Iyer")
        rule.waitForText("Request Details")
        // The reason, with an apostrophe and a percent sign, must show exactly as stored.
        rule.waitForText("Cousin's wedding, 100% family turnout")
        rule.clickText("Approve")
        // Approve is both the button on the screen and the button in the dialog; confirm taps only
        // the dialog's.
        rule.confirm("Approve")
        rule.waitFor(hasText("Diya Iyer") and hasText("Approved"))
    }

    @Test
    fun teacherEditsAPendingLeave() {
        rule.signIn("anita.sharma@school.example", "Teacher#123")
        rule.clickText("Leave")
        rule.clickText("My Leaves")
        rule.clickText("Casual Leave")
        rule.clickText("Edit")
        rule.waitForText("Update Leave")
        rule.waitForText("Sister's wedding")
        // Tapping the current type opens the type list.
        rule.clickText("Casual Leave")
        rule.clickText("Earned Leave")
        rule.onNode(hasSetTextAction()).performTextReplacement("Brother's wedding")
        // "Update Leave" is both the screen title and the button; hasClickAction picks the button.
        rule.onNode(hasText("Update Leave") and hasClickAction()).performClick()
        rule.waitForText("Request Details")
        rule.waitForText("Brother's wedding")
        rule.waitForText("Earned Leave")
    }

    @Test
    fun parentDeletesAPendingLeave() {
        rule.signIn("vikram.rao@school.example", "Parent@456")
        rule.clickText("Leave")
        rule.clickText("Kabir Rao")
        rule.clickText("Delete")
        rule.confirm("Delete")
        // The test expects the deleted leave to be the parent's only one, so the list shows its
        // empty message.
        rule.waitForText("No leave requests yet")
    }

    @Test
    fun detailsFromANotificationCloseWithoutTheList() {
        rule.signIn("anita.sharma@school.example", "Teacher#123")
        // A tapped push opens the details over the dashboard: the leave list is not on the back stack.
        NotificationNavigator.contentId = "LV-007"
        NotificationNavigator.type = "LEAVE_UPDATE"
        // This wait passes only if the app read both navigator fields and opened the details of
        // that leave with no tap.
        rule.waitForText("Kabir Rao")
        rule.waitForText("0.5 Days")
        rule.waitForText("Dentist in the morning")
        rule.clickText("Reject")
        rule.confirm("Reject")
        rule.waitForText("Dashboard") // closed without a crash; the bottom bar is back
    }

    /** Taps [text] in the open confirmation dialog. */
    private fun AppRule.confirm(text: String) {
        // The dialog-ancestor condition leaves out the button of the same name on the screen
        // behind the dialog.
        val button = hasText(text) and hasAnyAncestor(isDialog())
        // The dialog appears after a recomposition, and onNode fails at once if no node matches,
        // so the test waits first.
        waitFor(button)
        onNode(button).performClick()
    }

    /** Opens the date picker under [label], switches it to typing and enters [date]. */
    private fun AppRule.pickDate(label: String, date: LocalDate) {
        clickText(label)
        // The picker opens as a calendar; text input mode lets the test type the date instead of
        // paging through months.
        waitFor(hasContentDescription("Switch to text input mode"))
        onNodeWithContentDescription("Switch to text input mode").performClick()
        val field = hasSetTextAction() and hasAnyAncestor(isDialog())
        waitFor(field)
        // The date is typed as eight digits, month first, with no separators.
        onNode(field).performTextReplacement(date.format(DateTimeFormatter.ofPattern("MMddyyyy")))
        onNode(hasText("OK") and hasAnyAncestor(isDialog())).performClick()
        // The formatted date may sit inside a longer label, so a substring match is enough.
        waitForText(ui(date), substring = true)
    }

    /**
     * Formats a date as the list and the form fields show it, in the default locale, so month
     * abbreviations match the app's.
     */
    private fun ui(date: LocalDate) = date.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault()))
}
