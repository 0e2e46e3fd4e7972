/*
 * Registers CupsViewModel with Hilt's view model lookup through two Dagger modules. KeyModule adds
 * the class-name key to the key set, and BindsModule maps that key to the view model.
 */
package com.cyravan.scanner.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CupsViewModel_HiltModules {
  private CupsViewModel_HiltModules() {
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
      // This string must equal the @StringKey in BindsModule exactly, or the key set and the view
      // model map would disagree.
      return "com.cyravan.scanner.ui.viewmodel.CupsViewModel";
    }
  }

  @dagger.Module
  @SuppressWarnings("unchecked")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A Binds method has no body: Dagger supplies the CupsViewModel, built with no arguments by
     * its factory, under this map key.
     */
    @IntoMap
    @StringKey("com.cyravan.scanner.ui.viewmodel.CupsViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel binds(CupsViewModel vm);
  }
}
