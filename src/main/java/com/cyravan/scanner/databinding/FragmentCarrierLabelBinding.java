/*
 * Binds the fragment_carrier_label layout: a FrameLayout root holding a progress bar and an
 * included toolbar. inflate creates the tree and passes its root to bind, which finds both
 * children by ID and wraps the toolbar in a ToolbarBinding before building the instance. If either
 * view is absent, bind throws a NullPointerException naming the missing ID.
 */
package com.cyravan.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.scanner.R;

public final class FragmentCarrierLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar prProgress;

  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentCarrierLabelBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar prProgress, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.prProgress = prProgress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarrierLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarrierLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the inflated root itself; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_carrier_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarrierLabelBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw below names whichever of prProgress or toolbar was
    // missing; prProgress is checked first.
    int id;
    missingId: {
      id = R.id.prProgress;
      ProgressBar prProgress = ViewBindings.findChildViewById(rootView, id);
      if (prProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new FragmentCarrierLabelBinding((FrameLayout) rootView, prProgress, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
