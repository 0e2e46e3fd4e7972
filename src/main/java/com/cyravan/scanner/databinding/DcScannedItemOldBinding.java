/*
 * Binds the views of the dc_scanned_item_old layout to typed fields, so callers reach them without
 * repeated lookups. Each inflate overload builds the view tree and passes it to bind. bind finds
 * each required child by id, casts it, and hands all of them to the private constructor in one
 * step. The root must be a LinearLayout, and it is stored both as the root and as item, so those
 * two refer to the same object. A binding is returned only when every child is found; the first
 * absent id ends the search and is reported in a NullPointerException.
 */
package com.cyravan.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.scanner.R;

public final class DcScannedItemOldBinding implements ViewBinding {
  /**
   * Holds the top of the inflated tree. It is private and reached only through getRoot, which
   * narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boxItemAddress;

  @NonNull
  public final ImageView boxItemCarrier;

  @NonNull
  public final TextView boxItemMethod;

  @NonNull
  public final TextView boxItemPriority;

  @NonNull
  public final TextView boxItemStatus;

  @NonNull
  public final LinearLayout boxPriority;

  @NonNull
  public final ImageButton btnChangeCarrier;

  @NonNull
  public final TextView btnGeneratelabel;

  @NonNull
  public final Button btnInstructions;

  @NonNull
  public final ImageView btnPrintIcon;

  @NonNull
  public final LinearLayout btnPrintLabel;

  @NonNull
  public final LinearLayout btnShip;

  @NonNull
  public final ImageView btnShipIcon;

  /**
   * Held as a plain View because bind does no cast on it, so any view type under the id current is
   * accepted.
   */
  @NonNull
  public final View current;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView lblBrand;

  @NonNull
  public final ProgressBar loadingGenerateLabel;

  @NonNull
  public final ProgressBar loadingShipLabel;

  @NonNull
  public final LinearLayout relativeLayoutButton;

  @NonNull
  public final TextView soNumberItemScanned;

  @NonNull
  public final TextView specialInstructionsTxt;

  @NonNull
  public final TextView txtSO;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; it only stores references and does no work on the views.
   */
  private DcScannedItemOldBinding(@NonNull LinearLayout rootView, @NonNull TextView boxItemAddress,
      @NonNull ImageView boxItemCarrier, @NonNull TextView boxItemMethod,
      @NonNull TextView boxItemPriority, @NonNull TextView boxItemStatus,
      @NonNull LinearLayout boxPriority, @NonNull ImageButton btnChangeCarrier,
      @NonNull TextView btnGeneratelabel, @NonNull Button btnInstructions,
      @NonNull ImageView btnPrintIcon, @NonNull LinearLayout btnPrintLabel,
      @NonNull LinearLayout btnShip, @NonNull ImageView btnShipIcon, @NonNull View current,
      @NonNull LinearLayout item, @NonNull ImageView lblBrand,
      @NonNull ProgressBar loadingGenerateLabel, @NonNull ProgressBar loadingShipLabel,
      @NonNull LinearLayout relativeLayoutButton, @NonNull TextView soNumberItemScanned,
      @NonNull TextView specialInstructionsTxt, @NonNull TextView txtSO) {
    this.rootView = rootView;
    this.boxItemAddress = boxItemAddress;
    this.boxItemCarrier = boxItemCarrier;
    this.boxItemMethod = boxItemMethod;
    this.boxItemPriority = boxItemPriority;
    this.boxItemStatus = boxItemStatus;
    this.boxPriority = boxPriority;
    this.btnChangeCarrier = btnChangeCarrier;
    this.btnGeneratelabel = btnGeneratelabel;
    this.btnInstructions = btnInstructions;
    this.btnPrintIcon = btnPrintIcon;
    this.btnPrintLabel = btnPrintLabel;
    this.btnShip = btnShip;
    this.btnShipIcon = btnShipIcon;
    this.current = current;
    this.item = item;
    this.lblBrand = lblBrand;
    this.loadingGenerateLabel = loadingGenerateLabel;
    this.loadingShipLabel = loadingShipLabel;
    this.relativeLayoutButton = relativeLayoutButton;
    this.soNumberItemScanned = soNumberItemScanned;
    this.specialInstructionsTxt = specialInstructionsTxt;
    this.txtSO = txtSO;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static DcScannedItemOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DcScannedItemOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so the inflater builds LayoutParams that suit that
    // parent while insertion is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dc_scanned_item_old, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree in both paths, so a layout that lacks a required id fails at
    // inflation time.
    return bind(root);
  }

