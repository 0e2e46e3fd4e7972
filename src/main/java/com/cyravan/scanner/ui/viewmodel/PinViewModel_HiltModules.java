package com.cyravan.scanner.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PinViewModel_HiltModules {
  private PinViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyravan.scanner.ui.viewmodel.PinViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Map key must equal the string the key module adds to the set above; both spell this view
     * model's fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.cyravan.scanner.ui.viewmodel.PinViewModel")
    public abstract ViewModel binds(PinViewModel vm);
  }
}
