/*
 * Binds the step layout's RecyclerView, ProgressBar and TextView to typed fields over a
 * ConstraintLayout root. Both inflate overloads end in bind, as does calling bind on an existing
 * view. bind looks up the three children by id in a fixed order and throws NullPointerException
 * with the first missing view's resource name if any is absent.
 */
package com.cyravan.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.scanner.R;

public final class ActivityStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewStatus;

  @NonNull
  public final ProgressBar stepProcess;

  @NonNull
  public final TextView textView3;

  private ActivityStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewStatus, @NonNull ProgressBar stepProcess,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.recyclerViewStatus = recyclerViewStatus;
    this.stepProcess = stepProcess;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that bind receives the layout root, not parent. It then
    // attaches by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so on a break it names the view that was missing, and the
    // later lookups are skipped.
    missingId: {
      id = R.id.recyclerViewStatus;
      RecyclerView recyclerViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStatus == null) {
        break missingId;
      }

      id = R.id.stepProcess;
      ProgressBar stepProcess = ViewBindings.findChildViewById(rootView, id);
      if (stepProcess == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Only reached once all three children were found. The cast fails with ClassCastException
      // unless the root is a ConstraintLayout.
      return new ActivityStepBinding((ConstraintLayout) rootView, recyclerViewStatus, stepProcess,
          textView3);
    }
    // Converts the failing numeric id into its resource name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
