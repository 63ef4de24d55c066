/*
 * Maps each backend action to a relative API path string. For shared actions it asks the session
 * manager for the current role and picks the teacher or the parent prefix. Actions served under
 * only one prefix return a fixed string and never touch the session. Methods that take an id
 * append it unchanged as the last path segment. Nothing is cached, so a role change in the session
 * shows up on the next call.
 */
package com.zalmevik.app.core

import com.zalmevik.app.view.main.settingsTab.staticpages.StaticPageType
import jakarta.inject.Inject
import jakarta.inject.Singleton

/**
 * One injected instance is shared. Its only state is the session manager reference, so concurrent
 * callers can use it without coordination.
 */
@Singleton
class EndpointProvider @Inject constructor(
    private val sessionManager: SessionManager
) {
    /**
     * The role check is a suspend call, which is why these methods suspend. A teacher session
     * gives "/api/teacher/dashboard/get", and any session where isTeacher() is false gives the
     * parent path.
     */
    suspend fun dashboard(): String =
        if (sessionManager.isTeacher()) "/api/teacher/dashboard/get"
        else "/api/parent/dashboard/get"

    suspend fun announcements(): String =
        if (sessionManager.isTeacher()) "/api/teacher/announcement/list"
        else "/api/parent/announcement/list"

    suspend fun holidays(): String =
        if (sessionManager.isTeacher()) "/api/teacher/holiday/list"
        else "/api/parent/holiday/list"

    suspend fun homework(): String =
        if (sessionManager.isTeacher()) "/api/teacher/homework/list"
        else "/api/parent/homework/list"

    /**
     * Returns the parent path for every session, without a role check, like the other fixed-path
     * methods below.
     */
    suspend fun fees(): String = "/api/parent/fees/list"

    /**
     * This path and the two leave list paths after it exist only under the teacher prefix.
     */
    suspend fun students(): String = "/api/teacher/student/list"

    suspend fun teacherLeaves(): String = "/api/teacher/leave/list"

    suspend fun studentLeaves(): String = "/api/teacher/leave/student/list"

    /**
     * Parent leave list and teacher list are parent-only paths, so callers must pick the method
     * that matches the role.
     */
    suspend fun parentLeaves(): String = "/api/parent/leave/list"

    suspend fun teachers(): String = "/api/parent/teacher/list"

    suspend fun leaveTypes(): String =
        if (sessionManager.isTeacher()) "/api/teacher/lookup/leave-types"
        else "/api/parent/lookup/leave-types"

    suspend fun applyLeave(): String =
        if (sessionManager.isTeacher()) "/api/teacher/leave/apply"
        else "/api/parent/leave/apply"

    /**
     * The id is interpolated as given, with no encoding. For example, id "42" in a parent session
     * gives "/api/parent/announcement/view/42", and an empty id leaves the path ending in
     * "/view/".
     */
    suspend fun announcementDetails(announcementId: String): String =
        if (sessionManager.isTeacher()) "/api/teacher/announcement/view/$announcementId"
        else "/api/parent/announcement/view/$announcementId"

    suspend fun grades(): String =
        if (sessionManager.isTeacher()) "/api/teacher/lookup/grades"
        else "/api/teacher/lookup/grades"

    suspend fun sections(): String =
        if (sessionManager.isTeacher()) "/api/teacher/lookup/sections"
        else "/api/teacher/lookup/sections"

    suspend fun groups(): String =
        if (sessionManager.isTeacher()) "/api/teacher/lookup/groups"
        else "/api/teacher/lookup/groups"

    suspend fun subjects(): String =
        if (sessionManager.isTeacher()) "/api/teacher/lookup/subjects"
        else "/api/teacher/lookup/subjects"

    suspend fun createAnnouncement(): String =
        if (sessionManager.isTeacher()) "/api/teacher/announcement/create"
        else "/api/parent/announcement/create"

    suspend fun deleteAnnouncement(announcementId: String): String =
        if (sessionManager.isTeacher()) "/api/teacher/announcement/delete/$announcementId"
        else "/api/parent/announcement/delete/$announcementId"

    suspend fun updateAnnouncement(announcementId: String): String =
        if (sessionManager.isTeacher()) "/api/teacher/announcement/update/$announcementId"
        else "/api/parent/announcement/update/$announcementId"

    /**
     * Every homework create, update, view and delete path is teacher-only and fixed.
     */
    suspend fun createHomework(): String = "/api/teacher/homework/create"

    suspend fun updateHomework(homeworkId: String): String = "/api/teacher/homework/update/$homeworkId"

    suspend fun homeworkDetails(homeworkId: String): String = "/api/teacher/homework/view/$homeworkId"

    suspend fun deleteHomework(homeworkId: String): String = "/api/teacher/homework/delete/$homeworkId"

    suspend fun leaveDetails(leaveId: String): String =
        if (sessionManager.isTeacher()) "/api/teacher/leave/view/$leaveId"
        else "/api/parent/leave/view/$leaveId"

    suspend fun deleteLeave(leaveId: String): String =
        if (sessionManager.isTeacher()) "/api/teacher/leave/delete/$leaveId"
        else "/api/parent/leave/delete/$leaveId"

    suspend fun leaveStatus(leaveId: String): String =
        if (sessionManager.isTeacher()) "/api/teacher/leave/status/$leaveId"
        else "/api/parent/leave/status/$leaveId"

    suspend fun updateLeave(leaveId: String): String =
        if (sessionManager.isTeacher()) "/api/teacher/leave/update/$leaveId"
        else "/api/parent/leave/update/$leaveId"

    suspend fun feeDetails(feeId: String): String =
        if (sessionManager.isTeacher()) "/api/teacher/fees/details/$feeId"
        else "/api/parent/fees/details/$feeId"

    /**
     * The read methods for profiles return the same strings as the matching update methods below.
     */
    suspend fun teacherProfile(): String = "/api/teacher/settings/profile"

    suspend fun studentProfile(): String = "/api/parent/settings/student-profile"

    suspend fun parentProfile(): String = "/api/parent/settings/parent-profile"

    suspend fun updateTeacherProfile(): String = "/api/teacher/settings/profile"

    /**
     * Unlike the others, this method and the next are not suspend, because they never query the
     * session.
     */
    fun updateParentProfile(): String = "/api/parent/settings/parent-profile"

    fun updateStudentProfile(): String = "/api/parent/settings/student-profile"

    suspend fun changePassword(): String =
        if (sessionManager.isTeacher()) "/api/teacher/settings/change-password"
        else "/api/parent/settings/change-password"

    /**
     * Resolves the role once and reuses it across branches.
     */
    suspend fun staticPage(type: StaticPageType): String {
        val isTeacher = sessionManager.isTeacher()
        val role = if (isTeacher) "teacher" else "parent"

        // The when is exhaustive over StaticPageType with no else, so adding an enum value will
        // not compile until a branch is added here. For example, a parent session with
        // PRIVACY_POLICY gives "/api/parent/lookup/privacy-policy".
        return when (type) {

            StaticPageType.HELP -> {
                "/api/$role/lookup/help"
            }

            StaticPageType.PRIVACY_POLICY -> {
                "/api/$role/lookup/privacy-policy"
            }

            StaticPageType.TERMS_AND_CONDITIONS -> {
                "/api/$role/lookup/terms-and-conditions"
            }
        }
    }

    suspend fun deleteAccount(): String =
        if (sessionManager.isTeacher()) "/api/teacher/settings/delete-account"
        else "/api/parent/settings/delete-account"

    suspend fun configurations(): String =
        if (sessionManager.isTeacher()) "/api/teacher/settings/configurations"
        else "/api/parent/settings/configurations"

    /**
     * Logout sits outside the role prefixes, so it is one path for all sessions and needs no
     * suspension.
     */
    fun logout(): String =
        "/api/auth/logout"

    suspend fun uploadFile(): String =
        if (sessionManager.isTeacher()) "/api/teacher/upload/file" else "/api/parent/upload/file"

    /**
     * For example, fee "7" in a teacher session gives "/api/teacher/fees/intent/7".
     */
    suspend fun feeIntent(feeId: String): String =
        if (sessionManager.isTeacher()) "/api/teacher/fees/intent/$feeId"
        else "/api/parent/fees/intent/$feeId"

    suspend fun downloadInvoice(feeId: String): String  =
        if (sessionManager.isTeacher()) "/api/teacher/fees/download/$feeId"
        else "/api/parent/fees/download/$feeId"

}
