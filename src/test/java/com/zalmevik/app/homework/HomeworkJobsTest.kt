package com.zalmevik.app.homework

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import coil.Coil
import com.zalmevik.app.testing.StandInServer
import com.zalmevik.app.testing.clickButton
import com.zalmevik.app.testing.clickText
import com.zalmevik.app.testing.signIn
import com.zalmevik.app.testing.typeInto
import com.zalmevik.app.testing.waitFor
import com.zalmevik.app.testing.waitForText
import com.zalmevik.app.testing.waitUntilTrue
import com.zalmevik.app.view.main.activity.MainActivity
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeworkJobsTest {
    /**
     * Same rule order as the other UI tests: server first, then the activity.
     */
    @get:Rule(order = 0) val standIn = StandInServer()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    private val today = LocalDate.now()
    private val tomorrow = today.plusDays(1)

    @Test
    fun teacherListsTheDaysHomeworkAndFiltersByGrade() {
        openHomework("anita.sharma@school.example", "Teacher#123")
        // Today's list for the teacher.
        listOf("Plant cell diagram", "Essay: my favourite festival", "Map work: rivers of India").forEach { rule.waitForText(it) }
        pickDay(tomorrow)
        rule.waitForText("Hindi reading")
        rule.waitForText("Blue House poster")
        // Fractions worksheet belongs to today, so it must not show on tomorrow's list.
        assertShown("Fractions worksheet", 0)
        rule.onNodeWithContentDescription("Filter").performClick()
        rule.clickText("Grade 5")
        rule.clickText("Apply Filters (1)")
        // The Grade 5 filter removes Hindi reading but keeps Blue House poster.
        rule.waitUntilTrue("Hindi reading gone") { shown("Hindi reading") == 0 }
        rule.waitForText("Blue House poster")
        pickDay(today)
        rule.waitForText("Plant cell diagram")
        // The filter still holds after switching back to today.
        assertShown("Map work: rivers of India", 0)
    }

    @Test
    fun parentSeesTheHomeworkOfTheirChildsClass() {
        openHomework("vikram.rao@school.example", "Parent@456")
        rule.waitForText("Plant cell diagram")
        // A parent only sees homework of their child's class.
        assertShown("Essay: my favourite festival", 0)
        rule.clickText("Fractions worksheet")
        // The added date appears in the dd MMM yyyy form built by ui().
        rule.waitForText("Added on ${ui(today)}")
        rule.waitForText("aim for 100% correct", substring = true)
        // Parents get no Edit or Delete actions.
        assertShown("Edit", 0)
        assertShown("Delete", 0)
    }

    @Test
    fun teacherCreatesHomeworkWithAPictureFromTheGallery() {
        openHomework("anita.sharma@school.example", "Teacher#123")
        rule.onNodeWithContentDescription("Add").performClick()
        pick("Select Grade", "Grade 7")
        pick("Select Section", "C")
        pick("Select Group", "Green House")
        pick("Select Subject", "Science")
        rule.typeInto("Enter title", "Leaf collection")
        // Index 1 is the second editable field, the description; this relies on the form's field
        // order.
        rule.onAllNodes(hasSetTextAction())[1].performTextReplacement("Press five different leaves.")
        rule.clickText("Select date")
        pickInCalendar(tomorrow)
        // The gallery (PickVisualMedia) answers with the uri of a small image file.
        val image = File.createTempFile("leaf", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        attachPicture("Attach reference file", "Gallery", Intent().setData(Uri.fromFile(image)))
        rule.clickButton("Create Assignment")

        // After creating, the app returns to the list, which opens on today.
        rule.waitForText("Fractions worksheet")
        pickDay(tomorrow)
        rule.clickText("Leaf collection")
        // The teacher's details come from the server, with the uploaded picture as the attachment.
        rule.waitForText("Press five different leaves.")
        // The attachment is listed under a name that contains the new homework's id.
        rule.clickText("homework-HW-101-1.jpg")
        rule.waitFor(hasContentDescription("homework-HW-101-1.jpg"))
        waitUntilLoaded(standIn.server.baseUrl() + "/files/homework-HW-101-1.jpg")
    }

    @Test
    fun teacherUpdatesHomeworkWithANewPictureFromTheCamera() {
        openHomework("anita.sharma@school.example", "Teacher#123")
        pickDay(tomorrow)
        rule.clickText("Blue House poster")
        rule.clickButton("Edit")
        rule.waitForText("Update Assignment")
        // Prefilled from the details, the date as the server gives it (dd MMM yyyy).
        listOf(ui(tomorrow), "Grade 5", "A", "Blue House", "English").forEach { rule.waitForText(it) }
        // The title field is found by its current text, since hasText also matches a field's
        // editable text.
        rule.typeInto("Blue House poster", "Blue House banner")
        // The camera (TakePicturePreview) answers with a bitmap.
        attachPicture("Attach reference file", "Camera", Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)))
        rule.clickButton("Update Assignment")

        // Updating returns to the details screen, which must show the new title and attachment.
        rule.waitForText("Assignment Details")
        rule.waitForText("Blue House banner")
        rule.waitForText("homework-HW-007-1.jpg")
        rule.onNodeWithContentDescription("Back").performClick()
        rule.waitForText("Blue House banner")
        // The list shows the new title in place of the old one.
        assertShown("Blue House poster", 0)
    }

    @Test
    fun teacherDeletesHomework() {
        openHomework("anita.sharma@school.example", "Teacher#123")
        rule.clickText("Fractions worksheet")
        rule.clickButton("Delete")
        rule.waitForText("Are you sure you want to delete this Assignment?")
        // The details button and the dialog's confirm button both read "Delete"; onLast takes the
        // later node in the tree, the dialog's.
        rule.onAllNodes(hasText("Delete") and hasClickAction()).onLast().performClick()
        // Also requiring Plant cell diagram once makes sure the list has reloaded, rather than
        // being momentarily empty.
        rule.waitUntilTrue("Fractions worksheet gone") { shown("Fractions worksheet") == 0 && shown("Plant cell diagram") == 1 }
        assertEquals("Homework deleted successfully", ShadowToast.getTextOfLatestToast())
    }

    private fun openHomework(email: String, password: String) {
        rule.signIn(email, password)
        rule.clickText("HomeWork")
        // Waiting for a homework due today confirms today's list has loaded.
        rule.waitForText("Fractions worksheet")
    }

    /**
     * Fixed to English, so the text matches the server's dates whatever the default locale.
     */
    private fun ui(date: LocalDate) = date.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH))

    /**
     * Counts matches without asserting, for use inside polling conditions.
     */
    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().size

    private fun assertShown(text: String, count: Int) = rule.onAllNodesWithText(text).assertCountEquals(count)

    /** Taps a day of the horizontal calendar (its weekday and day of month). */
    private fun pickDay(date: LocalDate) {
        val weekday = date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
        // The weekday and the day number must sit in one clickable node, the calendar cell, so a
        // bare day number elsewhere cannot match.
        rule.onNode(hasText(weekday) and hasText(date.dayOfMonth.toString()) and hasClickAction()).performClick()
    }

    /** Picks a day in the material date picker the form opened, then OK. */
    private fun pickInCalendar(date: LocalDate) {
        // The picker starts on the current month; tomorrow is at most one month ahead, so a single
        // step is enough.
        if (date.month != today.month) rule.onNodeWithContentDescription("Change to next month").performClick()
        // Each day in the picker is labelled with its full date, for example "Friday, December 18,
        // 2026".
        rule.clickText(date.format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US)))
        rule.clickText("OK")
    }

    private fun pick(field: String, option: String) {
        rule.clickButton(field)
        rule.clickText(option)
    }

    /** Opens the image picker sheet, chooses [source] and answers the launched activity with [result]. */
    private fun attachPicture(card: String, source: String, result: Intent) {
        rule.onNode(hasText(card, substring = true) and hasClickAction()).performScrollTo().performClick()
        rule.clickText(source)
        val activity = shadowOf(rule.activity)
        // Feeds result to the activity started by the picker, so the form's result callback runs
        // as if the user had chosen a file.
        activity.receiveResult(activity.peekNextStartedActivityForResult().intent, Activity.RESULT_OK, result)
        // The form confirms that the file is attached before the test goes on.
        rule.waitForText("File Attached", substring = true)
    }

    /** Waits until the app's image loader holds the picture loaded from [url]. */
    private fun waitUntilLoaded(url: String) =
        rule.waitUntilTrue("$url loaded") { Coil.imageLoader(rule.activity).memoryCache?.keys.orEmpty().any { it.key == url } }

}
