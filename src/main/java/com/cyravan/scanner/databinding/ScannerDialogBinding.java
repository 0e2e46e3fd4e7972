/*
 * Wraps the scanner_dialog layout, a ConstraintLayout root whose one required child is the
 * devicesRecycleView RecyclerView. Inflate builds the tree and passes it to bind. Bind checks that
 * child before returning the holder, and throws a NullPointerException naming it if it is absent.
 */
package com.cyravan.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.scanner.R;

public final class ScannerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView devicesRecycleView;

  private ScannerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView devicesRecycleView) {
    this.rootView = rootView;
    this.devicesRecycleView = devicesRecycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters, and addView attaches
    // it afterwards. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.scanner_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is a single lookup, so on failure id still holds R.id.devicesRecycleView and the
      // exception below names it.
      id = R.id.devicesRecycleView;
      RecyclerView devicesRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (devicesRecycleView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root class throws
      // ClassCastException here.
      return new ScannerDialogBinding((ConstraintLayout) rootView, devicesRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
