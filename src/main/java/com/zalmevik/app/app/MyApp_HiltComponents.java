/*
 * Defines the Dagger component tree that Hilt uses to inject the application, the main activity,
 * fragments, views, view models and the messaging service. The root SingletonC installs the API
 * and repository modules and carries both the jakarta and javax Singleton scopes, so bindings
 * scoped with either one live there. Children are attached only through the builder modules at the
 * bottom: ActivityRetainedC and ServiceC hang from SingletonC, ActivityC and ViewModelC from
 * ActivityRetainedC, FragmentC and ViewC from ActivityC, and ViewWithFragmentC from FragmentC.
 * Hilt's component managers fetch each child's builder through entry-point interfaces the parent
 * implements, so a child can only be built after its parent, and it sees its parent's bindings but
 * never the reverse.
 */
package com.zalmevik.app.app;

import com.zalmevik.app.di.ApiModule;
import com.zalmevik.app.di.AppEntryPoint;
import com.zalmevik.app.di.RepositoryModule;
import com.zalmevik.app.firebase.MyFirebaseMessagingService_GeneratedInjector;
import com.zalmevik.app.navigation.MainViewModel_HiltModules;
import com.zalmevik.app.view.auth.forgot.ForgotPasswordViewModel_HiltModules;
import com.zalmevik.app.view.auth.forgot.emailotpverification.OtpViewModel_HiltModules;
import com.zalmevik.app.view.auth.forgot.resetpassword.ResetPasswordViewModel_HiltModules;
import com.zalmevik.app.view.auth.login.presentaion.LoginViewModel_HiltModules;
import com.zalmevik.app.view.auth.onboarding.OnboardingViewModel_HiltModules;
import com.zalmevik.app.view.auth.splash.SplashViewModel_HiltModules;
import com.zalmevik.app.view.auth.validate_user.setting_password.SetPasswordViewModel_HiltModules;
import com.zalmevik.app.view.filter.StudentFilterViewModel_HiltModules;
import com.zalmevik.app.view.main.activity.MainActivity_GeneratedInjector;
import com.zalmevik.app.view.main.dashboardTab.chat.ChatViewModel_HiltModules;
import com.zalmevik.app.view.main.dashboardTab.dashboard.presentaion.DashBoardViewModel_HiltModules;
import com.zalmevik.app.view.main.dashboardTab.fees.FeesPaymentsViewModel_HiltModules;
import com.zalmevik.app.view.main.dashboardTab.fees.details.FeesDetailsViewModel_HiltModules;
import com.zalmevik.app.view.main.dashboardTab.fees.pay.data.FeePaymentViewModel_HiltModules;
import com.zalmevik.app.view.main.dashboardTab.holidays.presentation.HolidayViewModel_HiltModules;
import com.zalmevik.app.view.main.dashboardTab.notices.add.AddNoticeViewModel_HiltModules;
import com.zalmevik.app.view.main.dashboardTab.notices.details.NoticeDetailsViewModel_HiltModules;
import com.zalmevik.app.view.main.dashboardTab.notices.list.data.remote.NoticesViewModel_HiltModules;
import com.zalmevik.app.view.main.dashboardTab.studentInfo.StudentInfoViewModel_HiltModules;
import com.zalmevik.app.view.main.dashboardTab.students.list.StudentViewModel_HiltModules;
import com.zalmevik.app.view.main.dashboardTab.teachers.TeachersViewModel_HiltModules;
import com.zalmevik.app.view.main.homeworkTab.create.ApplyAssignmentViewModel_HiltModules;
import com.zalmevik.app.view.main.homeworkTab.info.AssignmentDetailsViewModel_HiltModules;
import com.zalmevik.app.view.main.homeworkTab.list.AssignmentViewModel_HiltModules;
import com.zalmevik.app.view.main.leaveTab.apply.presentation.ApplyLeaveViewModel_HiltModules;
import com.zalmevik.app.view.main.leaveTab.details.LeaveDetailsViewModel_HiltModules;
import com.zalmevik.app.view.main.leaveTab.list.LeaveViewModel_HiltModules;
import com.zalmevik.app.view.main.settingsTab.changepassword.ChangePasswordViewModel_HiltModules;
import com.zalmevik.app.view.main.settingsTab.configuration.ConfigurationsViewModel_HiltModules;
import com.zalmevik.app.view.main.settingsTab.delete.DeleteAccountViewModel_HiltModules;
import com.zalmevik.app.view.main.settingsTab.profile.parentedit.ParentEditProfileViewModel_HiltModules;
import com.zalmevik.app.view.main.settingsTab.profile.studentedit.StudentEditProfileViewModel_HiltModules;
import com.zalmevik.app.view.main.settingsTab.profile.studentinfo.ParentProfileViewModel_HiltModules;
import com.zalmevik.app.view.main.settingsTab.profile.teacher.info.data.ProfileViewModel_HiltModules;
import com.zalmevik.app.view.main.settingsTab.profile.teacher_editprofile.TeacherEditProfileViewModel_HiltModules;
import com.zalmevik.app.view.main.settingsTab.profile.upload.UploadViewModel_HiltModules;
import com.zalmevik.app.view.main.settingsTab.settings.SettingsViewModel_HiltModules;
import com.zalmevik.app.view.main.settingsTab.staticpages.StaticPageViewModel_HiltModules;
import com.zalmevik.app.view.main.settingsTab.switchsheet.SwitchStudentViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import jakarta.inject.Singleton;

