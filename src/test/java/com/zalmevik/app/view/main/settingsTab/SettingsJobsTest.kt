/*
 * Drives the settings screens in Robolectric against the StandInServer rule's server, signed in as
 * a teacher or a parent. It covers profile views and photo changes, profile edits, switching the
 * active student, changing the password, configuration switches, help and terms, account deletion
 * and logout. Before each test, recordPictures installs a Coil image loader whose interceptor
 * appends every requested image to pictures. waitForPicture reads that list to see which URL the
 * app loads after an upload. Photo pickers are answered through Robolectric's shadow activity, and
 * outcomes are checked by toasts and by text read back after the server stores a change.
 */
package com.zalmevik.app.view.main.settingsTab

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import coil.Coil
import coil.ImageLoader
import coil.intercept.Interceptor
import coil.request.ImageResult
import com.zalmevik.app.testing.AppRule
import com.zalmevik.app.testing.StandInServer
import com.zalmevik.app.testing.clickText
import com.zalmevik.app.testing.signIn
import com.zalmevik.app.testing.typeInto
import com.zalmevik.app.testing.waitFor
import com.zalmevik.app.testing.waitForText
import com.zalmevik.app.testing.waitForToast
import com.zalmevik.app.testing.waitUntilTrue
import com.zalmevik.app.view.main.activity.MainActivity
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowToast

/**
 * The teacher's email also serves as the text expected on the profile's Personal tab.
 */
private const val TEACHER = "anita.sharma@school.example"
private const val PARENT = "priya.kapoor@school.example"

