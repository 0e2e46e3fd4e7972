/*
 * Gives typed access to the shipping_label_preview layout's cancel button, OK button and image,
 * held under a LinearLayout root. Each inflate overload builds the tree and passes its root to
 * bind. Bind finds the three children in order and constructs the holder only when all are
 * present, and throws a NullPointerException naming the first one missing otherwise.
 */
package com.cyravan.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.scanner.R;

public final class ShippingLabelPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView dialogImage;

  private ShippingLabelPreviewBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull ImageView dialogImage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.dialogImage = dialogImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingLabelPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the layout's root element are not turned
    // into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingLabelPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root on its own; the next lines do that. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.shipping_label_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingLabelPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first child not found. For
    // example, with btnCancel present and btnOk absent, the message names btnOk even if
    // dialog_image is missing too.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.dialog_image;
      ImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups have succeeded.
      return new ShippingLabelPreviewBinding((LinearLayout) rootView, btnCancel, btnOk,
          dialogImage);
    }
    // getResourceName turns the numeric id left by the failed lookup into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
