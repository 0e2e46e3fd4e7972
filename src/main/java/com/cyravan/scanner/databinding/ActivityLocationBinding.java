/*
 * Holds typed references to the activity_location layout's root ConstraintLayout and its two
 * CardViews, dcCardView and taesCardView. inflate builds the view tree and hands it to bind. bind
 * finds both cards and throws if either is absent, so a returned binding always has every field
 * set.
 */
package com.cyravan.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.scanner.R;

public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView dcCardView;

  @NonNull
  public final CardView taesCardView;

  private ActivityLocationBinding(@NonNull ConstraintLayout rootView, @NonNull CardView dcCardView,
      @NonNull CardView taesCardView) {
    this.rootView = rootView;
    this.dcCardView = dcCardView;
    this.taesCardView = taesCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets layout params come from the parent; the
    // view is added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, and the first missing view breaks out with id
    // still naming it; a layout without taesCardView throws with that view's resource name.
    missingId: {
      id = R.id.dcCardView;
      CardView dcCardView = ViewBindings.findChildViewById(rootView, id);
      if (dcCardView == null) {
        break missingId;
      }

      id = R.id.taesCardView;
      CardView taesCardView = ViewBindings.findChildViewById(rootView, id);
      if (taesCardView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, otherwise this cast throws.
      return new ActivityLocationBinding((ConstraintLayout) rootView, dcCardView, taesCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
