/*
 * Wraps the step-container layout, whose only bound view is its ConstraintLayout root. inflate
 * builds the layout and passes it to bind, bind wraps an existing root, and getRoot returns it.
 */
package com.cyravan.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyravan.scanner.R;

public final class ActivityStepContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityStepContainerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so the returned view is the root itself; attaching is then done by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_step_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepContainerBinding bind(@NonNull View rootView) {
    // With no child lookups, the only check is that rootView is present. Failure throws
    // NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityStepContainerBinding((ConstraintLayout) rootView);
  }
}
