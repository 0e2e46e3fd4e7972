/*
 * Binds the fragment_pin layout to typed fields for its progress bar and PIN text field. bind
 * looks up pinProgress first, then txtPin, and builds the binding only when both exist.
 */
package com.cyravan.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.scanner.R;

public final class FragmentPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pinProgress;

  @NonNull
  public final EditText txtPin;

  private FragmentPinBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pinProgress,
      @NonNull EditText txtPin) {
    this.rootView = rootView;
    this.pinProgress = pinProgress;
    this.txtPin = txtPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for its layout params but not attached; it is added by hand only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with id still holding its id, so the error names exactly
    // that view; if both are missing, it names pinProgress.
    missingId: {
      id = R.id.pinProgress;
      ProgressBar pinProgress = ViewBindings.findChildViewById(rootView, id);
      if (pinProgress == null) {
        break missingId;
      }

      id = R.id.txtPin;
      EditText txtPin = ViewBindings.findChildViewById(rootView, id);
      if (txtPin == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, otherwise this cast throws.
      return new FragmentPinBinding((ConstraintLayout) rootView, pinProgress, txtPin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
