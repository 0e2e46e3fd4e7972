/*
 * Declares the Dagger component tree for the app. SingletonC is the root, and each nested builder
 * module names a subcomponent, which attaches that subcomponent as a child of whichever component
 * installs the module. The resulting hierarchy is SingletonC over ServiceC and ActivityRetainedC,
 * ActivityRetainedC over ActivityC and ViewModelC, ActivityC over FragmentC and ViewC, and
 * FragmentC over ViewWithFragmentC. Each child can use its ancestors' bindings, and each scope
 * annotation ties an object's lifetime to one instance of its component. The injector interfaces
 * the components implement supply the inject methods for the listed application, activity and
 * fragment classes.
 */
package com.cyravan.scanner;

import com.cyravan.scanner.di.AMQP;
import com.cyravan.scanner.di.BluetoothManagerDi;
import com.cyravan.scanner.di.DataBaseModule;
import com.cyravan.scanner.di.NetworkModule;
import com.cyravan.scanner.di.PermisionMannager;
import com.cyravan.scanner.di.PreferencesHelper;
import com.cyravan.scanner.ui.view.ActionFragment_GeneratedInjector;
import com.cyravan.scanner.ui.view.BoxDetails_GeneratedInjector;
import com.cyravan.scanner.ui.view.ConfigFragment_GeneratedInjector;
import com.cyravan.scanner.ui.view.FragmentBoxing_GeneratedInjector;
import com.cyravan.scanner.ui.view.PackingFragment_GeneratedInjector;
import com.cyravan.scanner.ui.view.PinFragment_GeneratedInjector;
import com.cyravan.scanner.ui.view.StatusProcessFragment_GeneratedInjector;
import com.cyravan.scanner.ui.view.activites.BluetoothSelection_GeneratedInjector;
import com.cyravan.scanner.ui.view.activites.BoxDetailsActivity_GeneratedInjector;
import com.cyravan.scanner.ui.view.activites.BoxScan_GeneratedInjector;
import com.cyravan.scanner.ui.view.activites.Config_GeneratedInjector;
import com.cyravan.scanner.ui.view.activites.DCActivity_GeneratedInjector;
import com.cyravan.scanner.ui.view.activites.LocationActivity_GeneratedInjector;
import com.cyravan.scanner.ui.view.activites.MainActivity_GeneratedInjector;
import com.cyravan.scanner.ui.view.activites.PrinterSelection_GeneratedInjector;
import com.cyravan.scanner.ui.view.activites.StepContainer_GeneratedInjector;
import com.cyravan.scanner.ui.view.activites.StepPacking_GeneratedInjector;
import com.cyravan.scanner.ui.view.activites.StepScan_GeneratedInjector;
import com.cyravan.scanner.ui.view.fragments.DCFragment_GeneratedInjector;
import com.cyravan.scanner.ui.viewmodel.BTSelection_HiltModules;
import com.cyravan.scanner.ui.viewmodel.BTViewModel_HiltModules;
import com.cyravan.scanner.ui.viewmodel.BoxViewModel_HiltModules;
import com.cyravan.scanner.ui.viewmodel.CupsViewModel_HiltModules;
import com.cyravan.scanner.ui.viewmodel.DCViewModel_HiltModules;
import com.cyravan.scanner.ui.viewmodel.PinViewModel_HiltModules;
import com.cyravan.scanner.ui.viewmodel.ProductionRecordViewModel_HiltModules;
import com.cyravan.scanner.ui.viewmodel.ShippingLabelViewModel_HiltModules;
import com.cyravan.scanner.ui.viewmodel.StepViewModel_HiltModules;
import com.cyravan.scanner.ui.viewmodel.ViewModelScan_HiltModules;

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
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a holder: the components are nested static types in one namespace, and nothing
 * here keeps state.
 */
public final class Application_HiltComponents {
  /**
   * The private constructor keeps the holder from being instantiated, so only its nested types are
   * used.
   */
  private Application_HiltComponents() {}

