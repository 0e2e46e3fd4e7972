/*
 * Hooks ViewModelScan into Hilt's view-model lookup. KeyModule adds its qualified name to the key
 * set, and BindsModule stores the injected instance in the view-model map under the identical
 * string.
 */
package com.cyravan.scanner.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ViewModelScan_HiltModules {
  private ViewModelScan_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to equal the @StringKey value on binds, or the key has no matching map entry.
      return "com.cyravan.scanner.ui.viewmodel.ViewModelScan";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cyravan.scanner.ui.viewmodel.ViewModelScan")
    @HiltViewModelMap
    public abstract ViewModel binds(ViewModelScan vm);
  }
}
