package com.zalmevik.app.view.main.settingsTab.profile

import com.google.gson.Gson
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.utils.convertUiDateToApi
import com.zalmevik.app.utils.formatDateForUi
import com.zalmevik.app.view.main.settingsTab.profile.parentedit.response.StudentProfileData
import com.zalmevik.app.view.main.settingsTab.profile.studentedit.StudentEditProfileRepository
import com.zalmevik.app.view.main.settingsTab.profile.studentedit.StudentEditProfileViewModel
import com.zalmevik.app.view.main.settingsTab.profile.studentedit.UpdateStudentProfileRequest
import com.zalmevik.app.view.main.settingsTab.profile.teacher.info.data.response.ProfileData
import com.zalmevik.app.view.main.settingsTab.profile.teacher_editprofile.EditProfileRepository
import com.zalmevik.app.view.main.settingsTab.profile.teacher_editprofile.TeacherEditProfileViewModel
import com.zalmevik.app.view.main.settingsTab.profile.teacher_editprofile.UpdateTeacherProfileRequest
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** The gender codes and date formats the edit forms put between the screen and the server. */
@OptIn(ExperimentalCoroutinesApi::class)
class EditFormMappingsTest {
    private val zone = TimeZone.getDefault()
    private val locale = Locale.getDefault()

    @Before fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        Locale.setDefault(Locale.US)
    }

    @After fun tearDown() {
        Dispatchers.resetMain()
        TimeZone.setDefault(zone)
        Locale.setDefault(locale)
    }

    @Test
    fun teacherFormCodesTheGenderAndSendsTheBirthDateAsTheApiDate() {
        for ((shown, code) in listOf("Male" to 1, "Female" to 2)) {
            val repository = TeacherRepository(shown)
            val form = TeacherEditProfileViewModel(repository)
            assertEquals(code.toString(), form.gender)
            form.updateProfile()
            assertEquals(code, repository.sent?.gender)
            assertEquals("1988-03-05", repository.sent?.dob)
        }
    }

    @Test
    fun studentFormSendsTheGenderCodeOfTheChosenText() {
        val repository = StudentRepository()
        val form = StudentEditProfileViewModel(repository)
        for ((chosen, code) in listOf("Female" to "2", "Male" to "1", "Other" to "3")) {
            form.gender = chosen
            form.updateProfile()
            assertEquals(code, repository.sent?.gender)
        }
        assertEquals("12 Apr 2016", repository.sent?.dob)
    }

    @Test
    fun aPickedDateKeepsItsDayInEveryTimeZone() {
        val picked = 1460419200000L // 12 Apr 2016, 00:00 UTC, as the date picker gives it
        for (id in listOf("America/Los_Angeles", "UTC", "Asia/Kolkata")) {
            TimeZone.setDefault(TimeZone.getTimeZone(id))
            assertEquals(id, "12 Apr 2016", formatDateForUi(picked))
        }
        assertEquals("", formatDateForUi(null))
        assertEquals("2016-04-12", convertUiDateToApi("12 Apr 2016"))
        assertEquals("", convertUiDateToApi("2016-04-12"))
    }

    private class TeacherRepository(gender: String) : EditProfileRepository {
        var sent: UpdateTeacherProfileRequest? = null
        private val profile = Gson().fromJson(
            """{"firstname":"Anita","lastname":"Sharma","mobile":"9876500001","emergency_contact":"9876500091",
            "qualification":"M.Sc.","dob":"05 Mar 1988","blood_group":"B+","gender":"$gender","religion":"Hindu",
            "father_name":"Ramesh Sharma","address":"12 MG Road"}""", ProfileData::class.java
        )
        override suspend fun getProfile() = UiState.Success(profile)
        override suspend fun updateProfile(request: UpdateTeacherProfileRequest): UiState<String> {
            sent = request
            return UiState.Success("Profile updated successfully")
        }
    }

    private class StudentRepository : StudentEditProfileRepository {
        var sent: UpdateStudentProfileRequest? = null
        override suspend fun getStudentProfile() = UiState.Success(
            StudentProfileData("Aarav", "Kapoor", dob = "12 Apr 2016", gender = "Male", bloodGroup = "B+",
                religion = "Hindu", caste = "General")
        )
        override suspend fun updateStudentProfile(request: UpdateStudentProfileRequest): UiState<String> {
            sent = request
            return UiState.Success("Student profile updated successfully")
        }
    }
}