  /**
   * Root component. The app-wide modules listed here, from PermisionMannager through
   * BluetoothManagerDi, supply bindings that every descendant can see. ServiceCBuilderModule and
   * ActivityRetainedCBuilderModule make ServiceC and ActivityRetainedC its direct children.
   * Without either of those builder modules, that whole branch of the tree would be cut off from
   * the root.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          ServiceCBuilderModule.class,
          ActivityRetainedCBuilderModule.class,
          PermisionMannager.class,
          NetworkModule.class,
          PreferencesHelper.class,
          AMQP.class,
          DataBaseModule.class,
          BluetoothManagerDi.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements Application_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Service-level child of SingletonC with no modules of its own, so it only adds the
   * ServiceScoped scope on top of the root's bindings.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * This builder is reached through the ServiceComponentBuilderEntryPoint that SingletonC
     * implements, and ServiceCBuilderModule exposes it under the ServiceComponentBuilder type.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Naming ServiceC in subcomponents is what makes it a child of SingletonC, the only component
   * that installs this module.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Aliases the library's builder interface to ServiceC.Builder, so code that asks for a
     * ServiceComponentBuilder gets one that builds ServiceC without naming this class.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Retained child of SingletonC whose builder modules make ActivityC and ViewModelC its children,
   * so activities and view models below it share the objects scoped here. The ten KeyModule
   * entries pair one-to-one with the ten BindsModule entries in ViewModelC, and the two lists are
   * kept matched view model by view model.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ViewModelScan_HiltModules.KeyModule.class,
          BoxViewModel_HiltModules.KeyModule.class,
          DCViewModel_HiltModules.KeyModule.class,
          StepViewModel_HiltModules.KeyModule.class,
          BTViewModel_HiltModules.KeyModule.class,
          BTSelection_HiltModules.KeyModule.class,
          PinViewModel_HiltModules.KeyModule.class,
          CupsViewModel_HiltModules.KeyModule.class,
          ShippingLabelViewModel_HiltModules.KeyModule.class,
          ProductionRecordViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Obtained through the builder entry point that SingletonC implements, then bound by
    // ActivityRetainedCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Only SingletonC installs this module, which makes ActivityRetainedC its child.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Maps ActivityRetainedComponentBuilder to ActivityRetainedC.Builder, the single builder for
     * this branch of the tree.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Per-activity child of ActivityRetainedC, with FragmentCBuilderModule and ViewCBuilderModule
   * placing FragmentC and ViewC beneath it. It implements the injector of each of the eleven
   * listed activities, so each of them is injected from this component and sees activity-scoped,
   * retained and singleton bindings.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements BluetoothSelection_GeneratedInjector,
      MainActivity_GeneratedInjector,
      StepScan_GeneratedInjector,
      StepPacking_GeneratedInjector,
      Config_GeneratedInjector,
      StepContainer_GeneratedInjector,
      BoxDetailsActivity_GeneratedInjector,
      DCActivity_GeneratedInjector,
      BoxScan_GeneratedInjector,
      LocationActivity_GeneratedInjector,
      PrinterSelection_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Reached through the ActivityComponentBuilderEntryPoint that ActivityRetainedC implements, so
    // an activity component can only be built from a retained one.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Only ActivityRetainedC lists this module, which places ActivityC under that component.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Lets a request for ActivityComponentBuilder resolve to ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Per-fragment child of ActivityC covering the eight listed fragments. It inherits activity
   * bindings, and ViewWithFragmentCBuilderModule gives it ViewWithFragmentC as its only child.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements ActionFragment_GeneratedInjector,
      BoxDetails_GeneratedInjector,
      PackingFragment_GeneratedInjector,
      FragmentBoxing_GeneratedInjector,
      PinFragment_GeneratedInjector,
      ConfigFragment_GeneratedInjector,
      StatusProcessFragment_GeneratedInjector,
      DCFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Reached through the FragmentComponentBuilderEntryPoint that ActivityC implements.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Only ActivityC installs this module, so each FragmentC instance hangs off an activity
   * component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Binds FragmentComponentBuilder to FragmentC.Builder, the only fragment builder in the tree.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * View child of ActivityC with no modules. It sees activity-level bindings but none from
   * FragmentC, because it sits on a separate branch.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Reached through the ViewComponentBuilderEntryPoint that ActivityC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Only ActivityC installs this module, which makes ViewC its child.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Binds ViewComponentBuilder to ViewC.Builder, so view injection under an activity resolves to
     * this component.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Shares ViewC's scope but sits under FragmentC, so its views can also use fragment-scoped
   * bindings. Keeping the two separate gives a view inside a fragment and a view attached directly
   * to an activity different parents.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Reached through the ViewWithFragmentComponentBuilderEntryPoint that FragmentC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Only FragmentC installs this module, which places ViewWithFragmentC under it.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Per-view-model child of ActivityRetainedC rather than ActivityC, so view models never see
   * activity- or fragment-scoped bindings. The ten BindsModule entries, together with the
   * HiltViewModelFactory module, supply the view models that the factory entry point hands back.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ViewModelScan_HiltModules.BindsModule.class,
          BoxViewModel_HiltModules.BindsModule.class,
          DCViewModel_HiltModules.BindsModule.class,
          StepViewModel_HiltModules.BindsModule.class,
          BTViewModel_HiltModules.BindsModule.class,
          BTSelection_HiltModules.BindsModule.class,
          PinViewModel_HiltModules.BindsModule.class,
          CupsViewModel_HiltModules.BindsModule.class,
          ShippingLabelViewModel_HiltModules.BindsModule.class,
          ProductionRecordViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Exposed as ViewModelComponentBuilder by the binding in ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Only ActivityRetainedC installs this module, which ties each ViewModelC to a retained
   * component rather than to a single activity instance.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Binds ViewModelComponentBuilder to ViewModelC.Builder, the last link between the retained
     * component and its view models.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }
}
