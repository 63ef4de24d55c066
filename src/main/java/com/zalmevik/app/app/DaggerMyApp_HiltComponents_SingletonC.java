/*
 * Builds and holds the app's object graph for Dagger Hilt. A singleton component owns the shared
 * networking stack, the preferences store, the session objects and the repositories. It hands out
 * builders for the narrower activity-retained, activity, fragment, view, ViewModel and service
 * components, each of which keeps links to its parents and reaches shared objects through them.
 * Objects are made lazily by SwitchingProvider classes, whose integer id picks one constructor
 * call in a switch; providers wrapped in DoubleCheck keep their first result, the others build
 * anew on every get. builder() must produce the singleton component first, since every other
 * component descends from it.
 */
package com.zalmevik.app.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.zalmevik.app.core.EndpointProvider;
import com.zalmevik.app.core.SessionManager;
import com.zalmevik.app.data.local.TokenManager;
import com.zalmevik.app.data.remote.ApiService;
import com.zalmevik.app.db.UserPreferencesDataStore;
import com.zalmevik.app.di.ApiModule;
import com.zalmevik.app.di.ApiModule_ProvideApiSignatureInterceptorFactory;
import com.zalmevik.app.di.ApiModule_ProvideErrorInterceptorFactory;
import com.zalmevik.app.di.ApiModule_ProvideGenesisHeaderInterceptorFactory;
import com.zalmevik.app.di.ApiModule_ProvideGsonFactory;
import com.zalmevik.app.di.ApiModule_ProvideOkHttpClientFactory;
import com.zalmevik.app.di.ApiModule_ProvideRetrofitFactory;
import com.zalmevik.app.di.ApiModule_ProvideSecurityInterceptorFactory;
import com.zalmevik.app.di.ApiModule_ProvideSessionInterceptorFactory;
import com.zalmevik.app.di.ApiModule_ProvideUrlFactory;
import com.zalmevik.app.domain.ApiSignatureInterceptor;
import com.zalmevik.app.domain.ErrorInterceptor;
import com.zalmevik.app.domain.GenesisHeaderInterceptor;
import com.zalmevik.app.domain.GlobalEventManager;
import com.zalmevik.app.domain.secure.SecurityInterceptor;
import com.zalmevik.app.firebase.MyFirebaseMessagingService;
import com.zalmevik.app.firebase.MyFirebaseMessagingService_MembersInjector;
import com.zalmevik.app.navigation.MainViewModel;
import com.zalmevik.app.navigation.MainViewModel_HiltModules;
import com.zalmevik.app.navigation.MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalmevik.app.navigation.MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalmevik.app.session.SessionExpiredManager;
import com.zalmevik.app.session.SessionInterceptor;
import com.zalmevik.app.view.auth.forgot.ForgotPasswordViewModel;
import com.zalmevik.app.view.auth.forgot.ForgotPasswordViewModel_HiltModules;
import com.zalmevik.app.view.auth.forgot.ForgotPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalmevik.app.view.auth.forgot.ForgotPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalmevik.app.view.auth.forgot.emailotpverification.OtpViewModel;
import com.zalmevik.app.view.auth.forgot.emailotpverification.OtpViewModel_HiltModules;
import com.zalmevik.app.view.auth.forgot.emailotpverification.OtpViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalmevik.app.view.auth.forgot.emailotpverification.OtpViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalmevik.app.view.auth.forgot.emailotpverification.repo.OtpRepository;
import com.zalmevik.app.view.auth.forgot.emailotpverification.repo.OtpRepositoryImpl;
import com.zalmevik.app.view.auth.forgot.resetpassword.ResetPasswordViewModel;
import com.zalmevik.app.view.auth.forgot.resetpassword.ResetPasswordViewModel_HiltModules;
import com.zalmevik.app.view.auth.forgot.resetpassword.ResetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalmevik.app.view.auth.forgot.resetpassword.ResetPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalmevik.app.view.auth.login.data.repository.AuthRepository;
import com.zalmevik.app.view.auth.login.data.repository.AuthRepositoryImpl;
import com.zalmevik.app.view.auth.login.presentaion.LoginViewModel;
import com.zalmevik.app.view.auth.login.presentaion.LoginViewModel_HiltModules;
import com.zalmevik.app.view.auth.login.presentaion.LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalmevik.app.view.auth.login.presentaion.LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalmevik.app.view.auth.onboarding.OnboardingViewModel;
import com.zalmevik.app.view.auth.onboarding.OnboardingViewModel_HiltModules;
import com.zalmevik.app.view.auth.onboarding.OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalmevik.app.view.auth.onboarding.OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalmevik.app.view.auth.splash.SplashViewModel;
import com.zalmevik.app.view.auth.splash.SplashViewModel_HiltModules;
import com.zalmevik.app.view.auth.splash.SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalmevik.app.view.auth.splash.SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalmevik.app.view.auth.validate_user.setting_password.SetPasswordViewModel;
import com.zalmevik.app.view.auth.validate_user.setting_password.SetPasswordViewModel_HiltModules;
import com.zalmevik.app.view.auth.validate_user.setting_password.SetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalmevik.app.view.auth.validate_user.setting_password.SetPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalmevik.app.view.filter.StudentFilterViewModel;
import com.zalmevik.app.view.filter.StudentFilterViewModel_HiltModules;
import com.zalmevik.app.view.filter.StudentFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalmevik.app.view.filter.StudentFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalmevik.app.view.main.activity.MainActivity;
import com.zalmevik.app.view.main.dashboardTab.chat.ChatRepositoryImpl;
import com.zalmevik.app.view.main.dashboardTab.chat.ChatViewModel;
import com.zalmevik.app.view.main.dashboardTab.chat.ChatViewModel_HiltModules;
import com.zalmevik.app.view.main.dashboardTab.chat.ChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalmevik.app.view.main.dashboardTab.chat.ChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalmevik.app.view.main.dashboardTab.dashboard.data.repository.DashboardRepository;
import com.zalmevik.app.view.main.dashboardTab.dashboard.data.repository.DashboardRepositoryImpl;
import com.zalmevik.app.view.main.dashboardTab.dashboard.presentaion.DashBoardViewModel;
import com.zalmevik.app.view.main.dashboardTab.dashboard.presentaion.DashBoardViewModel_HiltModules;
import com.zalmevik.app.view.main.dashboardTab.dashboard.presentaion.DashBoardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalmevik.app.view.main.dashboardTab.dashboard.presentaion.DashBoardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalmevik.app.view.main.dashboardTab.fees.FeesPaymentsViewModel;
import com.zalmevik.app.view.main.dashboardTab.fees.FeesPaymentsViewModel_HiltModules;
import com.zalmevik.app.view.main.dashboardTab.fees.FeesPaymentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalmevik.app.view.main.dashboardTab.fees.FeesPaymentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalmevik.app.view.main.dashboardTab.fees.data.remote.repository.FeesRepositoryImpl;
import com.zalmevik.app.view.main.dashboardTab.fees.details.FeeDetailsRepositoryImpl;
import com.zalmevik.app.view.main.dashboardTab.fees.details.FeesDetailsViewModel;
import com.zalmevik.app.view.main.dashboardTab.fees.details.FeesDetailsViewModel_HiltModules;
import com.zalmevik.app.view.main.dashboardTab.fees.details.FeesDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalmevik.app.view.main.dashboardTab.fees.details.FeesDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalmevik.app.view.main.dashboardTab.fees.pay.data.FeePaymentViewModel;
import com.zalmevik.app.view.main.dashboardTab.fees.pay.data.FeePaymentViewModel_HiltModules;
import com.zalmevik.app.view.main.dashboardTab.fees.pay.data.FeePaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalmevik.app.view.main.dashboardTab.fees.pay.data.FeePaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalmevik.app.view.main.dashboardTab.fees.pay.data.repository.FeePaymentRepository;
import com.zalmevik.app.view.main.dashboardTab.fees.pay.data.repository.FeePaymentRepositoryImpl;
import com.zalmevik.app.view.main.dashboardTab.holidays.data.remote.repository.HolidayRepository;
import com.zalmevik.app.view.main.dashboardTab.holidays.data.remote.repository.HolidayRepositoryImpl;
import com.zalmevik.app.view.main.dashboardTab.holidays.presentation.HolidayViewModel;
import com.zalmevik.app.view.main.dashboardTab.holidays.presentation.HolidayViewModel_HiltModules;
import com.zalmevik.app.view.main.dashboardTab.holidays.presentation.HolidayViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalmevik.app.view.main.dashboardTab.holidays.presentation.HolidayViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalmevik.app.view.main.dashboardTab.notices.add.AddNoticeViewModel;
import com.zalmevik.app.view.main.dashboardTab.notices.add.AddNoticeViewModel_HiltModules;
import com.zalmevik.app.view.main.dashboardTab.notices.add.AddNoticeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalmevik.app.view.main.dashboardTab.notices.add.AddNoticeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalmevik.app.view.main.dashboardTab.notices.add.data.repository.CreateAnnouncementRepositoryImpl;
import com.zalmevik.app.view.main.dashboardTab.notices.details.NoticeDetailsViewModel;
import com.zalmevik.app.view.main.dashboardTab.notices.details.NoticeDetailsViewModel_HiltModules;
import com.zalmevik.app.view.main.dashboardTab.notices.details.NoticeDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalmevik.app.view.main.dashboardTab.notices.details.NoticeDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalmevik.app.view.main.dashboardTab.notices.details.data.repository.NoticeDetailsRepositoryImpl;
import com.zalmevik.app.view.main.dashboardTab.notices.details.delete.DeleteAnnouncementRepositoryImpl;
import com.zalmevik.app.view.main.dashboardTab.notices.list.data.remote.NoticesViewModel;
import com.zalmevik.app.view.main.dashboardTab.notices.list.data.remote.NoticesViewModel_HiltModules;
import com.zalmevik.app.view.main.dashboardTab.notices.list.data.remote.NoticesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalmevik.app.view.main.dashboardTab.notices.list.data.remote.NoticesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalmevik.app.view.main.dashboardTab.notices.list.data.remote.repository.NoticesRepository;
import com.zalmevik.app.view.main.dashboardTab.notices.list.data.remote.repository.NoticesRepositoryImpl;
import com.zalmevik.app.view.main.dashboardTab.notices.update.UpdateAnnouncementRepositoryImpl;
import com.zalmevik.app.view.main.dashboardTab.studentInfo.StudentInfoViewModel;
import com.zalmevik.app.view.main.dashboardTab.studentInfo.StudentInfoViewModel_HiltModules;
import com.zalmevik.app.view.main.dashboardTab.studentInfo.StudentInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalmevik.app.view.main.dashboardTab.studentInfo.StudentInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalmevik.app.view.main.dashboardTab.studentInfo.data.repository.StudentInfoRepository;
import com.zalmevik.app.view.main.dashboardTab.studentInfo.data.repository.StudentInfoRepositoryImpl;
import com.zalmevik.app.view.main.dashboardTab.students.list.StudentViewModel;
import com.zalmevik.app.view.main.dashboardTab.students.list.StudentViewModel_HiltModules;
import com.zalmevik.app.view.main.dashboardTab.students.list.StudentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalmevik.app.view.main.dashboardTab.students.list.StudentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalmevik.app.view.main.dashboardTab.students.remote.repository.StudentRepositoryImpl;
import com.zalmevik.app.view.main.dashboardTab.teachers.TeachersViewModel;
import com.zalmevik.app.view.main.dashboardTab.teachers.TeachersViewModel_HiltModules;
import com.zalmevik.app.view.main.dashboardTab.teachers.TeachersViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalmevik.app.view.main.dashboardTab.teachers.TeachersViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalmevik.app.view.main.dashboardTab.teachers.repository.TeacherRepositoryImpl;
import com.zalmevik.app.view.main.download.DownloadInvoiceRepositoryImpl;
import com.zalmevik.app.view.main.homeworkTab.create.ApplyAssignmentViewModel;
import com.zalmevik.app.view.main.homeworkTab.create.ApplyAssignmentViewModel_HiltModules;
import com.zalmevik.app.view.main.homeworkTab.create.ApplyAssignmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalmevik.app.view.main.homeworkTab.create.ApplyAssignmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalmevik.app.view.main.homeworkTab.create.data.repository.CreateHomeworkRepositoryImpl;
import com.zalmevik.app.view.main.homeworkTab.create.remote.repository.AssignmentRepositoryImpl;
import com.zalmevik.app.view.main.homeworkTab.delete.DeleteHomeworkRepositoryImpl;
import com.zalmevik.app.view.main.homeworkTab.info.AssignmentDetailsViewModel;
import com.zalmevik.app.view.main.homeworkTab.info.AssignmentDetailsViewModel_HiltModules;
import com.zalmevik.app.view.main.homeworkTab.info.AssignmentDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalmevik.app.view.main.homeworkTab.info.AssignmentDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalmevik.app.view.main.homeworkTab.info.HomeworkDetailsRepositoryImpl;
import com.zalmevik.app.view.main.homeworkTab.list.AssignmentViewModel;
import com.zalmevik.app.view.main.homeworkTab.list.AssignmentViewModel_HiltModules;
import com.zalmevik.app.view.main.homeworkTab.list.AssignmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalmevik.app.view.main.homeworkTab.list.AssignmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalmevik.app.view.main.homeworkTab.update.repository.UpdateHomeworkRepositoryImpl;
import com.zalmevik.app.view.main.leaveTab.apply.presentation.ApplyLeaveViewModel;
import com.zalmevik.app.view.main.leaveTab.apply.presentation.ApplyLeaveViewModel_HiltModules;
import com.zalmevik.app.view.main.leaveTab.apply.presentation.ApplyLeaveViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalmevik.app.view.main.leaveTab.apply.presentation.ApplyLeaveViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalmevik.app.view.main.leaveTab.apply.repository.ApplyLeaveRepositoryImpl;
import com.zalmevik.app.view.main.leaveTab.apply.repository.LeaveTypeRepositoryImpl;
import com.zalmevik.app.view.main.leaveTab.delete.DeleteLeaveRepositoryImpl;
import com.zalmevik.app.view.main.leaveTab.details.LeaveDetailsRepositoryImpl;
import com.zalmevik.app.view.main.leaveTab.details.LeaveDetailsViewModel;
import com.zalmevik.app.view.main.leaveTab.details.LeaveDetailsViewModel_HiltModules;
import com.zalmevik.app.view.main.leaveTab.details.LeaveDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalmevik.app.view.main.leaveTab.details.LeaveDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalmevik.app.view.main.leaveTab.list.LeaveViewModel;
import com.zalmevik.app.view.main.leaveTab.list.LeaveViewModel_HiltModules;
import com.zalmevik.app.view.main.leaveTab.list.LeaveViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalmevik.app.view.main.leaveTab.list.LeaveViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalmevik.app.view.main.leaveTab.list.data.remote.repository.LeaveRepositoryImpl;
import com.zalmevik.app.view.main.leaveTab.status.LeaveStatusRepositoryImpl;
import com.zalmevik.app.view.main.leaveTab.update.UpdateLeaveRepositoryImpl;
import com.zalmevik.app.view.main.lookup.reposiory.LookupRepositoryImpl;
import com.zalmevik.app.view.main.settingsTab.changepassword.ChangePasswordRepositoryImpl;
import com.zalmevik.app.view.main.settingsTab.changepassword.ChangePasswordViewModel;
import com.zalmevik.app.view.main.settingsTab.changepassword.ChangePasswordViewModel_HiltModules;
import com.zalmevik.app.view.main.settingsTab.changepassword.ChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalmevik.app.view.main.settingsTab.changepassword.ChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalmevik.app.view.main.settingsTab.configuration.ConfigurationsRepositoryImpl;
import com.zalmevik.app.view.main.settingsTab.configuration.ConfigurationsViewModel;
import com.zalmevik.app.view.main.settingsTab.configuration.ConfigurationsViewModel_HiltModules;
import com.zalmevik.app.view.main.settingsTab.configuration.ConfigurationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalmevik.app.view.main.settingsTab.configuration.ConfigurationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalmevik.app.view.main.settingsTab.delete.DeleteAccountRepositoryImpl;
import com.zalmevik.app.view.main.settingsTab.delete.DeleteAccountViewModel;
import com.zalmevik.app.view.main.settingsTab.delete.DeleteAccountViewModel_HiltModules;
import com.zalmevik.app.view.main.settingsTab.delete.DeleteAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalmevik.app.view.main.settingsTab.delete.DeleteAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalmevik.app.view.main.settingsTab.logout.LogoutRepositoryImpl;
import com.zalmevik.app.view.main.settingsTab.profile.parentedit.ParentEditProfileViewModel;
import com.zalmevik.app.view.main.settingsTab.profile.parentedit.ParentEditProfileViewModel_HiltModules;
import com.zalmevik.app.view.main.settingsTab.profile.parentedit.ParentEditProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalmevik.app.view.main.settingsTab.profile.parentedit.ParentEditProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalmevik.app.view.main.settingsTab.profile.parentedit.ParentProfileRepositoryImpl;
import com.zalmevik.app.view.main.settingsTab.profile.studentedit.StudentEditProfileRepositoryImpl;
import com.zalmevik.app.view.main.settingsTab.profile.studentedit.StudentEditProfileViewModel;
import com.zalmevik.app.view.main.settingsTab.profile.studentedit.StudentEditProfileViewModel_HiltModules;
import com.zalmevik.app.view.main.settingsTab.profile.studentedit.StudentEditProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalmevik.app.view.main.settingsTab.profile.studentedit.StudentEditProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalmevik.app.view.main.settingsTab.profile.studentinfo.ParentProfileViewModel;
import com.zalmevik.app.view.main.settingsTab.profile.studentinfo.ParentProfileViewModel_HiltModules;
import com.zalmevik.app.view.main.settingsTab.profile.studentinfo.ParentProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalmevik.app.view.main.settingsTab.profile.studentinfo.ParentProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalmevik.app.view.main.settingsTab.profile.teacher.info.data.ProfileViewModel;
import com.zalmevik.app.view.main.settingsTab.profile.teacher.info.data.ProfileViewModel_HiltModules;
import com.zalmevik.app.view.main.settingsTab.profile.teacher.info.data.ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalmevik.app.view.main.settingsTab.profile.teacher.info.data.ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalmevik.app.view.main.settingsTab.profile.teacher.info.data.repository.ProfileRepositoryImpl;
import com.zalmevik.app.view.main.settingsTab.profile.teacher_editprofile.EditProfileRepositoryImpl;
import com.zalmevik.app.view.main.settingsTab.profile.teacher_editprofile.TeacherEditProfileViewModel;
import com.zalmevik.app.view.main.settingsTab.profile.teacher_editprofile.TeacherEditProfileViewModel_HiltModules;
import com.zalmevik.app.view.main.settingsTab.profile.teacher_editprofile.TeacherEditProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalmevik.app.view.main.settingsTab.profile.teacher_editprofile.TeacherEditProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalmevik.app.view.main.settingsTab.profile.upload.UploadRepositoryImpl;
import com.zalmevik.app.view.main.settingsTab.profile.upload.UploadViewModel;
import com.zalmevik.app.view.main.settingsTab.profile.upload.UploadViewModel_HiltModules;
import com.zalmevik.app.view.main.settingsTab.profile.upload.UploadViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalmevik.app.view.main.settingsTab.profile.upload.UploadViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalmevik.app.view.main.settingsTab.settings.SettingsViewModel;
import com.zalmevik.app.view.main.settingsTab.settings.SettingsViewModel_HiltModules;
import com.zalmevik.app.view.main.settingsTab.settings.SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalmevik.app.view.main.settingsTab.settings.SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalmevik.app.view.main.settingsTab.staticpages.StaticPageRepositoryImpl;
import com.zalmevik.app.view.main.settingsTab.staticpages.StaticPageViewModel;
import com.zalmevik.app.view.main.settingsTab.staticpages.StaticPageViewModel_HiltModules;
import com.zalmevik.app.view.main.settingsTab.staticpages.StaticPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalmevik.app.view.main.settingsTab.staticpages.StaticPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalmevik.app.view.main.settingsTab.switchsheet.SwitchStudentViewModel;
import com.zalmevik.app.view.main.settingsTab.switchsheet.SwitchStudentViewModel_HiltModules;
import com.zalmevik.app.view.main.settingsTab.switchsheet.SwitchStudentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalmevik.app.view.main.settingsTab.switchsheet.SwitchStudentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

