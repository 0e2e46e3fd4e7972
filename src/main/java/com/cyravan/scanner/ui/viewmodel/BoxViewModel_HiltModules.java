/*
 * Registers BoxViewModel with Hilt's view model lookup through two Dagger modules. KeyModule puts
 * the class-name key into the key set, and BindsModule maps the same key to the view model.
 */
package com.cyravan.scanner.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BoxViewModel_HiltModules {
  private BoxViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @SuppressWarnings("unchecked")
    public static String provide() {
      // This string must match the @StringKey in BindsModule exactly, or the key set and the view
      // model map fall out of step.
      return "com.cyravan.scanner.ui.viewmodel.BoxViewModel";
    }
  }

  @dagger.Module
  @SuppressWarnings("unchecked")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A Binds method has no body: Dagger supplies the BoxViewModel it knows how to build and files
     * it under this key.
     */
    @IntoMap
    @StringKey("com.cyravan.scanner.ui.viewmodel.BoxViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel binds(BoxViewModel vm);
  }
}
