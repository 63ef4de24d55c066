/*
 * Declares the method a Dagger component implements to supply MainActivity with its dependencies.
 */
package com.zalmevik.app.view.main.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