/**
 * A collection of components to be used with Hilt.
 */
public final class MyApp_HiltComponents {
  /**
   * The class only groups the nested components and modules; the private constructor keeps it from
   * ever being instantiated.
   */
  private MyApp_HiltComponents() {
  }

  /**
   * A component necessary to pass dependencies to a custom {@link android.view.View} that
   * also has fragment bindings.
   *
   * <p>Subcomponent of {@link FragmentC}.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Hilt's ViewComponentManager obtains this builder through the
     * ViewWithFragmentComponentBuilderEntryPoint that FragmentC implements, and the binding exists
     * only because FragmentC installs ViewWithFragmentCBuilderModule. A view built with it sees
     * fragment, activity, activity-retained and singleton bindings.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A component necessary to pass dependencies to a Fragment; it can create a
   * {@link ViewWithFragmentC}.
   *
   * <p>Subcomponent of {@link ActivityC}.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * This builder is reached through FragmentComponentBuilderEntryPoint on ActivityC. Once built,
     * FragmentC exposes the default view model factories through
     * DefaultViewModelFactories.FragmentEntryPoint, and it is also the parent that hands out
     * builders for ViewWithFragmentC.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A component necessary to pass dependencies to a custom {@link android.view.View}.
   *
   * <p>Subcomponent of {@link ActivityC}.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewC is a child of ActivityC rather than FragmentC, so views built with this builder get
     * activity and higher bindings but no fragment bindings. Its builder comes from
     * ViewComponentBuilderEntryPoint on ActivityC, bound by ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of a ViewModel.
   *
   * <p>Subcomponent of {@link ActivityRetainedC}.
   */
  @Subcomponent(modules = {
      AddNoticeViewModel_HiltModules.BindsModule.class,
      ApplyAssignmentViewModel_HiltModules.BindsModule.class,
      ApplyLeaveViewModel_HiltModules.BindsModule.class,
      AssignmentDetailsViewModel_HiltModules.BindsModule.class,
      AssignmentViewModel_HiltModules.BindsModule.class,
      ChangePasswordViewModel_HiltModules.BindsModule.class,
      ChatViewModel_HiltModules.BindsModule.class,
      ConfigurationsViewModel_HiltModules.BindsModule.class,
      DashBoardViewModel_HiltModules.BindsModule.class,
      DeleteAccountViewModel_HiltModules.BindsModule.class,
      FeePaymentViewModel_HiltModules.BindsModule.class,
      FeesDetailsViewModel_HiltModules.BindsModule.class,
      FeesPaymentsViewModel_HiltModules.BindsModule.class,
      ForgotPasswordViewModel_HiltModules.BindsModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      HolidayViewModel_HiltModules.BindsModule.class,
      LeaveDetailsViewModel_HiltModules.BindsModule.class,
      LeaveViewModel_HiltModules.BindsModule.class,
      LoginViewModel_HiltModules.BindsModule.class,
      MainViewModel_HiltModules.BindsModule.class,
      NoticeDetailsViewModel_HiltModules.BindsModule.class,
      NoticesViewModel_HiltModules.BindsModule.class,
      OnboardingViewModel_HiltModules.BindsModule.class,
      OtpViewModel_HiltModules.BindsModule.class,
      ParentEditProfileViewModel_HiltModules.BindsModule.class,
      ParentProfileViewModel_HiltModules.BindsModule.class,
      ProfileViewModel_HiltModules.BindsModule.class,
      ResetPasswordViewModel_HiltModules.BindsModule.class,
      SetPasswordViewModel_HiltModules.BindsModule.class,
      SettingsViewModel_HiltModules.BindsModule.class,
      SplashViewModel_HiltModules.BindsModule.class,
      StaticPageViewModel_HiltModules.BindsModule.class,
      StudentEditProfileViewModel_HiltModules.BindsModule.class,
      StudentFilterViewModel_HiltModules.BindsModule.class,
      StudentInfoViewModel_HiltModules.BindsModule.class,
      StudentViewModel_HiltModules.BindsModule.class,
      SwitchStudentViewModel_HiltModules.BindsModule.class,
      TeacherEditProfileViewModel_HiltModules.BindsModule.class,
      TeachersViewModel_HiltModules.BindsModule.class,
      UploadViewModel_HiltModules.BindsModule.class
  })
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ViewModelC installs one BindsModule per view model, while the KeyModule for each of the same
    // view models sits in ActivityRetainedC; the two lists currently name the same view models, so
    // adding or removing a view model means editing both. The builder is bound by
    // ViewModelCBuilderModule inside ActivityRetainedC, so view models can use activity-retained
    // and singleton bindings but nothing scoped to an activity, fragment or view.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A component necessary to pass dependencies to an Activity.
   *
   * <p>Subcomponent of {@link ActivityRetainedC}.
   */
  @Subcomponent(modules = {
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
      FragmentCBuilderModule.class,
      ViewCBuilderModule.class
  })
  public abstract static class ActivityC implements MainActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Besides holding activity bindings, ActivityC implements MainActivity_GeneratedInjector,
    // which is how the main activity receives its fields. It installs FragmentCBuilderModule and
    // ViewCBuilderModule, which makes it the parent of both. Its builder is fetched by
    // ActivityComponentManager through ActivityComponentBuilderEntryPoint on ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the running Activity and survives
   * configuration changes.
   *
   * <p>Subcomponent of {@link SingletonC}.
   */
  @Subcomponent(modules = {
      AddNoticeViewModel_HiltModules.KeyModule.class,
      ApplyAssignmentViewModel_HiltModules.KeyModule.class,
      ApplyLeaveViewModel_HiltModules.KeyModule.class,
      AssignmentDetailsViewModel_HiltModules.KeyModule.class,
      AssignmentViewModel_HiltModules.KeyModule.class,
      ChangePasswordViewModel_HiltModules.KeyModule.class,
      ChatViewModel_HiltModules.KeyModule.class,
      ConfigurationsViewModel_HiltModules.KeyModule.class,
      DashBoardViewModel_HiltModules.KeyModule.class,
      DeleteAccountViewModel_HiltModules.KeyModule.class,
      FeePaymentViewModel_HiltModules.KeyModule.class,
      FeesDetailsViewModel_HiltModules.KeyModule.class,
      FeesPaymentsViewModel_HiltModules.KeyModule.class,
      ForgotPasswordViewModel_HiltModules.KeyModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HiltWrapper_ActivitySavedStateHandleModule.class,
      HolidayViewModel_HiltModules.KeyModule.class,
      LeaveDetailsViewModel_HiltModules.KeyModule.class,
      LeaveViewModel_HiltModules.KeyModule.class,
      LoginViewModel_HiltModules.KeyModule.class,
      MainViewModel_HiltModules.KeyModule.class,
      ActivityCBuilderModule.class,
      ViewModelCBuilderModule.class,
      NoticeDetailsViewModel_HiltModules.KeyModule.class,
      NoticesViewModel_HiltModules.KeyModule.class,
      OnboardingViewModel_HiltModules.KeyModule.class,
      OtpViewModel_HiltModules.KeyModule.class,
      ParentEditProfileViewModel_HiltModules.KeyModule.class,
      ParentProfileViewModel_HiltModules.KeyModule.class,
      ProfileViewModel_HiltModules.KeyModule.class,
      ResetPasswordViewModel_HiltModules.KeyModule.class,
      SetPasswordViewModel_HiltModules.KeyModule.class,
      SettingsViewModel_HiltModules.KeyModule.class,
      SplashViewModel_HiltModules.KeyModule.class,
      StaticPageViewModel_HiltModules.KeyModule.class,
      StudentEditProfileViewModel_HiltModules.KeyModule.class,
      StudentFilterViewModel_HiltModules.KeyModule.class,
      StudentInfoViewModel_HiltModules.KeyModule.class,
      StudentViewModel_HiltModules.KeyModule.class,
      SwitchStudentViewModel_HiltModules.KeyModule.class,
      TeacherEditProfileViewModel_HiltModules.KeyModule.class,
      TeachersViewModel_HiltModules.KeyModule.class,
      UploadViewModel_HiltModules.KeyModule.class
  })
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // ActivityRetainedC installs ActivityCBuilderModule and ViewModelCBuilderModule, so an
    // activity's component and its view models' components both draw on the bindings held here.
    // The lifecycle and SavedStateHandle modules in its list supply those shared objects.
    // SingletonC hands out this builder through the ActivityRetainedComponentBuilderEntryPoint it
    // implements.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A component necessary to pass dependencies to a Service.
   *
   * <p>Subcomponent of {@link SingletonC}.
   */
  @Subcomponent
  public abstract static class ServiceC implements MyFirebaseMessagingService_GeneratedInjector, ServiceComponent, GeneratedComponent {
    /**
     * ServiceC implements MyFirebaseMessagingService_GeneratedInjector, so the messaging service
     * is injected from here. With no modules of its own, the service can only receive
     * singleton-level bindings. ServiceComponentManager gets this builder through
     * ServiceComponentBuilderEntryPoint on SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the application.
   *
   * <p>Its subcomponents are:
   * <ul>
   * <li>{@link ActivityRetainedC}
   * <li>{@link ServiceC}
   * </ul>
   */
  @Singleton
  @javax.inject.Singleton
  @Component(modules = {
      ApiModule.class,
      ApplicationContextModule.class,
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      ActivityRetainedCBuilderModule.class,
      ServiceCBuilderModule.class,
      RepositoryModule.class
  })
  public abstract static class SingletonC implements MyApp_GeneratedInjector, AppEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Naming ViewWithFragmentC in subcomponents makes it a child of whichever component installs
   * this module, which here is only FragmentC.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes the concrete builder under Hilt's general builder type; without it, the request made
     * by ViewComponentManager for a ViewWithFragmentComponentBuilder would have no binding and the
     * graph would fail to build.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so every FragmentC is a child of an activity component and inherits
   * its bindings.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentManager ask for the general FragmentComponentBuilder and receive
     * FragmentC's builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC alongside FragmentCBuilderModule, which is why ViewC and FragmentC are
   * siblings rather than parent and child.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Maps the general ViewComponentBuilder to ViewC's builder, so plain custom views resolve to
     * ViewC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not ActivityC; moving it would change which bindings view
   * models can see and tie them to the activity instead.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * HiltViewModelFactory requests a ViewModelComponentBuilder; this binding makes that request
     * return ViewModelC's builder, whose BindsModule list decides which view models can be
     * created.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is built beneath an activity-retained
   * component and can use its bindings.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Maps Hilt's ActivityComponentBuilder to ActivityC's builder, the type
     * ActivityComponentManager looks up.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ActivityRetainedC one of its two direct children.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Binds ActivityRetainedC's builder under ActivityRetainedComponentBuilder, the type fetched
     * through the ActivityRetainedComponentBuilderEntryPoint on SingletonC.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ServiceC its other direct child beside ActivityRetainedC.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Maps ServiceComponentBuilder to ServiceC's builder, the type ServiceComponentManager
     * requests when injecting a service.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
