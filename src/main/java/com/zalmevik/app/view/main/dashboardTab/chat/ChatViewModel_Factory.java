/*
 * Builds ChatViewModel for Dagger from four dependencies: a chat repository, a student repository,
 * a teacher repository and a session manager. create stores one provider for each, get asks every
 * provider for a value on each call, and newInstance passes the four values to the constructor in
 * that fixed order.
 */
package com.zalmevik.app.view.main.dashboardTab.chat;

import com.zalmevik.app.core.SessionManager;
import com.zalmevik.app.view.main.dashboardTab.students.remote.repository.StudentRepository;
import com.zalmevik.app.view.main.dashboardTab.teachers.repository.TeacherRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Only providers are held, not resolved values, so the dependencies are looked up again each time
 * get runs.
 */
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<ChatRepository> repositoryProvider;

  private final Provider<StudentRepository> studentRepositoryProvider;

  private final Provider<TeacherRepository> teacherRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private ChatViewModel_Factory(Provider<ChatRepository> repositoryProvider,
      Provider<StudentRepository> studentRepositoryProvider,
      Provider<TeacherRepository> teacherRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.studentRepositoryProvider = studentRepositoryProvider;
    this.teacherRepositoryProvider = teacherRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ChatViewModel get() {
    // The four get calls run left to right, so providers are resolved in the order repository,
    // student, teacher, session; if one throws, the rest are not called and no view model is
    // built.
    return newInstance(repositoryProvider.get(), studentRepositoryProvider.get(), teacherRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static ChatViewModel_Factory create(Provider<ChatRepository> repositoryProvider,
      Provider<StudentRepository> studentRepositoryProvider,
      Provider<TeacherRepository> teacherRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ChatViewModel_Factory(repositoryProvider, studentRepositoryProvider, teacherRepositoryProvider, sessionManagerProvider);
  }

  public static ChatViewModel newInstance(ChatRepository repository,
      StudentRepository studentRepository, TeacherRepository teacherRepository,
      SessionManager sessionManager) {
    return new ChatViewModel(repository, studentRepository, teacherRepository, sessionManager);
  }
}
