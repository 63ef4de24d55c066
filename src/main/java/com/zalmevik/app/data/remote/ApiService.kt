/*
 * Declares the Retrofit contract the app uses for every backend call: authentication, dashboard,
 * lookups, teacher, student and parent profiles, fees, homework, notices, leaves, holidays,
 * configuration and static pages. Retrofit turns each suspend method into an HTTP request run
 * inside a coroutine. It serializes any @Body object through the converter set on the Retrofit
 * instance and parses the reply into the declared type. Only the seven auth calls have fixed
 * paths; every other method takes its full target through @Url, so callers build each endpoint
 * string, ids included, before calling.
 */
package com.zalmevik.app.data.remote

import com.zalmevik.app.model.CommonResponse
import com.zalmevik.app.view.auth.forgot.ForgotPasswordRequest
import com.zalmevik.app.view.auth.forgot.ForgotPasswordResponse
import com.zalmevik.app.view.auth.forgot.emailotpverification.ResendOtpRequest
import com.zalmevik.app.view.auth.forgot.emailotpverification.VerifyEmailRequest
import com.zalmevik.app.view.auth.forgot.resetpassword.ResetPasswordRequest
import com.zalmevik.app.view.auth.forgot.resetpassword.ResetPasswordResponse
import com.zalmevik.app.view.auth.login.data.request.LoginRequest
import com.zalmevik.app.view.auth.login.data.response.LoginResponse
import com.zalmevik.app.view.auth.validate_user.ValidateUserRequest
import com.zalmevik.app.view.auth.validate_user.ValidateUserResponse
import com.zalmevik.app.view.auth.validate_user.setting_password.SetPasswordRequest
import com.zalmevik.app.view.auth.validate_user.setting_password.SetPasswordResponse
import com.zalmevik.app.view.main.dashboardTab.dashboard.data.remote.response.DashboardResponse
import com.zalmevik.app.view.main.dashboardTab.fees.data.remote.request.FeesRequest
import com.zalmevik.app.view.main.dashboardTab.fees.data.remote.response.FeesResponse
import com.zalmevik.app.view.main.dashboardTab.fees.details.FeeDetailsResponse
import com.zalmevik.app.view.main.dashboardTab.fees.pay.data.FeeIntentResponse
import com.zalmevik.app.view.main.dashboardTab.holidays.data.remote.request.HolidayRequest
import com.zalmevik.app.view.main.dashboardTab.holidays.data.remote.response.HolidayResponse
import com.zalmevik.app.view.main.dashboardTab.notices.add.data.CreateAnnouncementRequest
import com.zalmevik.app.view.main.dashboardTab.notices.add.data.CreateAnnouncementResponse
import com.zalmevik.app.view.main.dashboardTab.notices.details.data.NoticeDetailsResponse
import com.zalmevik.app.view.main.dashboardTab.notices.details.delete.DeleteAnnouncementResponse
import com.zalmevik.app.view.main.dashboardTab.notices.list.data.remote.request.NoticesRequest
import com.zalmevik.app.view.main.dashboardTab.notices.list.data.remote.response.NoticesResponse
import com.zalmevik.app.view.main.dashboardTab.notices.update.UpdateAnnouncementRequest
import com.zalmevik.app.view.main.dashboardTab.notices.update.UpdateAnnouncementResponse
import com.zalmevik.app.view.main.dashboardTab.studentInfo.data.response.StudentInfoResponse
import com.zalmevik.app.view.main.dashboardTab.students.data.StudentListResponse
import com.zalmevik.app.view.main.dashboardTab.students.remote.request.StudentListRequest
import com.zalmevik.app.view.main.dashboardTab.teachers.response.TeacherResponse
import com.zalmevik.app.view.main.homeworkTab.create.data.CreateHomeworkRequest
import com.zalmevik.app.view.main.homeworkTab.create.data.HomeworkActionResponse
import com.zalmevik.app.view.main.homeworkTab.create.data.HomeworkCreateApiResponse
import com.zalmevik.app.view.main.homeworkTab.create.data.HomeworkDetailsResponse
import com.zalmevik.app.view.main.homeworkTab.create.data.UpdateHomeworkRequest
import com.zalmevik.app.view.main.homeworkTab.create.remote.request.AssignmentRequest
import com.zalmevik.app.view.main.homeworkTab.create.remote.response.AssignmentResponse
import com.zalmevik.app.view.main.leaveTab.apply.request.ApplyLeaveRequest
import com.zalmevik.app.view.main.leaveTab.apply.response.ApplyLeaveResponse
import com.zalmevik.app.view.main.leaveTab.apply.response.LeaveTypeResponse
import com.zalmevik.app.view.main.leaveTab.details.LeaveDetailsResponse
import com.zalmevik.app.view.main.leaveTab.list.data.remote.request.LeaveRequest
import com.zalmevik.app.view.main.leaveTab.list.data.remote.response.LeaveResponse
import com.zalmevik.app.view.main.leaveTab.update.LeaveStatusRequest
import com.zalmevik.app.view.main.leaveTab.update.UpdateLeaveRequest
import com.zalmevik.app.view.main.lookup.LookupResponse
import com.zalmevik.app.view.main.settingsTab.changepassword.ChangePasswordRequest
import com.zalmevik.app.view.main.settingsTab.configuration.ConfigurationRequest
import com.zalmevik.app.view.main.settingsTab.configuration.ConfigurationResponse
import com.zalmevik.app.view.main.settingsTab.delete.DeleteAccountRequest
import com.zalmevik.app.view.main.settingsTab.logout.LogoutRequest
import com.zalmevik.app.view.main.settingsTab.profile.parentedit.UpdateParentProfileRequest
import com.zalmevik.app.view.main.settingsTab.profile.parentedit.response.ParentProfileApiResponse
import com.zalmevik.app.view.main.settingsTab.profile.parentedit.response.StudentProfileResponse
import com.zalmevik.app.view.main.settingsTab.profile.studentedit.UpdateStudentProfileRequest
import com.zalmevik.app.view.main.settingsTab.profile.teacher.info.data.response.ProfileResponse
import com.zalmevik.app.view.main.settingsTab.profile.teacher_editprofile.UpdateTeacherProfileRequest
import com.zalmevik.app.view.main.settingsTab.staticpages.StaticPageResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {

    //  Authentication
    @POST("api/auth/forget-password")
    suspend fun forgotPassword(
        @Body request: ForgotPasswordRequest
    ): Response<ForgotPasswordResponse>

    /**
     * The leading slash resolves this path from the host root and drops any path segments of the
     * base URL. The slash-less "api/auth/..." paths are appended to the base URL's path instead,
     * so both styles reach the same place only when the base URL has no path beyond the host. The
     * reply is parsed as LoginResponse, the type login also returns.
     */
    @POST("/api/auth/verify-email")
    suspend fun verifyEmail(
        @Body request: VerifyEmailRequest
    ): Response<LoginResponse>

    /**
     * Host-rooted through its leading slash, like verifyEmail; the reply is read as
     * CommonResponse.
     */
    @POST("/api/auth/resend-otp")
    suspend fun resendOtp(
        @Body request: ResendOtpRequest
    ): Response<CommonResponse>

    /**
     * Relative path: Retrofit requires the base URL to end with a slash, so this is appended after
     * the base URL's full path.
     */
    @POST("api/auth/reset-password")
    suspend fun resetPassword(@Body request: ResetPasswordRequest): Response<ResetPasswordResponse>

    /**
     * Host-rooted through its leading slash, so any path in the base URL is skipped for login.
     */
    @POST("/api/auth/login")
    suspend fun login(@Body request: LoginRequest): Response<LoginResponse>

    /**
     * Relative to the base URL path, like resetPassword.
     */
    @POST("api/auth/validate-user")
    suspend fun validateUser(@Body request: ValidateUserRequest): Response<ValidateUserResponse>

    /**
     * Relative to the base URL path; the reply type is SetPasswordResponse.
     */
    @POST("api/auth/set-password")
    suspend fun setPassword(@Body request: SetPasswordRequest): Response<SetPasswordResponse>



    //  Dashboard
    @GET
    suspend fun getDashboard(
        @Url dashboardUrl: String
    ): Response<DashboardResponse>

    // ---- LOOKUPS ----
    @GET
    suspend fun getGrades(@Url url: String): Response<LookupResponse>

    @GET
    suspend fun getSections(@Url url: String): Response<LookupResponse>

    /**
     * Same shape as getGrades; the caller's URL selects subjects.
     */
    @GET
    suspend fun getSubjects(@Url url: String): Response<LookupResponse>

    /**
     * Same shape as getGrades; the caller's URL selects groups.
     */
    @GET
    suspend fun getGroups(@Url url: String): Response<LookupResponse>


    //  TEACHERS
    @GET
    suspend fun getTeachers(
        @Url teacherListUrl: String,
             @Query("search") search: String? = null,
    ): Response<TeacherResponse>

    @GET
    suspend fun getTeacherProfile(
        @Url getTeacherProfile: String
    ): Response<ProfileResponse>



    /**
     * Its reply is parsed as ProfileResponse, a type several calls below also return.
     */
    @PATCH
    suspend fun updateTeacherProfile(
        @Url updateTeacherProfileUrl: String,
        @Body body: UpdateTeacherProfileRequest
    ): Response<ProfileResponse>

    /**
     * The LogoutRequest body is sent with POST to the caller's URL, and the reply is parsed as
     * ProfileResponse.
     */
    @POST
    suspend fun logout(
        @Url url: String,
        @Body request: LogoutRequest
    ): Response<ProfileResponse>

    @Multipart
    @POST
    suspend fun uploadFile(
        @Url url: String,
        @Part file: MultipartBody.Part,
        @Part("module") module: RequestBody,
        @Part("action") action: RequestBody,
        @Part("unique_id") uniqueId: RequestBody
    ): Response<ProfileResponse>

    @POST
    suspend fun deleteAccount(
        @Url deleteAccountUrl: String,
        @Body request: DeleteAccountRequest
    ): Response<ProfileResponse>

    //  STUDENT INFO
    @GET
    suspend fun getStudentInfo(
        @Url studentInfoUrl: String
    ): Response<StudentInfoResponse>


    //  FEES
    @POST
    suspend fun getFees(
        @Url feeListUrl: String,
        @Body feesRequest: FeesRequest
    ): Response<FeesResponse>

    /**
     * The fee to show is identified only through the URL the caller builds.
     */
    @GET
    suspend fun getFeeDetails(@Url feeDetailsUrl: String): Response<FeeDetailsResponse>

    /**
     * The invoice arrives parsed as FeeIntentResponse, the same type as getFeeIntent, not as a raw
     * byte stream.
     */
    @GET
    suspend fun downloadInvoice(@Url invoiceDownloadUrl: String): Response<FeeIntentResponse>

    /**
     * Returns the same FeeIntentResponse type as downloadInvoice.
     */
    @GET
    suspend fun getFeeIntent(@Url feeIntentResponse: String): Response<FeeIntentResponse>

    //  HOMEWORK
    @POST
    suspend fun getAssignments(
        @Url assignmentListUrl: String,
        @Body assignmentRequest: AssignmentRequest
    ): Response<AssignmentResponse>

    /**
     * The whole CreateHomeworkRequest is sent as the body, and the reply is parsed as
     * HomeworkCreateApiResponse.
     */
    @POST
    suspend fun createHomework(
        @Url createHomeworkUrl: String,
        @Body body: CreateHomeworkRequest
    ): Response<HomeworkCreateApiResponse>

    /**
     * The homework id has to be inside the URL, as this call takes no other parameter.
     */
    @GET
    suspend fun getHomeworkDetails(
        @Url homeworkDetailsUrl: String
    ): Response<HomeworkDetailsResponse>

    /**
     * The reply type is HomeworkActionResponse, not the details type.
     */
    @PATCH
    suspend fun updateHomework(
        @Url updateHomeworkUrl: String,
        @Body body: UpdateHomeworkRequest
    ): Response<HomeworkActionResponse>

    /**
     * A DELETE here carries no body, so the target homework is named only by the URL. The reply is
     * parsed as DeleteAnnouncementResponse.
     */
    @DELETE
    suspend fun deleteHomework(
        @Url deleteHomeworkUrl: String
    ): Response<DeleteAnnouncementResponse>




    //  NOTICES
    @POST
    suspend fun getAnnouncements(
        @Url announcementListUrl: String,
        @Body body: NoticesRequest
    ): Response<NoticesResponse>

    /**
     * The notice is identified only by the caller-built URL.
     */
    @GET
    suspend fun getAnnouncementDetails(
        @Url NoticeDetailsUrl: String
    ): Response<NoticeDetailsResponse>

    /**
     * Changes are sent as an UpdateAnnouncementRequest body with PATCH.
     */
    @PATCH
    suspend fun updateAnnouncement(
        @Url updateAnnouncementUrl: String,
        @Body body: UpdateAnnouncementRequest
    ): Response<UpdateAnnouncementResponse>

    /**
     * No body is allowed on DELETE, so the notice id travels in the URL.
     */
    @DELETE
    suspend fun deleteAnnouncement(
        @Url deleteAnnouncementUrl: String
    ): Response<DeleteAnnouncementResponse>


    //  LEAVES
    @POST
    suspend fun getParentLeaves(
        @Url parentLeavesUrl: String,
        @Body leaveRequest: LeaveRequest
    ): Response<LeaveResponse>

    /**
     * Takes the same LeaveRequest body as getParentLeaves and getTeacherLeaves; only the URL
     * separates the three lists.
     */
    @POST
    suspend fun getStudentLeaves(
        @Url studentLeavesUrl: String,
        @Body leaveRequest: LeaveRequest
    ): Response<LeaveResponse>

    /**
     * Same body and reply type as the other two leave-list calls.
     */
    @POST
    suspend fun getTeacherLeaves(
        @Url teacherLeavesUrl: String,
        @Body leaveRequest: LeaveRequest
    ): Response<LeaveResponse>

    /**
     * The leave record is chosen by the URL alone.
     */
    @GET
    suspend fun getLeaveDetails(
        @Url leaveDetailsUrl: String
    ): Response<LeaveDetailsResponse>

    /**
     * The reply is parsed as DeleteAnnouncementResponse, the type shared by the delete calls.
     */
    @PATCH
    suspend fun updateLeaveStatus(
        @Url updateLeaveStatusUrl: String,
        @Body leaveStatusRequest: LeaveStatusRequest
    ): Response<DeleteAnnouncementResponse>

    /**
     * Bodyless DELETE; the leave id must be in the URL.
     */
    @DELETE
    suspend fun deleteLeave(
        @Url deleteLeaveUrl: String
    ): Response<DeleteAnnouncementResponse>

    //leave types
    @GET
    suspend fun getLeaveTypes(
        @Url leaveTypesUrl: String
    ): Response<LeaveTypeResponse>

    /**
     * Returns ApplyLeaveResponse, the type updateLeave below also returns.
     */
    @POST
    suspend fun applyLeave(
        @Url applyLeaveUrl: String,
        @Body applyLeaveRequest: ApplyLeaveRequest
    ): Response<ApplyLeaveResponse>

    // UPDATE LEAVE
    @PATCH
    suspend fun updateLeave(
        @Url updateLeaveUrl: String,
        @Body updateLeaveRequest: UpdateLeaveRequest
    ): Response<ApplyLeaveResponse>



    //  HOLIDAYS
    @POST
    suspend fun getHolidays(
        @Url holidayListUrl: String,
        @Body holidayRequest: HolidayRequest
    ): Response<HolidayResponse>


    //Configuration
    @GET
    suspend fun getConfigurations(
        @Url url: String
    ): Response<ConfigurationResponse>

    /**
     * The reply is parsed as ConfigurationResponse, the same type getConfigurations reads.
     */
    @PATCH
    suspend fun updateConfigurations(
        @Url url: String,
        @Body body: ConfigurationRequest
    ): Response<ConfigurationResponse>

    //Static pages
    @GET
    suspend fun getStaticPage(
        @Url url: String
    ): Response<StaticPageResponse>


    //Student and Parent Profile
    @GET
    suspend fun getStudentProfile(
        @Url studentProfileUrl: String
    ): Response<StudentProfileResponse>

    /**
     * The parent profile uses its own ParentProfileApiResponse type, unlike the student profile
     * call.
     */
    @GET
    suspend fun getParentProfile(
        @Url parentProfileUrl: String
    ): Response<ParentProfileApiResponse>

    /**
     * Sent with PATCH; the reply is parsed as ProfileResponse, like the other profile updates.
     */
    @PATCH
    suspend fun updateStudentProfile(
        @Url url: String,
        @Body request: UpdateStudentProfileRequest
    ): Response<ProfileResponse>

    /**
     * The UpdateParentProfileRequest body is sent with PATCH, and the reply comes back as
     * ProfileResponse.
     */
    @PATCH
    suspend fun updateParentProfile(
        @Url updateParentProfileUrl: String,
        @Body body: UpdateParentProfileRequest
    ): Response<ProfileResponse>


    /**
     * Creates a notice from the request body; the reply type differs from updateAnnouncement's.
     */
    @POST
    suspend fun createAnnouncement(
        @Url url: String,
        @Body request: CreateAnnouncementRequest
    ): Response<CreateAnnouncementResponse>

    // StudentsList
    @POST
     suspend fun getStudents(
        @Url url: String,  // Dynamic URL
        @Body request: StudentListRequest
    ): Response<StudentListResponse>

    /**
     * Old and new password data travel in the ChangePasswordRequest body, and the reply is parsed
     * as ProfileResponse.
     */
    @PATCH
    suspend fun changePassword(
        @Url changePasswordUrl: String,
        @Body request: ChangePasswordRequest
    ): Response<ProfileResponse>


}
