/*
 * Gives typed access to the fragment_packing layout: a RecyclerView for the box list, text views
 * for box quantity, export date and carrier, and the create-box button. bind resolves all five by
 * id in a fixed order and throws naming the first one missing. Because of that, callers can use
 * every field without null checks.
 */
package com.cyravan.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.scanner.R;

public final class FragmentPackingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView boxListRecycle;

  @NonNull
  public final TextView boxQtyNumber;

  @NonNull
  public final Button btnCreateBox;

  @NonNull
  public final TextView exportDate;

  @NonNull
  public final TextView packingCarrier;

  private FragmentPackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView boxListRecycle, @NonNull TextView boxQtyNumber,
      @NonNull Button btnCreateBox, @NonNull TextView exportDate,
      @NonNull TextView packingCarrier) {
    this.rootView = rootView;
    this.boxListRecycle = boxListRecycle;
    this.boxQtyNumber = boxQtyNumber;
    this.btnCreateBox = btnCreateBox;
    this.exportDate = exportDate;
    this.packingCarrier = packingCarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for its layout params but not attached; it is added by hand only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_packing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackingBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order below and the block exits at the first failure; if both
    // exportDate and packingCarrier are missing, the error names exportDate only.
    missingId: {
      id = R.id.boxListRecycle;
      RecyclerView boxListRecycle = ViewBindings.findChildViewById(rootView, id);
      if (boxListRecycle == null) {
        break missingId;
      }

      id = R.id.boxQtyNumber;
      TextView boxQtyNumber = ViewBindings.findChildViewById(rootView, id);
      if (boxQtyNumber == null) {
        break missingId;
      }

      id = R.id.btnCreateBox;
      // The view with this id must be a Button or a subclass; another widget type fails with a
      // ClassCastException rather than the missing-view error.
      Button btnCreateBox = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateBox == null) {
        break missingId;
      }

      id = R.id.exportDate;
      TextView exportDate = ViewBindings.findChildViewById(rootView, id);
      if (exportDate == null) {
        break missingId;
      }

      id = R.id.packingCarrier;
      TextView packingCarrier = ViewBindings.findChildViewById(rootView, id);
      if (packingCarrier == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, otherwise this cast throws.
      return new FragmentPackingBinding((ConstraintLayout) rootView, boxListRecycle, boxQtyNumber,
          btnCreateBox, exportDate, packingCarrier);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
