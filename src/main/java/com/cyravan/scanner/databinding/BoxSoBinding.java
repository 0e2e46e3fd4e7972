/*
 * Binds the box_so layout, whose ConstraintLayout root is exposed both as the root and as itemRow,
 * with seven TextViews under it. The inflate overloads inflate the layout and hand the result to
 * bind. bind checks the TextViews in order and throws for the first one that is absent, so a
 * returned binding has every field non-null. Fields are final and set once in the private
 * constructor.
 */
package com.cyravan.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.scanner.R;

public final class BoxSoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout itemRow;

  @NonNull
  public final TextView lblBrand;

  @NonNull
  public final TextView txtBoxAssigned;

  @NonNull
  public final TextView txtBoxScanned;

  @NonNull
  public final TextView txtInTransit;

  @NonNull
  public final TextView txtPriority;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtSO;

  private BoxSoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemRow,
      @NonNull TextView lblBrand, @NonNull TextView txtBoxAssigned, @NonNull TextView txtBoxScanned,
      @NonNull TextView txtInTransit, @NonNull TextView txtPriority, @NonNull TextView txtQty,
      @NonNull TextView txtSO) {
    this.rootView = rootView;
    this.itemRow = itemRow;
    this.lblBrand = lblBrand;
    this.txtBoxAssigned = txtBoxAssigned;
    this.txtBoxScanned = txtBoxScanned;
    this.txtInTransit = txtInTransit;
    this.txtPriority = txtPriority;
    this.txtQty = txtQty;
    this.txtSO = txtSO;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxSoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxSoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used here only for layout parameters. Attaching separately keeps the inflated
    // root, not parent, as the value handed to bind.
    View root = inflater.inflate(R.layout.box_so, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoxSoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // The cast runs before any id is set, so a root of the wrong type throws ClassCastException
      // before a single lookup.
      ConstraintLayout itemRow = (ConstraintLayout) rootView;

      id = R.id.lblBrand;
      TextView lblBrand = ViewBindings.findChildViewById(rootView, id);
      if (lblBrand == null) {
        break missingId;
      }

      id = R.id.txtBoxAssigned;
      TextView txtBoxAssigned = ViewBindings.findChildViewById(rootView, id);
      if (txtBoxAssigned == null) {
        break missingId;
      }

      id = R.id.txtBoxScanned;
      TextView txtBoxScanned = ViewBindings.findChildViewById(rootView, id);
      if (txtBoxScanned == null) {
        break missingId;
      }

      id = R.id.txtInTransit;
      TextView txtInTransit = ViewBindings.findChildViewById(rootView, id);
      if (txtInTransit == null) {
        break missingId;
      }

      id = R.id.txtPriority;
      TextView txtPriority = ViewBindings.findChildViewById(rootView, id);
      if (txtPriority == null) {
        break missingId;
      }

      id = R.id.txtQty;
      TextView txtQty = ViewBindings.findChildViewById(rootView, id);
      if (txtQty == null) {
        break missingId;
      }

      id = R.id.txtSO;
      TextView txtSO = ViewBindings.findChildViewById(rootView, id);
      if (txtSO == null) {
        break missingId;
      }

      // All seven lookups succeeded. The root is cast again for the rootView argument, giving the
      // same object as itemRow.
      return new BoxSoBinding((ConstraintLayout) rootView, itemRow, lblBrand, txtBoxAssigned,
          txtBoxScanned, txtInTransit, txtPriority, txtQty, txtSO);
    }
    // id still holds the value set just before the failing lookup, for example R.id.txtQty when
    // only that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