@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    /**
     * Order 0 makes the server rule the outer one, so the server runs for the whole life of
     * MainActivity.
     */
    @get:Rule(order = 0) val standIn = StandInServer()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    /** What the app's image loader was asked to show, in order. */
    private val pictures = CopyOnWriteArrayList<Any>()

    /**
     * The list uses a thread-safe type because the interceptor may append from image-loading
     * threads while waitForPicture reads it on the test thread.
     */
    @Before
    fun recordPictures() {
        // Replacing the global loader affects only images requested after this point, and in these
        // tests those come after sign-in.
        Coil.setImageLoader(ImageLoader.Builder(ApplicationProvider.getApplicationContext()).components {
            add(object : Interceptor {
                override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
                    // The request's data is recorded as given, then the request is passed on
                    // unchanged, so images still load.
                    pictures += chain.request.data
                    return chain.proceed(chain.request)
                }
            })
        }.build())
    }

    @Test
    fun everySettingsRowOpensItsScreen() {
        rule.signIn(TEACHER, "Teacher#123")
        openSettings()
        // Each row is paired with text that only its own screen shows.
        for ((row, shown) in listOf(
            "Profile Info" to "Employment", "Edit Profile" to "First Name*",
            "Change Password" to "Enter Old Password", "Configurations" to "Push Notifications",
            "Delete Account" to "Keep My Account", "Help" to "help@school.example",
            "Terms and Conditions" to "Terms & Conditions"
        )) {
            rule.clickText(row)
            // Some of these texts sit inside longer text, so a substring match is used.
            rule.waitForText(shown, substring = true)
            rule.onNodeWithContentDescription("Back").performClick()
            // Going back and waiting for the settings list makes sure the next row is tapped from
            // the list.
            rule.waitForText("Profile Info")
        }
    }

    @Test
    fun teacherSeesTheProfileAndChangesThePhoto() {
        rule.signIn(TEACHER, "Teacher#123")
        openSettings()
        rule.clickText("Profile Info")
        rule.waitForText("Senior Teacher")
        rule.waitForText("Mathematics")
        rule.clickText("Personal")
        rule.waitForText(TEACHER)
        rule.waitForText("9876500091") // the emergency number

        // onNode needs exactly one match, so the screen must show a single camera badge at this
        // point.
        rule.onNode(cameraBadge).performClick()
        rule.clickText("Camera")
        // The camera answer carries a small bitmap in the "data" extra, the way a camera thumbnail
        // result does.
        answerPicker(Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        rule.waitForToast("Profile picture updated successfully")
        // Only the start of the URL is fixed, so any file name after this teacher's prefix passes.
        waitForPicture("/files/teacher_profile-TCH-001-")
    }

    @Test
    fun parentSeesStudentAndParentAndChangesBothPhotos() {
        rule.signIn(PARENT, "Parent#123")
        openSettings()
        rule.clickText("Profile Info")
        rule.waitForText("Aarav Kapoor")
        rule.waitForText("501") // roll number
        rule.waitForText("Grade 5 - A")
        // The student tab shows first, so this badge uploads the student's picture.
        pickFromGallery()
        rule.waitForToast("Student picture updated successfully")
        waitForPicture("/files/student_profile-STU-001-")

        // After the switch to the Parent tab, the badge the next pickFromGallery taps uploads the
        // parent's picture.
        rule.clickText("Parent")
        rule.waitForText("Arjun Kapoor")
        pickFromGallery()
        rule.waitForToast("Profile picture updated successfully")
        waitForPicture("/files/parent_profile-PAR-001-")
    }

    @Test
    fun teacherEditsTheProfile() {
        rule.signIn(TEACHER, "Teacher#123")
        openSettings()
        rule.clickText("Edit Profile")
        // The phone field is found by the value it currently shows.
        replaceText("9876500001", "9000012345")
        // Female is the current value; tapping it opens the choices, where Other is picked.
        rule.clickText("Female")
        rule.clickText("Other")
        rule.waitForText("Other")
        // Submit lies below the visible part of the form, so it is scrolled into view before the
        // click.
        rule.onNode(hasText("Submit") and hasClickAction()).performScrollTo().performClick()
        rule.waitForToast("Profile updated successfully")

        rule.clickText("Profile Info")
        rule.clickText("Personal")
        rule.waitForText("9000012345")
        rule.waitForText("Other")
        rule.waitForText("05 Mar 1988") // the birth date went back in the server's format
    }

    @Test
    fun parentEditsTheStudentProfile() {
        rule.signIn(PARENT, "Parent#123")
        openSettings()
        rule.clickText("Profile Info")
        rule.waitForText("Aarav Kapoor")
        rule.onNodeWithContentDescription("Edit").performClick()
        // The field currently showing General is changed to Open.
        replaceText("General", "Open")
        // The current blood group is tapped to open the list, then AB+ is picked.
        rule.clickText("B+")
        rule.clickText("AB+")
        rule.clickText("Submit")
        rule.waitForToast("Student profile updated successfully")
        rule.waitForText("Open")
        rule.waitForText("AB+")
        // The birth date was not edited, and it must still show after the save.
        rule.waitForText("12 Apr 2016")
    }

    @Test
    fun parentEditsTheParentProfile() {
        rule.signIn(PARENT, "Parent#123")
        openSettings()
        rule.clickText("Profile Info")
        rule.clickText("Parent")
        rule.waitForText("Engineer")
        rule.onNodeWithContentDescription("Edit").performClick()
        replaceText("Engineer", "Architect")
        rule.clickText("Submit")
        rule.waitForToast("Parent profile updated successfully")
        rule.waitForText("Architect")
    }

    @Test
    fun parentSwitchesToTheOtherChild() {
        rule.signIn(PARENT, "Parent#123")
        openSettings()
        rule.clickText("Switch Student")
        rule.clickText("Anaya Kapoor")
        rule.clickText("Switch")
        // After confirming, the app names the new active student, and OK returns to the dashboard.
        rule.waitForText("Anaya Kapoor is now the active student.")
        rule.clickText("OK")
        rule.waitForText("Welcome back,")

        openSettings()
        rule.clickText("Switch Student")
        rule.waitForText("Anaya Kapoor")
        // The selectable nodes are the student rows in list order, so index 1 is the second row,
        // the student just chosen.
        rule.onAllNodes(isSelectable())[1].assertIsSelected()
    }

    @Test
    fun teacherChangesThePasswordAndLogsInWithTheNewOne() {
        rule.signIn(TEACHER, "Teacher#123")
        openSettings()
        rule.clickText("Change Password")
        rule.typeInto("Enter Old Password", "Wrong#1234")
        rule.typeInto("Enter New Password", "Fresh#2025")
        rule.typeInto("Enter Confirm Password", "Fresh#2025")
        rule.clickText("Submit")
        // The old password is wrong, so the server's message is shown and the form stays open with
        // its fields filled.
        rule.waitForToast("The current password is not correct")

        // Text field 0 is the old password; only it is corrected, so the new and confirm fields
        // keep what was typed.
        rule.onAllNodes(hasSetTextAction())[0].performTextReplacement("Teacher#123")
        rule.clickText("Submit")
        // logIn starts at the login screen, so this expects the change to sign the user out and
        // the new password to work.
        logIn(TEACHER, "Fresh#2025")
    }

    @Test
    fun configurationsAreSavedAndReadBack() {
        rule.signIn(TEACHER, "Teacher#123")
        openSettings()
        rule.clickText("Configurations")
        rule.waitForText("Push Notifications")
        // Toggleables come in screen order. Switch 1 starts on and is turned off, and the toast
        // shows the change was saved.
        val switches = rule.onAllNodes(isToggleable())
        switches[1].assertIsOn()
        switches[1].performClick()
        rule.waitForToast("Settings updated successfully")

        // Robolectric's BiometricManager reports a usable sensor, so the system prompt opens.
        switches[0].performClick()
        // The lock turns on only after the prompt succeeds, so the test waits for the prompt,
        // authenticates it, then polls the switch.
        rule.waitUntilTrue("biometric prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // runCatching turns a failed assertion into false, so waitUntilTrue retries until the
        // switch is on.
        rule.waitUntilTrue("biometric lock on") { runCatching { switches[0].assertIsOn() }.isSuccess }

        // Leaving and reopening the screen reads the values back: switch 0 is now on, switch 1 is
        // off and switch 2 stays on.
        rule.onNodeWithContentDescription("Back").performClick()
        rule.clickText("Configurations")
        rule.waitForText("Push Notifications")
        rule.onAllNodes(isToggleable())[0].assertIsOn()
        rule.onAllNodes(isToggleable())[1].assertIsOff()
        rule.onAllNodes(isToggleable())[2].assertIsOn()
    }

    @Test
    fun helpAndTermsShowTheSchoolsText() {
        rule.signIn(TEACHER, "Teacher#123")
        openSettings()
        rule.clickText("Help")
        rule.waitForText("call the school office", substring = true)
        rule.onNodeWithContentDescription("Back").performClick()
        rule.clickText("Terms and Conditions")
        rule.waitForText("Keep your password to yourself.", substring = true)
    }

    @Test
    fun parentDeletesTheAccount() {
        rule.signIn("vikram.rao@school.example", "Parent@456")
        openSettings()
        rule.clickText("Delete Account")
        rule.typeInto("Enter Password", "Parent@456")
        rule.onNode(hasText("Delete Account") and hasClickAction()).performClick()
        // The test expects deletion to return to the login screen.
        rule.clickText("Delete")
        rule.waitForText("Enter Email")

        rule.typeInto("Enter Email", "vikram.rao@school.example")
        rule.clickText("Continue")
        // The same email is now refused at login, so the account is gone from the server.
        rule.waitForToast("No account is registered with this e-mail")
    }

    @Test
    fun logoutEndsTheSessionAndTheNextStartAsksToLogIn() {
        rule.signIn(TEACHER, "Teacher#123")
        openSettings()
        rule.clickText("Logout")
        // Logout is both the settings row and the dialog button; the dialog's is the one beside
        // Back to Settings.
        rule.onNode(hasText("Logout") and hasClickAction() and hasAnySibling(hasText("Back to Settings"))).performClick()
        rule.waitForText("Enter Email")
        // The server no longer holds a signed-in email, so logout reached the server and did not
        // only clear local state.
        assertNull(standIn.server.currentEmail())

        // Closing this activity and launching a fresh one checks that the signed-out state lasts
        // across a restart.
        rule.activityRule.scenario.close()
        ActivityScenario.launch(MainActivity::class.java).use { rule.waitForText("Enter Email") }
    }

    // ------------------------------------------------------------------ steps

    private fun openSettings() {
        rule.clickText("Settings")
        rule.waitForText("Profile Info")
    }

    private fun logIn(email: String, password: String) {
        rule.typeInto("Enter Email", email)
        rule.clickText("Continue")
        rule.typeInto("Enter Password", password)
        rule.clickText("Login")
        rule.waitForText("Welcome back,")
    }

    /** Replaces the text of the field that now shows [old]. */
    private fun replaceText(old: String, new: String) {
        // Matching on the current text as well as on editability picks one field out of the many
        // on the form.
        val field = hasSetTextAction() and hasText(old)
        rule.waitFor(field)
        rule.onNode(field).performTextReplacement(new)
    }

    /** The camera badge on the profile picture: the one clickable node with neither text nor label. */
    private val cameraBadge = SemanticsMatcher("camera badge") {
        // A node counts as the badge only if its own semantics has a click action and neither text
        // nor a content description.
        SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config &&
            SemanticsProperties.ContentDescription !in it.config
    }

    private fun pickFromGallery() {
        rule.onNode(cameraBadge).performClick()
        rule.clickText("Gallery")
        // The temporary file holds seven bytes, and the app is only expected to upload it.
        val photo = File.createTempFile("photo", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 1, 2, 3)) }
        answerPicker(Intent().setData(Uri.fromFile(photo)))
    }

    /** Answers the picker the app started (camera or gallery) with [result]. */
    private fun answerPicker(result: Intent) {
        // Waiting for idle lets the tap reach the point where the app starts the picker, before
        // the shadow is read.
        rule.waitForIdle()
        val activity = shadowOf(rule.activity)
        // Peeking leaves the recorded launch in place, and the answer must reuse its intent so
        // Robolectric routes the result to the launcher that started it.
        val started = activity.peekNextStartedActivityForResult()
        activity.receiveResult(started.intent, Activity.RESULT_OK, result)
    }

    /** Waits until the last picture asked for is one the stand-in serves under [path]. */
    private fun waitForPicture(path: String) = rule.waitUntilTrue("picture $path") {
        // When nothing has been recorded, lastOrNull gives null, whose text "null" never matches,
        // so the wait keeps polling.
        pictures.lastOrNull().toString().startsWith(standIn.server.baseUrl() + path)
    }

}
