/*
 * Defines the app's navigation destinations. Each object pairs a route pattern, which has {name}
 * placeholders, with an optional builder that fills those placeholders to make a concrete path.
 * Required arguments are path segments. Most optional arguments are query parameters, which the
 * builders leave out when the value is null or empty. Only DocumentViewer encodes its argument;
 * every other builder inserts its values exactly as given.
 */
package unnamed

import android.net.Uri

/**
 * Each subclass is an object, so there is one instance per destination. The route property holds
 * the pattern, not a filled-in path.
 */
sealed class Route(val route: String) {

    object OtpVerification : Route("otp_verification/{email}") {
        /**
         * The email is inserted as given, so it must not contain "/" if it is to match the single
         * {email} segment.
         */
        fun createRoute(email: String): String = "otp_verification/$email"
    }

    object SetPassword : Route("set_password/{email}") {
        fun createRoute(email: String): String = "set_password/$email"
    }

    object ForgotPassword : Route("forgot_password")
    object Splash : Route("splash")
    object Login : Route("login")
    object Onboarding : Route("onboarding")
    object Main: Route("main")
    object DashBoardGraph: Route("dash_board_graph")
    object HomeWorkGraph: Route("home_work_graph")
    object LeaveGraph: Route("leave_graph")
    object SettingsGraph: Route("settings_graph")
    object Leave : Route("leave")
    object Settings : Route("settings")

    object HolidayList: Route("holiday_list")
    object FeesDetails : Route("fees_details/{feeId}") {
        fun createRoute(feeId: String) = "fees_details/$feeId"
    }
    object FeePayment : Route("fee_payment/{feeId}/{amount}") {
        /**
         * Values fill {feeId} then {amount} in order: createRoute("12", "500") gives
         * "fee_payment/12/500".
         */
        fun createRoute(feeId: String, amount: String) = "fee_payment/$feeId/$amount"
    }
    object FeesPaymentsList : Route("fees_payments_list")
    object DashBoard: Route("dash_bard")
    object AssignmentList: Route("assignment_list")
    object AssignmentDetails: Route("assignment_details/{homeworkId}/{assignmentJson}") {
        /**
         * The JSON text goes into a path segment without encoding, so it must contain no "/" or
         * "?" to map back to {assignmentJson}.
         */
        fun createRoute(homeworkId: String, assignmentJson: String) = "assignment_details/$homeworkId/$assignmentJson"
    }
    object ApplyLeave: Route("apply_leave?leaveId={leaveId}") {
        fun createRoute(leaveId: String? = null): String {
            // Both null and "" give the bare "apply_leave", which omits the query.
            // createRoute("7") gives "apply_leave?leaveId=7".
            return if (leaveId.isNullOrEmpty()) "apply_leave"
            else "apply_leave?leaveId=$leaveId"
        }
    }
    object LeaveDetails: Route("leave_details?leaveId={leaveId}&leaveJson={leaveJson}") {
        /**
         * Empty values still emit both keys: createRoute() gives
         * "leave_details?leaveId=&leaveJson=".
         */
        fun createRoute(leaveId: String = "", leaveJson: String = "") =
            "leave_details?leaveId=$leaveId&leaveJson=$leaveJson"
    }
    object EditProfile: Route("edit_profile")
    object DeleteAccount: Route("delete_profile")
    object ChangePassword:  Route("change_psw-screen")
    object AssignmentApply: Route("assignment_apply?homeworkId={homeworkId}") {
        fun createRoute(homeworkId: String? = null): String {
            return if (homeworkId.isNullOrEmpty())
                "assignment_apply"
            else
                "assignment_apply?homeworkId=$homeworkId"
        }
    }

    // Notices
    object NoticesList: Route("notices_list")
    object NoticesAdd: Route("notices_add?announcementId={announcementId}") {
        fun createRoute(announcementId: String? = null): String {
            return if (announcementId.isNullOrEmpty()) "notices_add"
            else "notices_add?announcementId=$announcementId"
        }
    }
    object NoticeDetails: Route("notice_details?announcementId={announcementId}&noticeJson={noticeJson}") {
        fun createRoute(announcementId: String, noticeJson: String? = null): String {
            // announcementId is always written, while noticeJson is appended only when it is
            // non-empty.
            return if (noticeJson.isNullOrEmpty())
                "notice_details?announcementId=$announcementId"
            else
                "notice_details?announcementId=$announcementId&noticeJson=$noticeJson"
        }
    }
    object ChatList: Route("chat_list")
    object StudentsList: Route("student_list")
    object TeachersList: Route("teachers_list")
    data object ParentProfile: Route("parent_profile")
    data object TeacherProfile: Route("teacher_profile")
    data object EditParentProfile : Route("edit_parent_profile")
    data object TeacherEditProfile : Route("teacher_edit_profile")
    data object EditStudentProfile: Route("edit_student_profile")
    data object Configurations: Route("configurations")
    data object StaticPage: Route("static_page/{type}") {
        /**
         * Fills {type} the way the createRoute builders do, under a different name.
         */
        fun passType(type: String): String = "static_page/$type"
    }

    object ResetPassword : Route("reset_password?token={token}") {
        fun createRoute(token: String): String = "reset_password?token=$token"
    }
    object DocumentViewer : Route("document_viewer?url={url}") {
        /**
         * Uri.encode percent-encodes the URL, so its "/", "?" and "&" stay inside the one url
         * value. For example, "a b" becomes "a%20b".
         */
        fun createRoute(url: String): String = "document_viewer?url=${Uri.encode(url)}"
    }
    object StudentInfo : Route("student_info/{studentId}") {
        fun createRoute(studentId: String) = "student_info/$studentId"
    }
}