  @NonNull
  public static DcScannedItemOldBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the id that came back null.
    int id;
    // Labeled block: any break skips the return and falls through to the error path below.
    // Reaching the end of the block without a break is the only way to get a binding.
    missingId: {
      // Lookups run in field order and stop at the first null. If both boxItemAddress and
      // boxItemCarrier are absent, only boxItemAddress is reported.
      id = R.id.boxItemAddress;
      // findChildViewById searches below rootView and skips the root itself. Each cast throws
      // ClassCastException if the view under that id has another type.
      TextView boxItemAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (boxItemAddress == null) {
        break missingId;
      }

      id = R.id.boxItemCarrier;
      ImageView boxItemCarrier = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (boxItemCarrier == null) {
        break missingId;
      }

      id = R.id.boxItemMethod;
      TextView boxItemMethod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (boxItemMethod == null) {
        break missingId;
      }

      id = R.id.boxItemPriority;
      TextView boxItemPriority = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (boxItemPriority == null) {
        break missingId;
      }

      id = R.id.boxItemStatus;
      TextView boxItemStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (boxItemStatus == null) {
        break missingId;
      }

      id = R.id.boxPriority;
      LinearLayout boxPriority = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (boxPriority == null) {
        break missingId;
      }

      id = R.id.btnChangeCarrier;
      ImageButton btnChangeCarrier = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCarrier == null) {
        break missingId;
      }

      id = R.id.btnGeneratelabel;
      TextView btnGeneratelabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnGeneratelabel == null) {
        break missingId;
      }

      id = R.id.btnInstructions;
      Button btnInstructions = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnInstructions == null) {
        break missingId;
      }

      id = R.id.btn_print_icon;
      ImageView btnPrintIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnPrintIcon == null) {
        break missingId;
      }

      id = R.id.btnPrintLabel;
      LinearLayout btnPrintLabel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnPrintLabel == null) {
        break missingId;
      }

      id = R.id.btnShip;
      LinearLayout btnShip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnShip == null) {
        break missingId;
      }

      id = R.id.btn_ship_icon;
      ImageView btnShipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnShipIcon == null) {
        break missingId;
      }

      id = R.id.current;
      // No cast is made here, which matches the View type of the field.
      View current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, because the child search would not
      // match the root's own id. id is left unchanged since this step cannot fail.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.lblBrand;
      ImageView lblBrand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lblBrand == null) {
        break missingId;
      }

      id = R.id.loadingGenerateLabel;
      ProgressBar loadingGenerateLabel = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingGenerateLabel == null) {
        break missingId;
      }

      id = R.id.loadingShipLabel;
      ProgressBar loadingShipLabel = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingShipLabel == null) {
        break missingId;
      }

      id = R.id.relativeLayoutButton;
      LinearLayout relativeLayoutButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutButton == null) {
        break missingId;
      }

      id = R.id.soNumberItemScanned;
      TextView soNumberItemScanned = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (soNumberItemScanned == null) {
        break missingId;
      }

      id = R.id.special_instructions_txt;
      TextView specialInstructionsTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (specialInstructionsTxt == null) {
        break missingId;
      }

      id = R.id.txtSO;
      TextView txtSO = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSO == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; it is the same object passed as item.
      return new DcScannedItemOldBinding((LinearLayout) rootView, boxItemAddress, boxItemCarrier,
          boxItemMethod, boxItemPriority, boxItemStatus, boxPriority, btnChangeCarrier,
          btnGeneratelabel, btnInstructions, btnPrintIcon, btnPrintLabel, btnShip, btnShipIcon,
          current, item, lblBrand, loadingGenerateLabel, loadingShipLabel, relativeLayoutButton,
          soNumberItemScanned, specialInstructionsTxt, txtSO);
    }
    // Turns the numeric id into its resource name, e.g. com.cyravan.scanner:id/txtSO, so
    // the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
