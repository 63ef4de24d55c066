package com.zalmevik.app.app;

/**
 * Injection hook for the application. The singleton component implements it; MyApp has no
 * injected fields, so the call fills nothing.
 */
public interface MyApp_GeneratedInjector {
  void injectMyApp(MyApp myApp);
}
