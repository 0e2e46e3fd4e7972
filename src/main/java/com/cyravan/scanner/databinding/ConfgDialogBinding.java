/*
 * Binds the confg_dialog layout: a ConstraintLayout root holding two Buttons and two Material
 * TextInputEditText fields. inflate creates the view tree and passes it to bind. bind looks up the
 * four ids in order and throws a NullPointerException naming the first missing one, so only a
 * complete set reaches the private constructor.
 */
package com.cyravan.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.cyravan.scanner.R;

public final class ConfgDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final TextInputEditText selectBluetooth;

  @NonNull
  public final TextInputEditText selectPrinter;

  private ConfgDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button button2,
      @NonNull Button button3, @NonNull TextInputEditText selectBluetooth,
      @NonNull TextInputEditText selectPrinter) {
    this.rootView = rootView;
    this.button2 = button2;
    this.button3 = button3;
    this.selectBluetooth = selectBluetooth;
    this.selectPrinter = selectPrinter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout parameters here. Attachment happens through addView
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.confg_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfgDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Lookups run button2, button3, selectBluetooth, then selectPrinter. If button3 is missing, id
    // is left at R.id.button3 and the later two are never searched.
    missingId: {
      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.selectBluetooth;
      TextInputEditText selectBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (selectBluetooth == null) {
        break missingId;
      }

      id = R.id.selectPrinter;
      TextInputEditText selectPrinter = ViewBindings.findChildViewById(rootView, id);
      if (selectPrinter == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-view message.
      return new ConfgDialogBinding((ConstraintLayout) rootView, button2, button3, selectBluetooth,
          selectPrinter);
    }
    // Converts the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
