package com.cyravan.scanner;

// Injects the app's Application class
public interface Application_GeneratedInjector {
  /**
   * SingletonC implements this, so application fields come from the root component.
   */
  void injectApplication(Application application);
}
