/*
 * Binds the eight required child views of the activity_bluetooth_selection layout to typed final
 * fields. inflate turns the layout resource into a view tree, and bind then looks up each child by
 * id in a fixed order. If any child is absent, bind throws a NullPointerException naming the first
 * missing id, so a binding either holds every view or is never created. The root must be a
 * ConstraintLayout, because bind casts it to one.
 */
package com.cyravan.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.scanner.R;

public final class ActivityBluetoothSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnConfigClose;

  @NonNull
  public final Button btnConfigSave;

  @NonNull
  public final Button btnLuck;

  @NonNull
  public final ProgressBar pinProgress;

  @NonNull
  public final RecyclerView printers;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar settingToolbar;

  @NonNull
  public final Switch useCameraAsScanner;

  private ActivityBluetoothSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnConfigClose, @NonNull Button btnConfigSave, @NonNull Button btnLuck,
      @NonNull ProgressBar pinProgress, @NonNull RecyclerView printers,
      @NonNull ProgressBar progress, @NonNull Toolbar settingToolbar,
      @NonNull Switch useCameraAsScanner) {
    this.rootView = rootView;
    this.btnConfigClose = btnConfigClose;
    this.btnConfigSave = btnConfigSave;
    this.btnLuck = btnLuck;
    this.pinProgress = pinProgress;
    this.printers = printers;
    this.progress = progress;
    this.settingToolbar = settingToolbar;
    this.useCameraAsScanner = useCameraAsScanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. A parent passed
    // here still supplies layout params, and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_bluetooth_selection, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that finds nothing breaks out of this labelled block. Control then skips the
    // constructor and reaches the error path with id still holding the failing lookup.
    missingId: {
      // Setting id before each lookup is what lets the error message name the exact view. For
      // example, if btnLuck is absent, id stays R.id.btnLuck when the break happens.
      id = R.id.btnConfigClose;
      ImageButton btnConfigClose = ViewBindings.findChildViewById(rootView, id);
      if (btnConfigClose == null) {
        break missingId;
      }

      id = R.id.btnConfigSave;
      Button btnConfigSave = ViewBindings.findChildViewById(rootView, id);
      if (btnConfigSave == null) {
        break missingId;
      }

      id = R.id.btnLuck;
      // Lookups run in declaration order and stop at the first missing view, so later ids are not
      // checked once one fails.
      Button btnLuck = ViewBindings.findChildViewById(rootView, id);
      if (btnLuck == null) {
        break missingId;
      }

      id = R.id.pinProgress;
      ProgressBar pinProgress = ViewBindings.findChildViewById(rootView, id);
      if (pinProgress == null) {
        break missingId;
      }

      id = R.id.printers;
      RecyclerView printers = ViewBindings.findChildViewById(rootView, id);
      if (printers == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The resource id is setting_toolbar, while the field is settingToolbar, so a rename in the
      // layout must keep this id.
      id = R.id.setting_toolbar;
      Toolbar settingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingToolbar == null) {
        break missingId;
      }

      id = R.id.useCameraAsScanner;
      Switch useCameraAsScanner = ViewBindings.findChildViewById(rootView, id);
      if (useCameraAsScanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the passed view tree is not a
      // ConstraintLayout, even when all children were found.
      return new ActivityBluetoothSelectionBinding((ConstraintLayout) rootView, btnConfigClose,
          btnConfigSave, btnLuck, pinProgress, printers, progress, settingToolbar,
          useCameraAsScanner);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
