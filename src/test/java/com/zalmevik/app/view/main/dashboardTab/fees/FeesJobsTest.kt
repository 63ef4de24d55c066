/*
 * Drives the parent's fee screens end to end in Robolectric against the StandInServer rule's
 * server: filtering the list by status, reading a fee's details and copying its invoice id,
 * downloading a paid fee's invoice, and paying a failed fee with an uploaded screenshot. Each test
 * starts with openFees, which signs in, taps the Fees tile and waits for a fee card, so later
 * steps find a loaded list. Results are checked in the UI tree, the clipboard, toasts and started
 * intents. Where the app shows nothing, the test reads the files back from the server.
 */
package com.zalmevik.app.view.main.dashboardTab.fees

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.AnnotatedString
import com.zalmevik.app.testing.AppRule
import com.zalmevik.app.testing.StandInServer
import com.zalmevik.app.testing.clickText
import com.zalmevik.app.testing.signIn
import com.zalmevik.app.testing.waitFor
import com.zalmevik.app.testing.waitForText
import com.zalmevik.app.testing.waitForGone
import com.zalmevik.app.testing.waitUntilTrue
import com.zalmevik.app.view.main.activity.MainActivity
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Parent jobs on the fees screens, from the dashboard's "Fees" tile, against the stand-in (seed fees of Aarav). */
@RunWith(RobolectricTestRunner::class)
class FeesJobsTest {
    /**
     * Order 0 makes the server rule the outer one, so the server is up before MainActivity
     * launches and stops only after the activity closes.
     */
    @get:Rule(order = 0) val standIn = StandInServer()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    private fun openFees() {
        rule.signIn("priya.kapoor@school.example", "Parent#123")
        rule.clickText("Fees")
        rule.waitForText("Tuition Fee - Term 2")
    }

    @Test fun parentFiltersFeesByStatus() {
        openFees()
        // All four other fees must appear first, so the absence checks below show that the filter
        // removed them and not that they never loaded.
        listOf("Transport Fee", "Exam Fee", "Library Fee", "Tuition Fee - Term 1").forEach { rule.waitForText(it) }
        rule.onNodeWithContentDescription("Filter").performClick()
        rule.waitFor(exactly("Overdue"))
        rule.onNode(exactly("Overdue")).performClick()
        // The button's label counts the chosen filters: one option picked gives "(1)".
        rule.clickText("Apply Filters (1)")
        rule.waitForGone("Tuition Fee - Term 2")
        rule.waitForText("Exam Fee")
        // These checks do not wait, which holds because waitForGone has already seen the list
        // change.
        listOf("Transport Fee", "Library Fee", "Tuition Fee - Term 1").forEach { rule.onNodeWithText(it).assertDoesNotExist() }
    }

    @Test fun parentReadsFeeDetailsAndCopiesTheInvoiceId() {
        openFees()
        rule.clickText("Transport Fee")
        rule.waitForText("Remaining Amount")
        listOf("Aarav Kapoor", "Grade 5 - A", "4500", "Partial", "Transport Fee", "#FEE-003", "Due Date", "30 Nov 2026", "Continue")
            .forEach { rule.waitForText(it) }
        // The copy button has no text of its own, so the test finds it as the clickable node
        // beside the invoice id. The unmerged tree keeps the row's children as separate nodes for
        // this match.
        rule.onNode(hasClickAction() and hasAnySibling(hasText("#FEE-003")), useUnmergedTree = true).performClick()
        val clipboard = rule.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The id is shown with a leading hash but copied without one.
        assertEquals("FEE-003", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast())
    }

    /** The call reaches the stand-in, which makes the fee's PDF; the app keeps the answer nowhere and shows nothing. */
    @Test fun parentDownloadsTheInvoiceOfAPaidFee() {
        openFees()
        rule.clickText("Tuition Fee - Term 1")
        rule.waitForText("Total Paid Amount")
        rule.waitForText("20 Jun 2026") // Paid Date: the day paid, not the due date
        // The count is taken before the tap, so the last assertion proves the download showed no
        // toast.
        val toasts = ShadowToast.shownToastCount()
        rule.clickText("Download Invoice")
        val pdf = URL(standIn.server.baseUrl() + "/files/invoice-FEE-001.pdf")
        // The app gives no sign of success, so the test polls the server over HTTP until it serves
        // the PDF.
        rule.waitUntilTrue("invoice made") { runCatching { pdf.readBytes() }.isSuccess }
        // The button is still there, so the screen stayed open after the download.
        rule.waitForText("Download Invoice")
        assertEquals(toasts, ShadowToast.shownToastCount())
    }

    @Test fun parentPaysAFailedFeeWithAScreenshot() {
        openFees()
        rule.clickText("Library Fee")
        rule.clickText("Retry")
        rule.waitForText("Total Payable Amount")
        rule.waitForText("800")
        // upi_url can't be decrypted with the placeholder key: both buttons do nothing
        rule.clickText("UPI")
        rule.clickText("Scan to pay")
        rule.waitForIdle()
        val shadow = shadowOf(rule.activity)
        // Every started activity is drained, and none is a chooser, so the UPI button opened
        // nothing.
        assertTrue(generateSequence { shadow.nextStartedActivity }.none { it.action == Intent.ACTION_CHOOSER })
        rule.onNodeWithContentDescription("Payment QR code").assertDoesNotExist()

        rule.clickText("Select a picture")
        rule.clickText("Gallery")
        rule.waitForIdle()
        // The gallery picker (PickVisualMedia: action PICK_IMAGES, type image/*) is answered with a file uri
        val picker = generateSequence { shadow.nextStartedActivityForResult }.first { it.intent.type == "image/*" }
        // Seven bytes are written, and the same size is checked after the upload.
        val shot = File(rule.activity.cacheDir, "receipt.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3)) }
        // A RESULT_OK answer with a file Uri reaches the app's result callback as if the user had
        // picked that image.
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(shot)))
        rule.waitForText("File uploaded")
        rule.clickText("Submit")

        // After Submit, the fee is expected to show Processing and to offer Update instead of
        // Retry.
        rule.waitForText("Processing")
        assertEquals("Payment proof uploaded; the school will confirm the payment", ShadowToast.getTextOfLatestToast())
        rule.waitForText("Update")
        // Tapping the file name opens a preview whose image carries that name as its content
        // description.
        rule.clickText("fees-FEE-005-1.jpg")
        rule.waitFor(hasContentDescription("fees-FEE-005-1.jpg"))
        // The file is read back under the name the screen showed, and it holds seven bytes, so the
        // picked bytes reached the server whole.
        assertEquals(7, URL(standIn.server.baseUrl() + "/files/fees-FEE-005-1.jpg").readBytes().size)
    }
}

/** A node whose text is exactly [text] and nothing else (a filter option, not a card naming it). */
private fun exactly(text: String) = SemanticsMatcher.expectValue(SemanticsProperties.Text, listOf(AnnotatedString(text)))

