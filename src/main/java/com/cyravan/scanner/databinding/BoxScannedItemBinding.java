/*
 * Gives typed access to the views of the box_scanned_item layout, whose ConstraintLayout root is
 * also exposed as itemRow. inflate creates the tree and passes its root to bind. bind finds
 * sixteen required children by id in a fixed order, stops at the first missing one and throws;
 * otherwise it builds the binding through the private constructor. All fields are final and set
 * once, so one instance stays tied to one inflated tree.
 */
package com.cyravan.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.scanner.R;

public final class BoxScannedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView boxItemAddress;

  @NonNull
  public final ImageView boxItemCarrier;

  @NonNull
  public final TextView boxItemPriority;

  @NonNull
  public final ImageView brand;

  @NonNull
  public final TextView btnGeneratelabel;

  @NonNull
  public final ImageView btnPrintIcon;

  @NonNull
  public final LinearLayout btnPrintLabel;

  @NonNull
  public final ImageView currentAnimated;

  /**
   * Typed as plain View, so only View methods are available without a cast; bind accepts whatever
   * view carries this id.
   */
  @NonNull
  public final View currentStatus;

  /**
   * Same object as rootView; bind casts the root once more for this field.
   */
  @NonNull
  public final ConstraintLayout itemRow;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final ProgressBar loadingGenerateLabel;

  @NonNull
  public final TextView service;

  @NonNull
  public final TextView soNumberItemScanned;

  @NonNull
  public final TextView txtBoxAssigned;

  @NonNull
  public final TextView txtBoxScanned;

  @NonNull
  public final TextView txtSO;

  /**
   * Stores the references without checks; the non-null guarantee comes from bind.
   */
  private BoxScannedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView boxItemAddress, @NonNull ImageView boxItemCarrier,
      @NonNull TextView boxItemPriority, @NonNull ImageView brand,
      @NonNull TextView btnGeneratelabel, @NonNull ImageView btnPrintIcon,
      @NonNull LinearLayout btnPrintLabel, @NonNull ImageView currentAnimated,
      @NonNull View currentStatus, @NonNull ConstraintLayout itemRow,
      @NonNull LinearLayout linearLayout9, @NonNull ProgressBar loadingGenerateLabel,
      @NonNull TextView service, @NonNull TextView soNumberItemScanned,
      @NonNull TextView txtBoxAssigned, @NonNull TextView txtBoxScanned, @NonNull TextView txtSO) {
    this.rootView = rootView;
    this.boxItemAddress = boxItemAddress;
    this.boxItemCarrier = boxItemCarrier;
    this.boxItemPriority = boxItemPriority;
    this.brand = brand;
    this.btnGeneratelabel = btnGeneratelabel;
    this.btnPrintIcon = btnPrintIcon;
    this.btnPrintLabel = btnPrintLabel;
    this.currentAnimated = currentAnimated;
    this.currentStatus = currentStatus;
    this.itemRow = itemRow;
    this.linearLayout9 = linearLayout9;
    this.loadingGenerateLabel = loadingGenerateLabel;
    this.service = service;
    this.soNumberItemScanned = soNumberItemScanned;
    this.txtBoxAssigned = txtBoxAssigned;
    this.txtBoxScanned = txtBoxScanned;
    this.txtSO = txtSO;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given parent-derived layout
   * params.
   */
  @NonNull
  public static BoxScannedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxScannedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params even when not attaching; attachToParent true requires a
    // non-null parent, or addView throws NullPointerException, and bind then runs on a root
    // already attached.
    View root = inflater.inflate(R.layout.box_scanned_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other two bindings, the root is cast partway through the lookups. A root that is
   * not a ConstraintLayout throws ClassCastException only after the first nine children are found;
   * if one of them is missing, the missing-view NullPointerException is thrown instead.
   */
  @NonNull
  public static BoxScannedItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Setting id before each lookup keeps, after a break, the id of the view that failed; e.g. if
    // boxItemAddress is found but boxItemCarrier is not, the message names boxItemCarrier and
    // later views are never checked.
    missingId: {
      id = R.id.boxItemAddress;
      TextView boxItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (boxItemAddress == null) {
        break missingId;
      }

      id = R.id.boxItemCarrier;
      ImageView boxItemCarrier = ViewBindings.findChildViewById(rootView, id);
      if (boxItemCarrier == null) {
        break missingId;
      }

      id = R.id.boxItemPriority;
      TextView boxItemPriority = ViewBindings.findChildViewById(rootView, id);
      if (boxItemPriority == null) {
        break missingId;
      }

      id = R.id.brand;
      ImageView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.btnGeneratelabel;
      TextView btnGeneratelabel = ViewBindings.findChildViewById(rootView, id);
      if (btnGeneratelabel == null) {
        break missingId;
      }

      id = R.id.btn_print_icon;
      ImageView btnPrintIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintIcon == null) {
        break missingId;
      }

      id = R.id.btnPrintLabel;
      LinearLayout btnPrintLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintLabel == null) {
        break missingId;
      }

      id = R.id.currentAnimated;
      ImageView currentAnimated = ViewBindings.findChildViewById(rootView, id);
      if (currentAnimated == null) {
        break missingId;
      }

      id = R.id.currentStatus;
      View currentStatus = ViewBindings.findChildViewById(rootView, id);
      if (currentStatus == null) {
        break missingId;
      }

      // The root itself becomes itemRow with no lookup, so this step cannot trigger the
      // missing-view exception.
      ConstraintLayout itemRow = (ConstraintLayout) rootView;

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.loadingGenerateLabel;
      ProgressBar loadingGenerateLabel = ViewBindings.findChildViewById(rootView, id);
      if (loadingGenerateLabel == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.soNumberItemScanned;
      TextView soNumberItemScanned = ViewBindings.findChildViewById(rootView, id);
      if (soNumberItemScanned == null) {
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

      id = R.id.txtSO;
      TextView txtSO = ViewBindings.findChildViewById(rootView, id);
      if (txtSO == null) {
        break missingId;
      }

      // rootView appears twice in this call, cast both times: as the private root and as itemRow.
      return new BoxScannedItemBinding((ConstraintLayout) rootView, boxItemAddress, boxItemCarrier,
          boxItemPriority, brand, btnGeneratelabel, btnPrintIcon, btnPrintLabel, currentAnimated,
          currentStatus, itemRow, linearLayout9, loadingGenerateLabel, service, soNumberItemScanned,
          txtBoxAssigned, txtBoxScanned, txtSO);
    }
    // getResourceName turns the numeric id into its full name so the message identifies the
    // missing entry; throwing keeps any binding with a null field from being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
