/*
 * Maps each repository interface to its implementation in the application-wide Hilt component, so
 * injected classes ask for the interface and receive the implementation. @Binds methods are
 * abstract and never called; Hilt reads them at compile time. Each implementation must be
 * constructor-injectable and a subtype of the interface it is bound to. Bindings marked @Singleton
 * share one instance for the process; unmarked ones build a new instance per injection unless the
 * implementation declares its own scope. Binding one interface twice in this component fails at
 * compile time.
 */
package com.zalmevik.app.di

import com.zalmevik.app.view.auth.forgot.emailotpverification.repo.OtpRepository
import com.zalmevik.app.view.auth.forgot.emailotpverification.repo.OtpRepositoryImpl
import com.zalmevik.app.view.auth.login.data.repository.AuthRepository
import com.zalmevik.app.view.auth.login.data.repository.AuthRepositoryImpl
import com.zalmevik.app.view.main.dashboardTab.chat.ChatRepository
import com.zalmevik.app.view.main.dashboardTab.chat.ChatRepositoryImpl
import com.zalmevik.app.view.main.dashboardTab.dashboard.data.repository.DashboardRepository
import com.zalmevik.app.view.main.dashboardTab.dashboard.data.repository.DashboardRepositoryImpl
import com.zalmevik.app.view.main.dashboardTab.fees.data.remote.repository.FeesRepository
import com.zalmevik.app.view.main.dashboardTab.fees.data.remote.repository.FeesRepositoryImpl
import com.zalmevik.app.view.main.dashboardTab.fees.details.FeeDetailsRepository
import com.zalmevik.app.view.main.dashboardTab.fees.details.FeeDetailsRepositoryImpl
import com.zalmevik.app.view.main.dashboardTab.fees.pay.data.repository.FeePaymentRepository
import com.zalmevik.app.view.main.dashboardTab.fees.pay.data.repository.FeePaymentRepositoryImpl
import com.zalmevik.app.view.main.dashboardTab.holidays.data.remote.repository.HolidayRepository
import com.zalmevik.app.view.main.dashboardTab.holidays.data.remote.repository.HolidayRepositoryImpl
import com.zalmevik.app.view.main.dashboardTab.notices.add.data.repository.CreateAnnouncementRepository
import com.zalmevik.app.view.main.dashboardTab.notices.add.data.repository.CreateAnnouncementRepositoryImpl
import com.zalmevik.app.view.main.dashboardTab.notices.details.data.repository.NoticeDetailsRepository
import com.zalmevik.app.view.main.dashboardTab.notices.details.data.repository.NoticeDetailsRepositoryImpl
import com.zalmevik.app.view.main.dashboardTab.notices.details.delete.DeleteAnnouncementRepository
import com.zalmevik.app.view.main.dashboardTab.notices.details.delete.DeleteAnnouncementRepositoryImpl
import com.zalmevik.app.view.main.dashboardTab.notices.details.delete.LeaveStatusRepository
import com.zalmevik.app.view.main.dashboardTab.notices.list.data.remote.repository.NoticesRepository
import com.zalmevik.app.view.main.dashboardTab.notices.list.data.remote.repository.NoticesRepositoryImpl
import com.zalmevik.app.view.main.dashboardTab.notices.update.UpdateAnnouncementRepository
import com.zalmevik.app.view.main.dashboardTab.notices.update.UpdateAnnouncementRepositoryImpl
import com.zalmevik.app.view.main.dashboardTab.studentInfo.data.repository.StudentInfoRepository
import com.zalmevik.app.view.main.dashboardTab.studentInfo.data.repository.StudentInfoRepositoryImpl
import com.zalmevik.app.view.main.dashboardTab.students.remote.repository.StudentRepository
import com.zalmevik.app.view.main.dashboardTab.students.remote.repository.StudentRepositoryImpl
import com.zalmevik.app.view.main.dashboardTab.teachers.repository.TeacherRepository
import com.zalmevik.app.view.main.dashboardTab.teachers.repository.TeacherRepositoryImpl
import com.zalmevik.app.view.main.download.DownloadInvoiceRepository
import com.zalmevik.app.view.main.download.DownloadInvoiceRepositoryImpl
import com.zalmevik.app.view.main.homeworkTab.create.data.repository.CreateHomeworkRepository
import com.zalmevik.app.view.main.homeworkTab.create.data.repository.CreateHomeworkRepositoryImpl
import com.zalmevik.app.view.main.homeworkTab.create.remote.repository.AssignmentRepository
import com.zalmevik.app.view.main.homeworkTab.create.remote.repository.AssignmentRepositoryImpl
import com.zalmevik.app.view.main.homeworkTab.delete.DeleteHomeworkRepository
import com.zalmevik.app.view.main.homeworkTab.delete.DeleteHomeworkRepositoryImpl
import com.zalmevik.app.view.main.homeworkTab.info.HomeworkDetailsRepository
import com.zalmevik.app.view.main.homeworkTab.info.HomeworkDetailsRepositoryImpl
import com.zalmevik.app.view.main.homeworkTab.update.repository.UpdateHomeworkRepository
import com.zalmevik.app.view.main.homeworkTab.update.repository.UpdateHomeworkRepositoryImpl
import com.zalmevik.app.view.main.leaveTab.apply.repository.ApplyLeaveRepository
import com.zalmevik.app.view.main.leaveTab.apply.repository.ApplyLeaveRepositoryImpl
import com.zalmevik.app.view.main.leaveTab.apply.repository.LeaveTypeRepository
import com.zalmevik.app.view.main.leaveTab.apply.repository.LeaveTypeRepositoryImpl
import com.zalmevik.app.view.main.leaveTab.delete.DeleteLeaveRepository
import com.zalmevik.app.view.main.leaveTab.delete.DeleteLeaveRepositoryImpl
import com.zalmevik.app.view.main.leaveTab.details.LeaveDetailsRepository
import com.zalmevik.app.view.main.leaveTab.details.LeaveDetailsRepositoryImpl
import com.zalmevik.app.view.main.leaveTab.list.data.remote.repository.LeaveRepository
import com.zalmevik.app.view.main.leaveTab.list.data.remote.repository.LeaveRepositoryImpl
import com.zalmevik.app.view.main.leaveTab.status.LeaveStatusRepositoryImpl
import com.zalmevik.app.view.main.leaveTab.update.UpdateLeaveRepository
import com.zalmevik.app.view.main.leaveTab.update.UpdateLeaveRepositoryImpl
import com.zalmevik.app.view.main.lookup.reposiory.LookupRepository
import com.zalmevik.app.view.main.lookup.reposiory.LookupRepositoryImpl
import com.zalmevik.app.view.main.settingsTab.changepassword.ChangePasswordRepository
import com.zalmevik.app.view.main.settingsTab.changepassword.ChangePasswordRepositoryImpl
import com.zalmevik.app.view.main.settingsTab.configuration.ConfigurationsRepository
import com.zalmevik.app.view.main.settingsTab.configuration.ConfigurationsRepositoryImpl
import com.zalmevik.app.view.main.settingsTab.delete.DeleteAccountRepository
import com.zalmevik.app.view.main.settingsTab.delete.DeleteAccountRepositoryImpl
import com.zalmevik.app.view.main.settingsTab.logout.LogoutRepository
import com.zalmevik.app.view.main.settingsTab.logout.LogoutRepositoryImpl
import com.zalmevik.app.view.main.settingsTab.profile.parentedit.ParentProfileRepository
import com.zalmevik.app.view.main.settingsTab.profile.parentedit.ParentProfileRepositoryImpl
import com.zalmevik.app.view.main.settingsTab.profile.studentedit.StudentEditProfileRepository
import com.zalmevik.app.view.main.settingsTab.profile.studentedit.StudentEditProfileRepositoryImpl
import com.zalmevik.app.view.main.settingsTab.profile.teacher.info.data.repository.ProfileRepository
import com.zalmevik.app.view.main.settingsTab.profile.teacher.info.data.repository.ProfileRepositoryImpl
import com.zalmevik.app.view.main.settingsTab.profile.teacher_editprofile.EditProfileRepository
import com.zalmevik.app.view.main.settingsTab.profile.teacher_editprofile.EditProfileRepositoryImpl
import com.zalmevik.app.view.main.settingsTab.profile.upload.UploadRepository
import com.zalmevik.app.view.main.settingsTab.profile.upload.UploadRepositoryImpl
import com.zalmevik.app.view.main.settingsTab.staticpages.StaticPageRepository
import com.zalmevik.app.view.main.settingsTab.staticpages.StaticPageRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    /**
     * Every AuthRepository injection point receives the same AuthRepositoryImpl, so any state it
     * holds is shared across screens.
     */
    @Binds
    @Singleton
    abstract fun bindAuthRepository(impl: AuthRepositoryImpl): AuthRepository

    /**
     * ChatRepository is shared app-wide, so all its users talk to one ChatRepositoryImpl.
     */
    @Binds
    @Singleton
    abstract fun bindChatRepository(impl: ChatRepositoryImpl): ChatRepository

    /**
     * There is one LogoutRepositoryImpl per process, created on its first injection rather than at
     * startup.
     */
    @Binds
    @Singleton
    abstract fun bindLogoutRepository(
        impl: LogoutRepositoryImpl
    ): LogoutRepository

    /**
     * Singleton scope keeps the ChangePasswordRepositoryImpl alive for the whole process, even
     * after the screen using it closes.
     */
    @Binds
    @Singleton
    abstract fun bindChangePasswordRepository(
        impl: ChangePasswordRepositoryImpl
    ): ChangePasswordRepository

    /**
     * A singleton binding may depend only on bindings visible in SingletonComponent, so
     * DeleteAccountRepositoryImpl's dependencies must be provided there.
     */
    @Binds
    @Singleton
    abstract fun bindDeleteAccountRepository(
        impl: DeleteAccountRepositoryImpl
    ): DeleteAccountRepository

    /**
     * OtpRepositoryImpl is shared, so every OTP step that injects it uses one instance.
     */
    @Binds
    @Singleton
    abstract fun bindOtpRepository(
        impl: OtpRepositoryImpl
    ): OtpRepository

    /**
     * Dashboard data goes through a single DashboardRepositoryImpl that is held for the app's
     * lifetime.
     */
    @Binds
    @Singleton
    abstract fun bindDashboardRepository(
        impl: DashboardRepositoryImpl
    ): DashboardRepository

    /**
     * HolidayRepository resolves to one shared HolidayRepositoryImpl.
     */
    @Binds
    @Singleton
    abstract fun bindHolidayRepository(
        impl: HolidayRepositoryImpl
    ): HolidayRepository

    /**
     * FeesRepository is process-wide, so every injector sees the same FeesRepositoryImpl object.
     */
    @Binds
    @Singleton
    abstract fun bindFeesRepository(
        impl: FeesRepositoryImpl
    ): FeesRepository

    /**
     * StudentInfoRepository is bound once per process to StudentInfoRepositoryImpl.
     */
    @Binds
    @Singleton
    abstract fun bindStudentInfoRepository(
        impl: StudentInfoRepositoryImpl
    ): StudentInfoRepository

    /**
     * ConfigurationsRepositoryImpl is a singleton, so every consumer of configurations shares it.
     */
    @Binds
    @Singleton
    abstract fun bindConfigurationsRepository(
        impl: ConfigurationsRepositoryImpl
    ): ConfigurationsRepository

    /**
     * Static pages are served through one StaticPageRepositoryImpl instance.
     */
    @Binds
    @Singleton
    abstract fun bindStaticPageRepository(
        impl: StaticPageRepositoryImpl
    ): StaticPageRepository

    /**
     * NoticesRepository, from the notice-list package, maps to a single shared implementation.
     */
    @Binds
    @Singleton
    abstract fun bindNoticesRepository(
        impl: NoticesRepositoryImpl
    ): NoticesRepository

    /**
     * LeaveRepository, from the leave-list package, is a shared singleton.
     */
    @Binds
    @Singleton
    abstract fun bindLeaveRepository(
        impl: LeaveRepositoryImpl
    ): LeaveRepository

    @Binds
    abstract fun bindApplyLeaveRepository(impl: ApplyLeaveRepositoryImpl): ApplyLeaveRepository
    /**
     * Leave details get a fresh repository per injection, so nothing is shared between their users
     * through it.
     */
    @Binds
    abstract fun bindLeaveDetailsRepository(impl: LeaveDetailsRepositoryImpl): LeaveDetailsRepository
    /**
     * DeleteLeaveRepository is unscoped, so each injection constructs a new
     * DeleteLeaveRepositoryImpl.
     */
    @Binds
    abstract fun bindDeleteLeaveRepository(impl: DeleteLeaveRepositoryImpl): DeleteLeaveRepository
    @Binds
    abstract fun bindUpdateLeaveRepository(impl: UpdateLeaveRepositoryImpl): UpdateLeaveRepository
    /**
     * Unlike the leave bindings just above, this one is scoped: EditProfileRepositoryImpl is built
     * once and then reused.
     */
    @Binds @Singleton
    abstract fun bindEditProfileRepository(impl: EditProfileRepositoryImpl): EditProfileRepository
    /**
     * UploadRepository is a singleton, so uploads from different screens go through the same
     * object.
     */
    @Binds @Singleton
    abstract fun bindUploadRepository(impl: UploadRepositoryImpl): UploadRepository

    /**
     * StudentRepository maps to one shared StudentRepositoryImpl for the whole process.
     */
    @Binds
    @Singleton
    abstract fun bindStudentRepository(
        impl: StudentRepositoryImpl
    ): StudentRepository

    /**
     * Each NoticeDetailsRepository consumer gets its own NoticeDetailsRepositoryImpl, because this
     * binding has no scope.
     */
    @Binds
    abstract fun bindNoticeDetailsRepository(impl: NoticeDetailsRepositoryImpl): NoticeDetailsRepository

    /**
     * ParentProfileRepositoryImpl is created once and handed to every class that injects
     * ParentProfileRepository.
     */
    @Binds
    @Singleton
    abstract fun bindParentProfileRepository(
        impl: ParentProfileRepositoryImpl
    ): ParentProfileRepository

    /**
     * Student profile editing shares one StudentEditProfileRepositoryImpl across the app.
     */
    @Binds
    @Singleton
    abstract fun bindStudentEditProfileRepository(impl: StudentEditProfileRepositoryImpl): StudentEditProfileRepository

    /**
     * ProfileRepository, from the teacher-info package, is a process-wide singleton.
     */
    @Binds
    @Singleton
    abstract fun bindProfileRepository(impl: ProfileRepositoryImpl): ProfileRepository

    /**
     * TeacherRepository is unscoped, so each injection yields a new TeacherRepositoryImpl.
     */
    @Binds
    abstract fun bindTeacherRepository(impl: TeacherRepositoryImpl): TeacherRepository

    /**
     * The interface and the implementation come from different packages; LeaveStatusRepositoryImpl
     * must still subtype LeaveStatusRepository for this to compile.
     */
    @Binds
    abstract fun bindLeaveStatusRepository(impl: LeaveStatusRepositoryImpl): LeaveStatusRepository

    /**
     * LookupRepository is created per injection, so lookup data is not shared through this
     * binding.
     */
    @Binds
    abstract fun bindLookupRepository(
        impl: LookupRepositoryImpl
    ): LookupRepository

    /**
     * Each injection of CreateAnnouncementRepository constructs a fresh
     * CreateAnnouncementRepositoryImpl.
     */
    @Binds
    abstract fun bindCreateAnnouncementRepository(
        impl: CreateAnnouncementRepositoryImpl
    ): CreateAnnouncementRepository

    /**
     * UpdateAnnouncementRepository is unscoped, like the create binding above.
     */
    @Binds
    abstract fun bindUpdateAnnouncementRepository(
        impl: UpdateAnnouncementRepositoryImpl
    ): UpdateAnnouncementRepository

    /**
     * FeePaymentRepositoryImpl is a singleton, unlike the unscoped fee-details binding below.
     */
    @Binds
    @Singleton
    abstract fun bindFeePaymentRepository(
        impl: FeePaymentRepositoryImpl
    ): FeePaymentRepository

    /**
     * Fee details get a new FeeDetailsRepositoryImpl on each injection.
     */
    @Binds
    abstract fun bindFeeDetailsRepository(impl: FeeDetailsRepositoryImpl): FeeDetailsRepository


    /**
     * LeaveTypeRepository, from the apply-leave package, is unscoped.
     */
    @Binds
    abstract fun bindLeaveTypeRepository(impl: LeaveTypeRepositoryImpl): LeaveTypeRepository

    /**
     * Each injection of DeleteAnnouncementRepository gets its own
     * DeleteAnnouncementRepositoryImpl.
     */
    @Binds
    abstract fun bindDeleteAnnouncementRepository(
        impl: DeleteAnnouncementRepositoryImpl
    ): DeleteAnnouncementRepository

    /**
     * Each injection of DownloadInvoiceRepository receives a fresh DownloadInvoiceRepositoryImpl.
     */
    @Binds
    abstract fun bindDownloadInvoiceRepository(impl: DownloadInvoiceRepositoryImpl): DownloadInvoiceRepository

    // ── Assignment ────────────────────────────────────────────────────────────
    @Binds @Singleton abstract fun bindAssignmentRepository(
        impl: AssignmentRepositoryImpl
    ): AssignmentRepository

    /**
     * Homework creation is unscoped, while AssignmentRepository above is the only singleton among
     * these homework bindings.
     */
    @Binds abstract fun bindCreateHomeworkRepository(
        impl: CreateHomeworkRepositoryImpl
    ): CreateHomeworkRepository

    /**
     * HomeworkDetailsRepository gets a new HomeworkDetailsRepositoryImpl for each injection.
     */
    @Binds abstract fun bindHomeworkDetailsRepository(
        impl: HomeworkDetailsRepositoryImpl
    ): HomeworkDetailsRepository

    /**
     * Each injection of UpdateHomeworkRepository receives a new UpdateHomeworkRepositoryImpl.
     */
    @Binds abstract fun bindUpdateHomeworkRepository(
        impl: UpdateHomeworkRepositoryImpl
    ): UpdateHomeworkRepository

    /**
     * DeleteHomeworkRepository is also unscoped, so each of its users holds a separate
     * DeleteHomeworkRepositoryImpl.
     */
    @Binds abstract fun bindDeleteHomeworkRepository(
        impl: DeleteHomeworkRepositoryImpl
    ): DeleteHomeworkRepository

}
