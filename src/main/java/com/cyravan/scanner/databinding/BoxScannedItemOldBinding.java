/*
 * Holds typed references to the views of the box_scanned_item_old layout so callers can reach them
 * without repeated lookups. Instances come only from bind, which both inflate overloads call after
 * inflating the layout. bind resolves each required child id in a fixed order and fails on the
 * first id it cannot find. The root must be a LinearLayout, and it doubles as itemRow. Every field
 * is final and set once, so a binding stays tied to the one view tree it was built from.
 */
package com.cyravan.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.scanner.R;

public final class BoxScannedItemOldBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as itemRow, because bind passes the root, cast to
   * LinearLayout, for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boxItemAddress;

  @NonNull
  public final ImageView boxItemCarrier;

  @NonNull
  public final TextView boxItemPriority;

  @NonNull
  public final ImageView brand;

  @NonNull
  public final ImageButton btnPrintLabel;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView currentAnimated;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View currentStatus;

  /**
   * Not looked up by id: it is the root view itself, so it can never be the missing view.
   */
  @NonNull
  public final LinearLayout itemRow;

  @NonNull
  public final LinearLayout loadingGenerateLabel;

  @NonNull
  public final LinearLayout relativeLayoutButton;

  @NonNull
  public final TextView service;

  @NonNull
  public final TextView soNumberItemScanned;

  @NonNull
  public final TextView txtSO;

  /**
   * Private, so instances come only through bind after every view has been checked non-null. The
   * parameter order must match the call at the end of bind.
   */
  private BoxScannedItemOldBinding(@NonNull LinearLayout rootView, @NonNull TextView boxItemAddress,
      @NonNull ImageView boxItemCarrier, @NonNull TextView boxItemPriority, @NonNull ImageView brand,
      @NonNull ImageButton btnPrintLabel, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ImageView currentAnimated, @NonNull View currentStatus,
      @NonNull LinearLayout itemRow, @NonNull LinearLayout loadingGenerateLabel,
      @NonNull LinearLayout relativeLayoutButton, @NonNull TextView service,
      @NonNull TextView soNumberItemScanned, @NonNull TextView txtSO) {
    this.rootView = rootView;
    this.boxItemAddress = boxItemAddress;
    this.boxItemCarrier = boxItemCarrier;
    this.boxItemPriority = boxItemPriority;
    this.brand = brand;
    this.btnPrintLabel = btnPrintLabel;
    this.constraintLayout4 = constraintLayout4;
    this.currentAnimated = currentAnimated;
    this.currentStatus = currentStatus;
    this.itemRow = itemRow;
    this.loadingGenerateLabel = loadingGenerateLabel;
    this.relativeLayoutButton = relativeLayoutButton;
    this.service = service;
    this.soNumberItemScanned = soNumberItemScanned;
    this.txtSO = txtSO;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout parameters cannot be resolved against a container and
   * are dropped until the caller attaches the root somewhere.
   */
  @NonNull
  public static BoxScannedItemOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxScannedItemOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so parent only supplies layout parameters. Attaching by hand
    // below keeps the returned view as the inflated root rather than parent.
    View root = inflater.inflate(R.layout.box_scanned_item_old, parent, false);
    // Passing true requires a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoxScannedItemOldBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that was not found.
    // For example, if brand is absent, the break after its lookup leaves id equal to R.id.brand,
    // and the three views already found are discarded.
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

      id = R.id.btnPrintLabel;
      ImageButton btnPrintLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintLabel == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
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

      // A cast, not a lookup, so it sets no id and cannot break. A root that is not a LinearLayout
      // throws ClassCastException here, before the remaining ids are tried.
      LinearLayout itemRow = (LinearLayout) rootView;

      id = R.id.loadingGenerateLabel;
      LinearLayout loadingGenerateLabel = ViewBindings.findChildViewById(rootView, id);
      if (loadingGenerateLabel == null) {
        break missingId;
      }

      id = R.id.relativeLayoutButton;
      LinearLayout relativeLayoutButton = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutButton == null) {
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

      id = R.id.txtSO;
      TextView txtSO = ViewBindings.findChildViewById(rootView, id);
      if (txtSO == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new BoxScannedItemOldBinding((LinearLayout) rootView, boxItemAddress, boxItemCarrier,
          boxItemPriority, brand, btnPrintLabel, constraintLayout4, currentAnimated, currentStatus,
          itemRow, loadingGenerateLabel, relativeLayoutButton, service, soNumberItemScanned, txtSO);
    }
    // getResourceName turns the numeric id into its package-qualified name, such as
    // com.cyravan.scanner:id/txtSO, so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException even though nothing was dereferenced, so callers see a
    // missing view as an NPE carrying this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