/**
 * The suppressions cover the raw Provider casts used to put typed providers into ViewModel maps
 * and interface bindings, and the unchecked (T) casts each SwitchingProvider applies to the object
 * its switch returns.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMyApp_HiltComponents_SingletonC {
  // Never instantiated: the outer class only groups builder() and the nested builder and component
  // types.
  private DaggerMyApp_HiltComponents_SingletonC() {
  }

  // Each call returns a fresh Builder, and each build starts an independent graph, so two builds
  // give two separate sets of singleton objects that share nothing.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the one required input of the singleton component: the module whose Context reaches
  // the preferences store, the OkHttp client, the security interceptor and the upload repository.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Null is rejected here with a NullPointerException. Calling the setter again replaces the
      // earlier module, so the last value wins.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public MyApp_HiltComponents.SingletonC build() {
      // Throws IllegalStateException if the module was never set, so no graph can exist without a
      // Context source. Nothing is cached on the builder, and each successful call constructs a
      // new SingletonCImpl.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Creates activity-retained components under one singleton parent. The holder input is mandatory
  // and is checked only when build runs.
  private static final class ActivityRetainedCBuilder implements MyApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Only null is checked here; a holder that was never supplied is caught later by build.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ActivityRetainedC build() {
      // Without a holder this throws IllegalStateException; otherwise each call returns a new
      // retained component that shares the singleton parent.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Creates activity components. It carries both ancestors so the new component can pass them on
  // to the fragment, view and ViewModel builders it hands out.
  private static final class ActivityCBuilder implements MyApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ActivityC build() {
      // A missing Activity fails here with IllegalStateException. Each successful build returns a
      // fresh component tied to the same retained and singleton parents.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Creates fragment components. It carries all three ancestors because the fragment component
  // delegates ViewModel factory lookups to its activity and passes the whole chain down to view
  // builders.
  private static final class FragmentCBuilder implements MyApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MyApp_HiltComponents.FragmentC build() {
      // A fragment is mandatory. The new component is chained to the activity component that
      // produced this builder.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Creates components for views hosted inside a fragment. It carries all four ancestors so such a
  // view component sits below the fragment component rather than the activity.
  private static final class ViewWithFragmentCBuilder implements MyApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException when no View was given; otherwise links the new component to
      // all four ancestors.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Creates components for views attached straight to an activity. There is no fragment parent, so
  // only three ancestors are carried.
  private static final class ViewCBuilder implements MyApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Creates ViewModel components. Its parents are the singleton and activity-retained components,
  // not the activity component, so nothing activity-scoped is reachable from a ViewModel built
  // here.
  private static final class ViewModelCBuilder implements MyApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Stores the handle that ViewModels needing saved state receive as a constructor argument.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ViewModelC build() {
      // Both inputs are mandatory. The handle is checked first, so when both are missing the error
      // names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build makes a new ViewModelCImpl with its own provider fields bound to the supplied
      // handle.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Creates service components. Services hang directly off the singleton component, with no
  // activity in their chain.
  private static final class ServiceCBuilder implements MyApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // A missing Service fails with IllegalStateException. Each build returns a new component
      // sharing the singleton parent.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Has no bindings of its own; it keeps links to its four ancestors, so anything a
  // fragment-hosted view needs must come from them.
  private static final class ViewWithFragmentCImpl extends MyApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference kept in the same field style as the parent links, for code that passes the
     * current component along.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Fragment-level component. It adds no objects of its own and forwards ViewModel factory
  // requests to its activity component.
  private static final class FragmentCImpl extends MyApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates so that fragment ViewModels are made from the same 39-class key map and through
      // the same retained parent as activity ViewModels.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder on each call, with this component passed as the fragment parent of the view
      // component.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // Component for views attached directly to an activity. It only holds its three parent links.
  private static final class ViewCImpl extends MyApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Activity-level component. It supplies the ViewModel key map and factory, and the builders for
  // fragment and view components.
  private static final class ActivityCImpl extends MyApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call builds a new key map and a new ViewModelCBuilder and hands both to the
      // factory-factory. The builder is what later creates a ViewModelCImpl for each ViewModel
      // request.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * The key map has 39 entries, one per ViewModel class the factory may build. Keys are
     * class-name strings that LazyClassKeyMap matches against Class lookups by name, and values
     * come from each class's KeyModule.provide(). The Guava builder throws at build() on a
     * duplicate key. A new ViewModel therefore needs an entry here, an entry in
     * getHiltViewModelMap, a provider field, an initialize assignment and a switch case with the
     * same id.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(39).put(AddNoticeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddNoticeViewModel_HiltModules.KeyModule.provide()).put(ApplyAssignmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ApplyAssignmentViewModel_HiltModules.KeyModule.provide()).put(ApplyLeaveViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ApplyLeaveViewModel_HiltModules.KeyModule.provide()).put(AssignmentDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AssignmentDetailsViewModel_HiltModules.KeyModule.provide()).put(AssignmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AssignmentViewModel_HiltModules.KeyModule.provide()).put(ChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChangePasswordViewModel_HiltModules.KeyModule.provide()).put(ChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChatViewModel_HiltModules.KeyModule.provide()).put(ConfigurationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ConfigurationsViewModel_HiltModules.KeyModule.provide()).put(DashBoardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DashBoardViewModel_HiltModules.KeyModule.provide()).put(DeleteAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DeleteAccountViewModel_HiltModules.KeyModule.provide()).put(FeePaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FeePaymentViewModel_HiltModules.KeyModule.provide()).put(FeesDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FeesDetailsViewModel_HiltModules.KeyModule.provide()).put(FeesPaymentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FeesPaymentsViewModel_HiltModules.KeyModule.provide()).put(ForgotPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ForgotPasswordViewModel_HiltModules.KeyModule.provide()).put(HolidayViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HolidayViewModel_HiltModules.KeyModule.provide()).put(LeaveDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LeaveDetailsViewModel_HiltModules.KeyModule.provide()).put(LeaveViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LeaveViewModel_HiltModules.KeyModule.provide()).put(LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoginViewModel_HiltModules.KeyModule.provide()).put(MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainViewModel_HiltModules.KeyModule.provide()).put(NoticeDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NoticeDetailsViewModel_HiltModules.KeyModule.provide()).put(NoticesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NoticesViewModel_HiltModules.KeyModule.provide()).put(OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OnboardingViewModel_HiltModules.KeyModule.provide()).put(OtpViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OtpViewModel_HiltModules.KeyModule.provide()).put(ParentEditProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ParentEditProfileViewModel_HiltModules.KeyModule.provide()).put(ParentProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ParentProfileViewModel_HiltModules.KeyModule.provide()).put(ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileViewModel_HiltModules.KeyModule.provide()).put(ResetPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ResetPasswordViewModel_HiltModules.KeyModule.provide()).put(SetPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SetPasswordViewModel_HiltModules.KeyModule.provide()).put(SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingsViewModel_HiltModules.KeyModule.provide()).put(SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SplashViewModel_HiltModules.KeyModule.provide()).put(StaticPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, StaticPageViewModel_HiltModules.KeyModule.provide()).put(StudentEditProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, StudentEditProfileViewModel_HiltModules.KeyModule.provide()).put(StudentFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, StudentFilterViewModel_HiltModules.KeyModule.provide()).put(StudentInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, StudentInfoViewModel_HiltModules.KeyModule.provide()).put(StudentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, StudentViewModel_HiltModules.KeyModule.provide()).put(SwitchStudentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SwitchStudentViewModel_HiltModules.KeyModule.provide()).put(TeacherEditProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TeacherEditProfileViewModel_HiltModules.KeyModule.provide()).put(TeachersViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TeachersViewModel_HiltModules.KeyModule.provide()).put(UploadViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UploadViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A fresh builder on every call; the retained parent decides which singleton and retained
      // objects the resulting ViewModels can reach.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component along as the fragment's parent, so the fragment component
      // can delegate ViewModel factory calls back here.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Gives a new view builder on each call, with this activity component as the parent.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  // One instance per built ViewModel component. It pairs the SavedStateHandle given at build time
  // with 39 unscoped providers, one per ViewModel class.
  private static final class ViewModelCImpl extends MyApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The one handle that SwitchingProvider passes to every ViewModel constructor taking saved
     * state; it is shared by all ViewModels made from this component instance.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * The provider fields are non-final because the initialize methods assign them after the
     * constructor starts. None is wrapped in DoubleCheck, so each get() constructs a new ViewModel
     * and any reuse is left to the caller.
     */
    Provider<AddNoticeViewModel> addNoticeViewModelProvider;

    Provider<ApplyAssignmentViewModel> applyAssignmentViewModelProvider;

    Provider<ApplyLeaveViewModel> applyLeaveViewModelProvider;

    Provider<AssignmentDetailsViewModel> assignmentDetailsViewModelProvider;

    Provider<AssignmentViewModel> assignmentViewModelProvider;

    Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    Provider<ChatViewModel> chatViewModelProvider;

    Provider<ConfigurationsViewModel> configurationsViewModelProvider;

    Provider<DashBoardViewModel> dashBoardViewModelProvider;

    Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    Provider<FeePaymentViewModel> feePaymentViewModelProvider;

    Provider<FeesDetailsViewModel> feesDetailsViewModelProvider;

    Provider<FeesPaymentsViewModel> feesPaymentsViewModelProvider;

    Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    Provider<HolidayViewModel> holidayViewModelProvider;

    Provider<LeaveDetailsViewModel> leaveDetailsViewModelProvider;

    Provider<LeaveViewModel> leaveViewModelProvider;

    Provider<LoginViewModel> loginViewModelProvider;

    Provider<MainViewModel> mainViewModelProvider;

    Provider<NoticeDetailsViewModel> noticeDetailsViewModelProvider;

    Provider<NoticesViewModel> noticesViewModelProvider;

    Provider<OnboardingViewModel> onboardingViewModelProvider;

    Provider<OtpViewModel> otpViewModelProvider;

    Provider<ParentEditProfileViewModel> parentEditProfileViewModelProvider;

    Provider<ParentProfileViewModel> parentProfileViewModelProvider;

    Provider<ProfileViewModel> profileViewModelProvider;

    Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    Provider<SetPasswordViewModel> setPasswordViewModelProvider;

    Provider<SettingsViewModel> settingsViewModelProvider;

    Provider<SplashViewModel> splashViewModelProvider;

    Provider<StaticPageViewModel> staticPageViewModelProvider;

    Provider<StudentEditProfileViewModel> studentEditProfileViewModelProvider;

    Provider<StudentFilterViewModel> studentFilterViewModelProvider;

    Provider<StudentInfoViewModel> studentInfoViewModelProvider;

    Provider<StudentViewModel> studentViewModelProvider;

    Provider<SwitchStudentViewModel> switchStudentViewModelProvider;

    Provider<TeacherEditProfileViewModel> teacherEditProfileViewModelProvider;

    Provider<TeachersViewModel> teachersViewModelProvider;

    Provider<UploadViewModel> uploadViewModelProvider;

    ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // Stored before initialize runs, although SwitchingProvider reads it only when get() is
      // called.
      this.savedStateHandle = savedStateHandleParam;

      // Both halves run inside the constructor, so every provider field is set before the
      // component is returned. They assign disjoint fields and trigger no object creation, so
      // their order does not matter.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);

    }

    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Each id must equal the switch case that builds the matching class: id 0 reaches case 0,
      // AddNoticeViewModel. If ids on two lines were swapped, the map would return the wrong
      // ViewModel under a class key, and it would fail only when the caller casts the result.
      this.addNoticeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.applyAssignmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.applyLeaveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.assignmentDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.assignmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.chatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.configurationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.dashBoardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.deleteAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.feePaymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.feesDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.feesPaymentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.holidayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.leaveDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.leaveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.noticeDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.noticesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.otpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.parentEditProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.parentProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    /**
     * Continues the id sequence at 25 and ends at 38, so the two methods together cover 0–38 with
     * no gaps, matching the 39 map entries.
     */
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.resetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.setPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.staticPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.studentEditProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.studentFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.studentInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.studentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.switchStudentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.teacherEditProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.teachersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.uploadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
    }

    /**
     * Keys come from the Binds LazyMapKey names, values are the provider fields. The raw Provider
     * cast is needed because Provider<AddNoticeViewModel> is not a subtype of Provider<ViewModel>
     * under Java generics. Each call builds a new map but reuses the same provider objects.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(39).put(AddNoticeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addNoticeViewModelProvider)).put(ApplyAssignmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) applyAssignmentViewModelProvider)).put(ApplyLeaveViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) applyLeaveViewModelProvider)).put(AssignmentDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) assignmentDetailsViewModelProvider)).put(AssignmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) assignmentViewModelProvider)).put(ChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) changePasswordViewModelProvider)).put(ChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) chatViewModelProvider)).put(ConfigurationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) configurationsViewModelProvider)).put(DashBoardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) dashBoardViewModelProvider)).put(DeleteAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) deleteAccountViewModelProvider)).put(FeePaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) feePaymentViewModelProvider)).put(FeesDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) feesDetailsViewModelProvider)).put(FeesPaymentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) feesPaymentsViewModelProvider)).put(ForgotPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) forgotPasswordViewModelProvider)).put(HolidayViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) holidayViewModelProvider)).put(LeaveDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) leaveDetailsViewModelProvider)).put(LeaveViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) leaveViewModelProvider)).put(LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loginViewModelProvider)).put(MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mainViewModelProvider)).put(NoticeDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) noticeDetailsViewModelProvider)).put(NoticesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) noticesViewModelProvider)).put(OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) onboardingViewModelProvider)).put(OtpViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) otpViewModelProvider)).put(ParentEditProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) parentEditProfileViewModelProvider)).put(ParentProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) parentProfileViewModelProvider)).put(ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) profileViewModelProvider)).put(ResetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) resetPasswordViewModelProvider)).put(SetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) setPasswordViewModelProvider)).put(SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) settingsViewModelProvider)).put(SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) splashViewModelProvider)).put(StaticPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) staticPageViewModelProvider)).put(StudentEditProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) studentEditProfileViewModelProvider)).put(StudentFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) studentFilterViewModelProvider)).put(StudentInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) studentInfoViewModelProvider)).put(StudentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) studentViewModelProvider)).put(SwitchStudentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) switchStudentViewModelProvider)).put(TeacherEditProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) teacherEditProfileViewModelProvider)).put(TeachersViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) teachersViewModelProvider)).put(UploadViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) uploadViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Returns an empty map because no ViewModel here is registered for assisted creation.
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * One class serves all 39 ViewModel providers; the id chosen at construction selects which
     * constructor runs in get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Valid range is 0–38; any other value ends in the AssertionError default.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Trace for id 4: builds an AssignmentViewModel from the cached AssignmentRepositoryImpl
        // and the cached SessionManager. A second get() returns another AssignmentViewModel that
        // holds those same two objects.
        switch (id) {
          case 0: // com.zalmevik.app.view.main.dashboardTab.notices.add.AddNoticeViewModel 
          // The four repositories come from unscoped helper methods and are new for each
          // ViewModel; their ApiService and EndpointProvider arguments are still the shared
          // singletons.
          return (T) new AddNoticeViewModel(singletonCImpl.lookupRepositoryImpl(), singletonCImpl.createAnnouncementRepositoryImpl(), singletonCImpl.updateAnnouncementRepositoryImpl(), singletonCImpl.noticeDetailsRepositoryImpl(), viewModelCImpl.savedStateHandle);

          case 1: // com.zalmevik.app.view.main.homeworkTab.create.ApplyAssignmentViewModel 
          // Also gets a new LookupRepositoryImpl and three other fresh repositories;
          // HomeworkDetailsRepositoryImpl is made again for AssignmentDetailsViewModel in case 3.
          return (T) new ApplyAssignmentViewModel(singletonCImpl.lookupRepositoryImpl(), singletonCImpl.createHomeworkRepositoryImpl(), singletonCImpl.updateHomeworkRepositoryImpl(), singletonCImpl.homeworkDetailsRepositoryImpl(), viewModelCImpl.savedStateHandle);

          case 2: // com.zalmevik.app.view.main.leaveTab.apply.presentation.ApplyLeaveViewModel 
          // Mixes scopes: the update-leave repository is the DoubleCheck-cached singleton, while
          // the leave-type, apply and details repositories are built new for this ViewModel.
          return (T) new ApplyLeaveViewModel(singletonCImpl.leaveTypeRepositoryImpl(), singletonCImpl.applyLeaveRepositoryImpl(), singletonCImpl.updateLeaveRepositoryImplProvider.get(), singletonCImpl.leaveDetailsRepositoryImpl(), viewModelCImpl.savedStateHandle);

          case 3: // com.zalmevik.app.view.main.homeworkTab.info.AssignmentDetailsViewModel 
          // Constructor argument order differs from case 0: the handle comes second and the delete
          // repository last.
          return (T) new AssignmentDetailsViewModel(singletonCImpl.homeworkDetailsRepositoryImpl(), viewModelCImpl.savedStateHandle, singletonCImpl.sessionManagerProvider.get(), singletonCImpl.deleteHomeworkRepositoryImpl());

          case 4: // com.zalmevik.app.view.main.homeworkTab.list.AssignmentViewModel 
          return (T) new AssignmentViewModel(singletonCImpl.assignmentRepositoryImplProvider.get(), singletonCImpl.sessionManagerProvider.get());

          case 5: // com.zalmevik.app.view.main.settingsTab.changepassword.ChangePasswordViewModel 
          // The change-password repository is a cached singleton, so every ChangePasswordViewModel
          // shares one instance.
          return (T) new ChangePasswordViewModel(singletonCImpl.changePasswordRepositoryImplProvider.get());

          case 6: // com.zalmevik.app.view.main.dashboardTab.chat.ChatViewModel 
          // The chat and student repositories are cached singletons shared with other ViewModels,
          // such as StudentViewModel in case 34. The teacher repository is built new each time.
          return (T) new ChatViewModel(singletonCImpl.chatRepositoryImplProvider.get(), singletonCImpl.studentRepositoryImplProvider.get(), singletonCImpl.teacherRepositoryImpl(), singletonCImpl.sessionManagerProvider.get());

          case 7: // com.zalmevik.app.view.main.settingsTab.configuration.ConfigurationsViewModel 
          // Receives the same UserPreferencesDataStore instance that TokenManager and
          // SessionManager were built with.
          return (T) new ConfigurationsViewModel(singletonCImpl.configurationsRepositoryImplProvider.get(), singletonCImpl.userPreferencesDataStoreProvider.get());

          case 8: // com.zalmevik.app.view.main.dashboardTab.dashboard.presentaion.DashBoardViewModel 
          // Typed as the DashboardRepository interface through the bind provider, which caches one
          // DashboardRepositoryImpl.
          return (T) new DashBoardViewModel(singletonCImpl.bindDashboardRepositoryProvider.get(), singletonCImpl.sessionManagerProvider.get());

          case 9: // com.zalmevik.app.view.main.settingsTab.delete.DeleteAccountViewModel 
          return (T) new DeleteAccountViewModel(singletonCImpl.deleteAccountRepositoryImplProvider.get());

          case 10: // com.zalmevik.app.view.main.dashboardTab.fees.pay.data.FeePaymentViewModel 
          // The payment repository comes through the interface bind provider, so all
          // FeePaymentViewModels share one implementation object.
          return (T) new FeePaymentViewModel(singletonCImpl.bindFeePaymentRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 11: // com.zalmevik.app.view.main.dashboardTab.fees.details.FeesDetailsViewModel 
          // The invoice repository is made anew per ViewModel, while the fee-details repository is
          // cached.
          return (T) new FeesDetailsViewModel(singletonCImpl.feeDetailsRepositoryImplProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.downloadInvoiceRepositoryImpl());

          case 12: // com.zalmevik.app.view.main.dashboardTab.fees.FeesPaymentsViewModel 
          return (T) new FeesPaymentsViewModel(singletonCImpl.feesRepositoryImplProvider.get());

          case 13: // com.zalmevik.app.view.auth.forgot.ForgotPasswordViewModel 
          // The AuthRepository singleton here also goes to LoginViewModel, ResetPasswordViewModel
          // and SetPasswordViewModel (cases 17, 26, 27).
          return (T) new ForgotPasswordViewModel(singletonCImpl.bindAuthRepositoryProvider.get());

          case 14: // com.zalmevik.app.view.main.dashboardTab.holidays.presentation.HolidayViewModel 
          return (T) new HolidayViewModel(singletonCImpl.bindHolidayRepositoryProvider.get());

          case 15: // com.zalmevik.app.view.main.leaveTab.details.LeaveDetailsViewModel 
          // Leave details, delete and status repositories are all fresh per ViewModel; only
          // SessionManager is shared.
          return (T) new LeaveDetailsViewModel(singletonCImpl.leaveDetailsRepositoryImpl(), viewModelCImpl.savedStateHandle, singletonCImpl.deleteLeaveRepositoryImpl(), singletonCImpl.leaveStatusRepositoryImpl(), singletonCImpl.sessionManagerProvider.get());

          case 16: // com.zalmevik.app.view.main.leaveTab.list.LeaveViewModel 
          return (T) new LeaveViewModel(singletonCImpl.leaveRepositoryImplProvider.get(), singletonCImpl.sessionManagerProvider.get());

          case 17: // com.zalmevik.app.view.auth.login.presentaion.LoginViewModel 
          // TokenManager is the one cached instance that the API signature interceptor and the
          // messaging service also receive.
          return (T) new LoginViewModel(singletonCImpl.bindAuthRepositoryProvider.get(), singletonCImpl.tokenManagerProvider.get());

          case 18: // com.zalmevik.app.navigation.MainViewModel 
          // The SessionExpiredManager and GlobalEventManager given here are the very instances
          // handed to the session and error interceptors in the OkHttp client, because all of them
          // read the same DoubleCheck providers.
          return (T) new MainViewModel(singletonCImpl.tokenManagerProvider.get(), singletonCImpl.sessionManagerProvider.get(), singletonCImpl.sessionExpiredManagerProvider.get(), singletonCImpl.globalEventManagerProvider.get());

          case 19: // com.zalmevik.app.view.main.dashboardTab.notices.details.NoticeDetailsViewModel 
          return (T) new NoticeDetailsViewModel(singletonCImpl.noticeDetailsRepositoryImpl(), viewModelCImpl.savedStateHandle, singletonCImpl.deleteAnnouncementRepositoryImpl(), singletonCImpl.sessionManagerProvider.get());

          case 20: // com.zalmevik.app.view.main.dashboardTab.notices.list.data.remote.NoticesViewModel 
          // The notices repository is reached through its interface bind provider, which keeps one
          // cached instance.
          return (T) new NoticesViewModel(singletonCImpl.bindNoticesRepositoryProvider.get(), singletonCImpl.sessionManagerProvider.get());

          case 21: // com.zalmevik.app.view.auth.onboarding.OnboardingViewModel 
          // Needs only the preferences store, the same shared instance used by SplashViewModel and
          // SettingsViewModel.
          return (T) new OnboardingViewModel(singletonCImpl.userPreferencesDataStoreProvider.get());

          case 22: // com.zalmevik.app.view.auth.forgot.emailotpverification.OtpViewModel 
          // The OTP repository comes through its interface bind provider. Session and token
          // managers are the shared singletons.
          return (T) new OtpViewModel(singletonCImpl.bindOtpRepositoryProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.sessionManagerProvider.get(), singletonCImpl.tokenManagerProvider.get());

          case 23: // com.zalmevik.app.view.main.settingsTab.profile.parentedit.ParentEditProfileViewModel 
          return (T) new ParentEditProfileViewModel(singletonCImpl.parentProfileRepositoryImplProvider.get());

          case 24: // com.zalmevik.app.view.main.settingsTab.profile.studentinfo.ParentProfileViewModel 
          // Shares its cached ParentProfileRepositoryImpl with ParentEditProfileViewModel in case
          // 23.
          return (T) new ParentProfileViewModel(singletonCImpl.parentProfileRepositoryImplProvider.get(), singletonCImpl.tokenManagerProvider.get());

          case 25: // com.zalmevik.app.view.main.settingsTab.profile.teacher.info.data.ProfileViewModel 
          return (T) new ProfileViewModel(singletonCImpl.profileRepositoryImplProvider.get());

          case 26: // com.zalmevik.app.view.auth.forgot.resetpassword.ResetPasswordViewModel 
          // Like SetPasswordViewModel, pairs the shared AuthRepository with this component's
          // handle.
          return (T) new ResetPasswordViewModel(singletonCImpl.bindAuthRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 27: // com.zalmevik.app.view.auth.validate_user.setting_password.SetPasswordViewModel 
          return (T) new SetPasswordViewModel(singletonCImpl.bindAuthRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 28: // com.zalmevik.app.view.main.settingsTab.settings.SettingsViewModel 
          // Gets four singletons, so whatever it changes on the session, token or preferences
          // objects is seen by every other holder of them.
          return (T) new SettingsViewModel(singletonCImpl.logoutRepositoryImplProvider.get(), singletonCImpl.userPreferencesDataStoreProvider.get(), singletonCImpl.sessionManagerProvider.get(), singletonCImpl.tokenManagerProvider.get());

          case 29: // com.zalmevik.app.view.auth.splash.SplashViewModel 
          return (T) new SplashViewModel(singletonCImpl.userPreferencesDataStoreProvider.get());

          case 30: // com.zalmevik.app.view.main.settingsTab.staticpages.StaticPageViewModel 
          // The static-page repository is cached; the handle supplies this ViewModel's saved
          // state.
          return (T) new StaticPageViewModel(singletonCImpl.staticPageRepositoryImplProvider.get(), viewModelCImpl.savedStateHandle);

          case 31: // com.zalmevik.app.view.main.settingsTab.profile.studentedit.StudentEditProfileViewModel 
          return (T) new StudentEditProfileViewModel(singletonCImpl.studentEditProfileRepositoryImplProvider.get());

          case 32: // com.zalmevik.app.view.filter.StudentFilterViewModel 
          // Builds a new LookupRepositoryImpl, separate from the ones given to AddNoticeViewModel
          // and ApplyAssignmentViewModel.
          return (T) new StudentFilterViewModel(singletonCImpl.lookupRepositoryImpl());

          case 33: // com.zalmevik.app.view.main.dashboardTab.studentInfo.StudentInfoViewModel 
          // The student-info repository is an interface-typed singleton from its bind provider.
          return (T) new StudentInfoViewModel(singletonCImpl.bindStudentInfoRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 34: // com.zalmevik.app.view.main.dashboardTab.students.list.StudentViewModel 
          return (T) new StudentViewModel(singletonCImpl.studentRepositoryImplProvider.get());

          case 35: // com.zalmevik.app.view.main.settingsTab.switchsheet.SwitchStudentViewModel 
          // Depends only on TokenManager, the same instance shared across the graph.
          return (T) new SwitchStudentViewModel(singletonCImpl.tokenManagerProvider.get());

          case 36: // com.zalmevik.app.view.main.settingsTab.profile.teacher_editprofile.TeacherEditProfileViewModel 
          return (T) new TeacherEditProfileViewModel(singletonCImpl.editProfileRepositoryImplProvider.get());

          case 37: // com.zalmevik.app.view.main.dashboardTab.teachers.TeachersViewModel 
          // TeacherRepositoryImpl is unscoped, so this ViewModel and ChatViewModel each get their
          // own.
          return (T) new TeachersViewModel(singletonCImpl.teacherRepositoryImpl());

          case 38: // com.zalmevik.app.view.main.settingsTab.profile.upload.UploadViewModel 
          // The upload repository is a cached singleton, built once with the application Context.
          return (T) new UploadViewModel(singletonCImpl.uploadRepositoryImplProvider.get());

          // An id outside 0–38 reaches here. It fails on the first get(), not when the provider is
          // constructed.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Retained-level component. It owns one cached ActivityRetainedLifecycle and creates activity
  // builders under itself.
  private static final class ActivityRetainedCImpl extends MyApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned once in initialize; DoubleCheck makes every get() after the first return the same
     * lifecycle object.
     */
    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // The DoubleCheck wrapper gives one lifecycle per retained component instance. Another
      // retained component built from the same singleton gets its own.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new activity builder on each call, carrying this retained component as its parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through its factory; later calls return the cached
      // one.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Only id 0 is defined; any other id throws AssertionError on get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The static factory method is called at most once per retained component because of the
          // DoubleCheck wrapper.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service-level component. Its only work is member injection for the messaging service.
  private static final class ServiceCImpl extends MyApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService) {
      // Delegates to the private method; the instance it returns is not needed here.
      injectMyFirebaseMessagingService2(myFirebaseMessagingService);
    }

    private MyFirebaseMessagingService injectMyFirebaseMessagingService2(
        MyFirebaseMessagingService instance) {
      // Sets the TokenManager field on the service using the same cached instance shared by the
      // interceptors and ViewModels. The first call may first create the preferences store that
      // TokenManager depends on.
      MyFirebaseMessagingService_MembersInjector.injectTokenManager(instance, singletonCImpl.tokenManagerProvider.get());
      return instance;
    }
  }

  // Root component. It owns every cached provider and the unscoped repository helpers, and every
  // other component reaches shared objects through it.
  private static final class SingletonCImpl extends MyApp_HiltComponents.SingletonC {
    /**
     * Kept so that SwitchingProvider cases can obtain the application Context whenever an object
     * needs it, not only at construction.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Every provider field is read only inside get() calls, never in the constructor, so building
     * the component creates no objects.
     */
    Provider<UserPreferencesDataStore> userPreferencesDataStoreProvider;

    Provider<TokenManager> tokenManagerProvider;

    /**
     * Boxed as Long because providers hold objects; case 5 unboxes it with longValue() before
     * building the OkHttp client.
     */
    Provider<Long> provideTimeOutProvider;

    Provider<GenesisHeaderInterceptor> provideGenesisHeaderInterceptorProvider;

    Provider<SecurityInterceptor> provideSecurityInterceptorProvider;

    Provider<ApiSignatureInterceptor> provideApiSignatureInterceptorProvider;

    Provider<SessionExpiredManager> sessionExpiredManagerProvider;

    Provider<SessionInterceptor> provideSessionInterceptorProvider;

    Provider<GlobalEventManager> globalEventManagerProvider;

    Provider<ErrorInterceptor> provideErrorInterceptorProvider;

    /**
     * One OkHttpClient per singleton component, shared by every repository through the ApiService
     * built on it.
     */
    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<String> provideUrlProvider;

    Provider<Gson> provideGsonProvider;

    /**
     * Yields the ApiService interface, not a Retrofit object; case 2 builds it from the URL, Gson
     * and OkHttp client.
     */
    Provider<ApiService> provideRetrofitProvider;

    Provider<SessionManager> sessionManagerProvider;

    /**
     * Holds the provider of the EndpointProvider object, not an EndpointProvider itself.
     */
    Provider<EndpointProvider> endpointProvider;

    Provider<UpdateLeaveRepositoryImpl> updateLeaveRepositoryImplProvider;

    Provider<AssignmentRepositoryImpl> assignmentRepositoryImplProvider;

    Provider<ChangePasswordRepositoryImpl> changePasswordRepositoryImplProvider;

    Provider<ChatRepositoryImpl> chatRepositoryImplProvider;

    Provider<StudentRepositoryImpl> studentRepositoryImplProvider;

    Provider<ConfigurationsRepositoryImpl> configurationsRepositoryImplProvider;

    Provider<DashboardRepositoryImpl> dashboardRepositoryImplProvider;

    /**
     * The bind fields hold interface-typed, cached views of an unscoped implementation provider.
     * Reading the matching impl field directly would build a new instance on each get.
     */
    Provider<DashboardRepository> bindDashboardRepositoryProvider;

    Provider<DeleteAccountRepositoryImpl> deleteAccountRepositoryImplProvider;

    Provider<FeePaymentRepositoryImpl> feePaymentRepositoryImplProvider;

    Provider<FeePaymentRepository> bindFeePaymentRepositoryProvider;

    Provider<FeeDetailsRepositoryImpl> feeDetailsRepositoryImplProvider;

    Provider<FeesRepositoryImpl> feesRepositoryImplProvider;

    Provider<AuthRepositoryImpl> authRepositoryImplProvider;

    Provider<AuthRepository> bindAuthRepositoryProvider;

    Provider<HolidayRepositoryImpl> holidayRepositoryImplProvider;

    Provider<HolidayRepository> bindHolidayRepositoryProvider;

    Provider<LeaveRepositoryImpl> leaveRepositoryImplProvider;

    Provider<NoticesRepositoryImpl> noticesRepositoryImplProvider;

    Provider<NoticesRepository> bindNoticesRepositoryProvider;

    Provider<OtpRepositoryImpl> otpRepositoryImplProvider;

    Provider<OtpRepository> bindOtpRepositoryProvider;

    Provider<ParentProfileRepositoryImpl> parentProfileRepositoryImplProvider;

    Provider<ProfileRepositoryImpl> profileRepositoryImplProvider;

    Provider<LogoutRepositoryImpl> logoutRepositoryImplProvider;

    Provider<StaticPageRepositoryImpl> staticPageRepositoryImplProvider;

    Provider<StudentEditProfileRepositoryImpl> studentEditProfileRepositoryImplProvider;

    Provider<StudentInfoRepositoryImpl> studentInfoRepositoryImplProvider;

    Provider<StudentInfoRepository> bindStudentInfoRepositoryProvider;

    Provider<EditProfileRepositoryImpl> editProfileRepositoryImplProvider;

    Provider<UploadRepositoryImpl> uploadRepositoryImplProvider;

    SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // Both halves must finish before the first get(), since case bodies read the fields. They
      // run here in the constructor, which guarantees that.
      initialize(applicationContextModuleParam);
      initialize2(applicationContextModuleParam);

    }

    /**
     * Unscoped: each call returns a new repository, while its two arguments are the shared
     * singletons. The first call in a fresh graph sets off the whole networking chain traced at
     * case 2.
     */
    LookupRepositoryImpl lookupRepositoryImpl() {
      return new LookupRepositoryImpl(provideRetrofitProvider.get(), endpointProvider.get());
    }

    CreateAnnouncementRepositoryImpl createAnnouncementRepositoryImpl() {
      return new CreateAnnouncementRepositoryImpl(provideRetrofitProvider.get(), endpointProvider.get());
    }

    UpdateAnnouncementRepositoryImpl updateAnnouncementRepositoryImpl() {
      return new UpdateAnnouncementRepositoryImpl(provideRetrofitProvider.get(), endpointProvider.get());
    }

    /**
     * Called for both AddNoticeViewModel and NoticeDetailsViewModel, and each gets a separate
     * instance.
     */
    NoticeDetailsRepositoryImpl noticeDetailsRepositoryImpl() {
      return new NoticeDetailsRepositoryImpl(provideRetrofitProvider.get(), endpointProvider.get());
    }

    CreateHomeworkRepositoryImpl createHomeworkRepositoryImpl() {
      return new CreateHomeworkRepositoryImpl(provideRetrofitProvider.get(), endpointProvider.get());
    }

    UpdateHomeworkRepositoryImpl updateHomeworkRepositoryImpl() {
      return new UpdateHomeworkRepositoryImpl(provideRetrofitProvider.get(), endpointProvider.get());
    }

    /**
     * Serves ApplyAssignmentViewModel and AssignmentDetailsViewModel, a new instance per
     * ViewModel.
     */
    HomeworkDetailsRepositoryImpl homeworkDetailsRepositoryImpl() {
      return new HomeworkDetailsRepositoryImpl(provideRetrofitProvider.get(), endpointProvider.get());
    }

    LeaveTypeRepositoryImpl leaveTypeRepositoryImpl() {
      return new LeaveTypeRepositoryImpl(provideRetrofitProvider.get(), endpointProvider.get());
    }

    ApplyLeaveRepositoryImpl applyLeaveRepositoryImpl() {
      return new ApplyLeaveRepositoryImpl(provideRetrofitProvider.get(), endpointProvider.get());
    }

    /**
     * Used in cases 2 and 15, so ApplyLeaveViewModel and LeaveDetailsViewModel never share a
     * details repository.
     */
    LeaveDetailsRepositoryImpl leaveDetailsRepositoryImpl() {
      return new LeaveDetailsRepositoryImpl(provideRetrofitProvider.get(), endpointProvider.get());
    }

    DeleteHomeworkRepositoryImpl deleteHomeworkRepositoryImpl() {
      return new DeleteHomeworkRepositoryImpl(provideRetrofitProvider.get(), endpointProvider.get());
    }

    /**
     * Unlike the student repository, this teacher repository is not cached, so ChatViewModel and
     * TeachersViewModel each construct one.
     */
    TeacherRepositoryImpl teacherRepositoryImpl() {
      return new TeacherRepositoryImpl(provideRetrofitProvider.get(), endpointProvider.get());
    }

    /**
     * Built per FeesDetailsViewModel, with the shared ApiService and EndpointProvider.
     */
    DownloadInvoiceRepositoryImpl downloadInvoiceRepositoryImpl() {
      return new DownloadInvoiceRepositoryImpl(provideRetrofitProvider.get(), endpointProvider.get());
    }

    DeleteLeaveRepositoryImpl deleteLeaveRepositoryImpl() {
      return new DeleteLeaveRepositoryImpl(provideRetrofitProvider.get(), endpointProvider.get());
    }

    LeaveStatusRepositoryImpl leaveStatusRepositoryImpl() {
      return new LeaveStatusRepositoryImpl(provideRetrofitProvider.get(), endpointProvider.get());
    }

    DeleteAnnouncementRepositoryImpl deleteAnnouncementRepositoryImpl() {
      return new DeleteAnnouncementRepositoryImpl(provideRetrofitProvider.get(), endpointProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // The order of assignment does not follow the ids: the preferences store (id 1) is assigned
      // before TokenManager (id 0). This is harmless because SwitchingProvider reads fields only
      // inside get(), after both methods have run.
      this.userPreferencesDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<UserPreferencesDataStore>(singletonCImpl, 1));
      this.tokenManagerProvider = DoubleCheck.provider(new SwitchingProvider<TokenManager>(singletonCImpl, 0));
      // Each DoubleCheck wrapper builds its object once under a lock and returns that object on
      // every later get(), which makes these objects singletons of this component.
      this.provideTimeOutProvider = DoubleCheck.provider(new SwitchingProvider<Long>(singletonCImpl, 6));
      this.provideGenesisHeaderInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<GenesisHeaderInterceptor>(singletonCImpl, 7));
      this.provideSecurityInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<SecurityInterceptor>(singletonCImpl, 8));
      this.provideApiSignatureInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<ApiSignatureInterceptor>(singletonCImpl, 9));
      this.sessionExpiredManagerProvider = DoubleCheck.provider(new SwitchingProvider<SessionExpiredManager>(singletonCImpl, 11));
      this.provideSessionInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<SessionInterceptor>(singletonCImpl, 10));
      this.globalEventManagerProvider = DoubleCheck.provider(new SwitchingProvider<GlobalEventManager>(singletonCImpl, 13));
      this.provideErrorInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<ErrorInterceptor>(singletonCImpl, 12));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 5));
      this.provideUrlProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 3));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 4));
      // Trace of the first get(): case 2 asks for the URL (3), Gson (4) and OkHttp client (5).
      // Case 5 needs the timeout (6) and interceptors 7, 8, 9, 10 and 12; 9 builds TokenManager
      // (0), which builds the preferences store (1); 10 builds SessionExpiredManager (11); 12
      // builds GlobalEventManager (13). Each is then cached.
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 2));
      this.sessionManagerProvider = DoubleCheck.provider(new SwitchingProvider<SessionManager>(singletonCImpl, 15));
      // EndpointProvider (id 14) needs SessionManager (id 15), which needs the preferences store,
      // so its first get() may build both.
      this.endpointProvider = DoubleCheck.provider(new SwitchingProvider<EndpointProvider>(singletonCImpl, 14));
      this.updateLeaveRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<UpdateLeaveRepositoryImpl>(singletonCImpl, 16));
      this.assignmentRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<AssignmentRepositoryImpl>(singletonCImpl, 17));
      this.changePasswordRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<ChangePasswordRepositoryImpl>(singletonCImpl, 18));
      this.chatRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<ChatRepositoryImpl>(singletonCImpl, 19));
      this.studentRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<StudentRepositoryImpl>(singletonCImpl, 20));
      this.configurationsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<ConfigurationsRepositoryImpl>(singletonCImpl, 21));
      // Left unwrapped because the bind field below caches it. The raw cast lets a
      // Provider<DashboardRepositoryImpl> act as the Provider<DashboardRepository> that
      // DashBoardViewModel asks for.
      this.dashboardRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 22);
      // Every DashBoardViewModel therefore shares one DashboardRepositoryImpl, created on the
      // first get().
      this.bindDashboardRepositoryProvider = DoubleCheck.provider((Provider) dashboardRepositoryImplProvider);
      this.deleteAccountRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<DeleteAccountRepositoryImpl>(singletonCImpl, 23));
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationContextModule applicationContextModuleParam) {
      // Same interface-binding pattern as the dashboard: the impl provider is raw and the bind
      // wrapper caches one FeePaymentRepositoryImpl.
      this.feePaymentRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 24);
      this.bindFeePaymentRepositoryProvider = DoubleCheck.provider((Provider) feePaymentRepositoryImplProvider);
      this.feeDetailsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<FeeDetailsRepositoryImpl>(singletonCImpl, 25));
      this.feesRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<FeesRepositoryImpl>(singletonCImpl, 26));
      this.authRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 27);
      // One AuthRepositoryImpl is shared by every ViewModel taking AuthRepository, because they
      // all read this wrapper.
      this.bindAuthRepositoryProvider = DoubleCheck.provider((Provider) authRepositoryImplProvider);
      this.holidayRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 28);
      this.bindHolidayRepositoryProvider = DoubleCheck.provider((Provider) holidayRepositoryImplProvider);
      this.leaveRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<LeaveRepositoryImpl>(singletonCImpl, 29));
      this.noticesRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 30);
      this.bindNoticesRepositoryProvider = DoubleCheck.provider((Provider) noticesRepositoryImplProvider);
      // The OTP repository follows the bind pattern too, so OtpViewModel always gets the same
      // cached instance.
      this.otpRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 31);
      this.bindOtpRepositoryProvider = DoubleCheck.provider((Provider) otpRepositoryImplProvider);
      this.parentProfileRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<ParentProfileRepositoryImpl>(singletonCImpl, 32));
      this.profileRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<ProfileRepositoryImpl>(singletonCImpl, 33));
      this.logoutRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<LogoutRepositoryImpl>(singletonCImpl, 34));
      this.staticPageRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<StaticPageRepositoryImpl>(singletonCImpl, 35));
      this.studentEditProfileRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<StudentEditProfileRepositoryImpl>(singletonCImpl, 36));
      this.studentInfoRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 37);
      this.bindStudentInfoRepositoryProvider = DoubleCheck.provider((Provider) studentInfoRepositoryImplProvider);
      this.editProfileRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<EditProfileRepositoryImpl>(singletonCImpl, 38));
      // Id 39 is the highest singleton case; the ids run 0–39 with no gaps across both initialize
      // methods.
      this.uploadRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<UploadRepositoryImpl>(singletonCImpl, 39));
    }

    @Override
    public TokenManager tokenManager() {
      // Exposes the cached TokenManager on the component interface. The first call also creates
      // the preferences store if it does not exist yet.
      return tokenManagerProvider.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Always an empty immutable set, so this component adds no value to that flag.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder per call; each resulting retained component has this singleton as its
      // parent.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services get builders rooted directly at the singleton, with no retained or activity
      // parents.
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public void injectMyApp(MyApp myApp) {
    }

    /**
     * One class serves ids 0–39 for the singleton scope. Without a DoubleCheck wrapper each get()
     * rebuilds its object, as the raw impl fields do.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases reach other objects only through the singleton's provider fields, so dependencies
        // are created on demand and come out cached where those fields are wrapped.
        switch (id) {
          case 0: // com.zalmevik.app.data.local.TokenManager 
          // Needs the preferences store, so asking for TokenManager first also creates the store.
          return (T) new TokenManager(singletonCImpl.userPreferencesDataStoreProvider.get());

          case 1: // com.zalmevik.app.db.UserPreferencesDataStore 
          // The store is built from the application Context held by the module, never from an
          // activity.
          return (T) new UserPreferencesDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.zalmevik.app.data.remote.ApiService 
          // All three arguments come from cached providers. Within one graph there is one
          // ApiService, and every repository shares it.
          return (T) ApiModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideUrlProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideOkHttpClientProvider.get());

          case 3: // java.lang.String 
          // Returns the URL the ApiService is built against.
          return (T) ApiModule_ProvideUrlFactory.provideUrl();

          case 4: // com.google.gson.Gson 
          // The Gson instance is cached, so case 2 always receives the same one.
          return (T) ApiModule_ProvideGsonFactory.provideGson();

          case 5: // okhttp3.OkHttpClient 
          // The interceptors are passed in this fixed argument order along with the Context.
          // Building the client forces creation of each interceptor and of TokenManager,
          // SessionExpiredManager and GlobalEventManager, which they depend on.
          return (T) ApiModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.provideTimeOutProvider.get().longValue(), singletonCImpl.provideGenesisHeaderInterceptorProvider.get(), singletonCImpl.provideSecurityInterceptorProvider.get(), singletonCImpl.provideApiSignatureInterceptorProvider.get(), singletonCImpl.provideSessionInterceptorProvider.get(), singletonCImpl.provideErrorInterceptorProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // java.lang.Long 
          // Called through the module's singleton INSTANCE, not a static factory, and boxed so it
          // can sit in a Provider<Long>.
          return (T) Long.valueOf(ApiModule.INSTANCE.provideTimeOut());

          case 7: // com.zalmevik.app.domain.GenesisHeaderInterceptor 
          return (T) ApiModule_ProvideGenesisHeaderInterceptorFactory.provideGenesisHeaderInterceptor();

          case 8: // com.zalmevik.app.domain.secure.SecurityInterceptor 
          // Gets the application Context straight from the module; no other dependency is needed.
          return (T) ApiModule_ProvideSecurityInterceptorFactory.provideSecurityInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // com.zalmevik.app.domain.ApiSignatureInterceptor 
          // Ties request signing to the shared TokenManager, so token changes made through that
          // object are visible to this interceptor.
          return (T) ApiModule_ProvideApiSignatureInterceptorFactory.provideApiSignatureInterceptor(singletonCImpl.tokenManagerProvider.get());

          case 10: // com.zalmevik.app.session.SessionInterceptor 
          // Built with the cached SessionExpiredManager, the same one MainViewModel receives.
          return (T) ApiModule_ProvideSessionInterceptorFactory.provideSessionInterceptor(singletonCImpl.sessionExpiredManagerProvider.get());

          case 11: // com.zalmevik.app.session.SessionExpiredManager 
          // Has no dependencies; DoubleCheck keeps one instance for the session interceptor and
          // MainViewModel.
          return (T) new SessionExpiredManager();

          case 12: // com.zalmevik.app.domain.ErrorInterceptor 
          // Takes the cached GlobalEventManager that MainViewModel also receives.
          return (T) ApiModule_ProvideErrorInterceptorFactory.provideErrorInterceptor(singletonCImpl.globalEventManagerProvider.get());

          case 13: // com.zalmevik.app.domain.GlobalEventManager 
          return (T) new GlobalEventManager();

          case 14: // com.zalmevik.app.core.EndpointProvider 
          // Each EndpointProvider is built on the shared SessionManager; through the DoubleCheck
          // wrapper every repository gets the same one.
          return (T) new EndpointProvider(singletonCImpl.sessionManagerProvider.get());

          case 15: // com.zalmevik.app.core.SessionManager 
          // Reads from the same preferences store as TokenManager.
          return (T) new SessionManager(singletonCImpl.userPreferencesDataStoreProvider.get());

          case 16: // com.zalmevik.app.view.main.leaveTab.update.UpdateLeaveRepositoryImpl 
          // This and the repositories that follow are cached through their fields in initialize,
          // unless the field is a raw impl provider behind a bind wrapper.
          return (T) new UpdateLeaveRepositoryImpl(singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.endpointProvider.get());

          case 17: // com.zalmevik.app.view.main.homeworkTab.create.remote.repository.AssignmentRepositoryImpl 
          return (T) new AssignmentRepositoryImpl(singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.endpointProvider.get());

          case 18: // com.zalmevik.app.view.main.settingsTab.changepassword.ChangePasswordRepositoryImpl 
          return (T) new ChangePasswordRepositoryImpl(singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.endpointProvider.get());

          case 19: // com.zalmevik.app.view.main.dashboardTab.chat.ChatRepositoryImpl 
          return (T) new ChatRepositoryImpl(singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.endpointProvider.get());

          case 20: // com.zalmevik.app.view.main.dashboardTab.students.remote.repository.StudentRepositoryImpl 
          return (T) new StudentRepositoryImpl(singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.endpointProvider.get());

          case 21: // com.zalmevik.app.view.main.settingsTab.configuration.ConfigurationsRepositoryImpl 
          return (T) new ConfigurationsRepositoryImpl(singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.endpointProvider.get());

          case 22: // com.zalmevik.app.view.main.dashboardTab.dashboard.data.repository.DashboardRepositoryImpl 
          return (T) new DashboardRepositoryImpl(singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.endpointProvider.get());

          case 23: // com.zalmevik.app.view.main.settingsTab.delete.DeleteAccountRepositoryImpl 
          return (T) new DeleteAccountRepositoryImpl(singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.endpointProvider.get());

          case 24: // com.zalmevik.app.view.main.dashboardTab.fees.pay.data.repository.FeePaymentRepositoryImpl 
          return (T) new FeePaymentRepositoryImpl(singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.endpointProvider.get());

          case 25: // com.zalmevik.app.view.main.dashboardTab.fees.details.FeeDetailsRepositoryImpl 
          return (T) new FeeDetailsRepositoryImpl(singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.endpointProvider.get());

          case 26: // com.zalmevik.app.view.main.dashboardTab.fees.data.remote.repository.FeesRepositoryImpl 
          return (T) new FeesRepositoryImpl(singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.endpointProvider.get());

          case 27: // com.zalmevik.app.view.auth.login.data.repository.AuthRepositoryImpl 
          // Unlike most repositories, this one takes only the ApiService and no EndpointProvider.
          return (T) new AuthRepositoryImpl(singletonCImpl.provideRetrofitProvider.get());

          case 28: // com.zalmevik.app.view.main.dashboardTab.holidays.data.remote.repository.HolidayRepositoryImpl 
          return (T) new HolidayRepositoryImpl(singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.endpointProvider.get());

          case 29: // com.zalmevik.app.view.main.leaveTab.list.data.remote.repository.LeaveRepositoryImpl 
          // The only repository here that also receives SessionManager.
          return (T) new LeaveRepositoryImpl(singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.endpointProvider.get(), singletonCImpl.sessionManagerProvider.get());

          case 30: // com.zalmevik.app.view.main.dashboardTab.notices.list.data.remote.repository.NoticesRepositoryImpl 
          return (T) new NoticesRepositoryImpl(singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.endpointProvider.get());

          case 31: // com.zalmevik.app.view.auth.forgot.emailotpverification.repo.OtpRepositoryImpl 
          // Like the auth repository, built from the ApiService alone.
          return (T) new OtpRepositoryImpl(singletonCImpl.provideRetrofitProvider.get());

          case 32: // com.zalmevik.app.view.main.settingsTab.profile.parentedit.ParentProfileRepositoryImpl 
          return (T) new ParentProfileRepositoryImpl(singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.endpointProvider.get());

          case 33: // com.zalmevik.app.view.main.settingsTab.profile.teacher.info.data.repository.ProfileRepositoryImpl 
          return (T) new ProfileRepositoryImpl(singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.endpointProvider.get());

          case 34: // com.zalmevik.app.view.main.settingsTab.logout.LogoutRepositoryImpl 
          return (T) new LogoutRepositoryImpl(singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.endpointProvider.get());

          case 35: // com.zalmevik.app.view.main.settingsTab.staticpages.StaticPageRepositoryImpl 
          return (T) new StaticPageRepositoryImpl(singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.endpointProvider.get());

          case 36: // com.zalmevik.app.view.main.settingsTab.profile.studentedit.StudentEditProfileRepositoryImpl 
          return (T) new StudentEditProfileRepositoryImpl(singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.endpointProvider.get());

          case 37: // com.zalmevik.app.view.main.dashboardTab.studentInfo.data.repository.StudentInfoRepositoryImpl 
          return (T) new StudentInfoRepositoryImpl(singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.endpointProvider.get());

          case 38: // com.zalmevik.app.view.main.settingsTab.profile.teacher_editprofile.EditProfileRepositoryImpl 
          return (T) new EditProfileRepositoryImpl(singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.endpointProvider.get());

          case 39: // com.zalmevik.app.view.main.settingsTab.profile.upload.UploadRepositoryImpl 
          // The only repository that also gets the application Context, passed as its first
          // argument.
          return (T) new UploadRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.endpointProvider.get());

          // An unknown id fails on first use with the id as the error message, which points to the
          // provider field that holds it.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
