/*
 * Gives typed access to the scan_box_dialog layout's cancel button, image and text view, held
 * under a LinearLayout root. Each inflate overload builds the tree and hands its root to bind.
 * Bind looks up the three children in order and builds the holder only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.cyravan.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.scanner.R;

public final class ScanBoxDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBoxDialogCancel;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView;

  private ScanBoxDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBoxDialogCancel, @NonNull ImageView imageView3,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnBoxDialogCancel = btnBoxDialogCancel;
    this.imageView3 = imageView3;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanBoxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanBoxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it never attaches the root itself; addView below does that.
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.scan_box_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanBoxDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out leaves id on the first missing child.
    // For example, if imageView3 and textView are both absent, the message names imageView3.
    missingId: {
      id = R.id.btnBoxDialogCancel;
      Button btnBoxDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnBoxDialogCancel == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found.
      return new ScanBoxDialogBinding((LinearLayout) rootView, btnBoxDialogCancel, imageView3,
          textView);
    }
    // getResourceName turns the numeric id left by the break into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
