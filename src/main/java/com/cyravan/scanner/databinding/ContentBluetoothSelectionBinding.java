/*
 * Wraps the content_bluetooth_selection layout, exposing only its ConstraintLayout root and no
 * child views. inflate builds the view tree and passes it to bind, which checks the root, casts it
 * and stores it.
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

public final class ContentBluetoothSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentBluetoothSelectionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBluetoothSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBluetoothSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_bluetooth_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBluetoothSelectionBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this explicit check is the only place a null root is rejected.
    // It fails with the message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ContentBluetoothSelectionBinding((ConstraintLayout) rootView);
  }
}
