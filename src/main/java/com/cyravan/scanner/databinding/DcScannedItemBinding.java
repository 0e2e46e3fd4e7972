/*
 * Binds the dc_scanned_item layout: a LinearLayout row holding TextViews, ImageViews, a Button, an
 * ImageButton, LinearLayout containers and two ProgressBars. Both inflate overloads inflate the
 * layout and pass the root to bind. bind checks twenty-two ids in order and stops with a
 * NullPointerException at the first missing one; item is the root itself, cast rather than looked
 * up. Only bind reaches the private constructor, so every public field of a returned binding is
 * non-null and fixed to one view tree.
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

public final class DcScannedItemBinding implements ViewBinding {
  /**
   * Same object as item; getRoot returns it typed as LinearLayout.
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
  public final ImageButton btnChangeCarrier;

  /**
   * Typed as TextView, not Button, and bind looks it up with that type.
   */
  @NonNull
  public final TextView btnGeneratelabel;

  @NonNull
  public final Button btnInstructions;

  /**
   * Field names are camelCase even where the layout id is snake_case. This one comes from
   * R.id.btn_print_icon, just as btnShipIcon and specialInstructionsTxt come from btn_ship_icon
   * and special_instructions_txt.
   */
  @NonNull
  public final ImageView btnPrintIcon;

  /**
   * Declared as a LinearLayout, as btnShip is, so only ViewGroup and View methods reach it without
   * a cast.
   */
  @NonNull
  public final LinearLayout btnPrintLabel;

  @NonNull
  public final LinearLayout btnShip;

  @NonNull
  public final ImageView btnShipIcon;

  /**
   * Plain View type, matching its lookup in bind, so no widget-specific methods are available on
   * it.
   */
  @NonNull
  public final View current;

  @NonNull
  public final TextView inHandDate;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView lblBrand;

  /**
   * A ProgressBar here, whereas BoxScannedItemOldBinding declares its field of the same name as a
   * LinearLayout.
   */
  @NonNull
  public final ProgressBar loadingGenerateLabel;

  @NonNull
  public final ProgressBar loadingShipLabel;

  @NonNull
  public final LinearLayout relativeLayoutButton;

  @NonNull
  public final TextView scannedDate;

  @NonNull
  public final TextView soNumberItemScanned;

  @NonNull
  public final TextView specialInstructionsTxt;

  @NonNull
  public final TextView txtSO;

  /**
   * Takes the root plus twenty-three views in field order, and the call at the end of bind must
   * pass them in that order. Because many parameters share a type, a swapped pair would still
   * compile.
   */
  private DcScannedItemBinding(@NonNull LinearLayout rootView, @NonNull TextView boxItemAddress,
      @NonNull ImageView boxItemCarrier, @NonNull TextView boxItemMethod,
      @NonNull TextView boxItemPriority, @NonNull TextView boxItemStatus,
      @NonNull ImageButton btnChangeCarrier, @NonNull TextView btnGeneratelabel,
      @NonNull Button btnInstructions, @NonNull ImageView btnPrintIcon,
      @NonNull LinearLayout btnPrintLabel, @NonNull LinearLayout btnShip,
      @NonNull ImageView btnShipIcon, @NonNull View current, @NonNull TextView inHandDate,
      @NonNull LinearLayout item, @NonNull ImageView lblBrand,
      @NonNull ProgressBar loadingGenerateLabel, @NonNull ProgressBar loadingShipLabel,
      @NonNull LinearLayout relativeLayoutButton, @NonNull TextView scannedDate,
      @NonNull TextView soNumberItemScanned, @NonNull TextView specialInstructionsTxt,
      @NonNull TextView txtSO) {
    this.rootView = rootView;
    this.boxItemAddress = boxItemAddress;
    this.boxItemCarrier = boxItemCarrier;
    this.boxItemMethod = boxItemMethod;
    this.boxItemPriority = boxItemPriority;
    this.boxItemStatus = boxItemStatus;
    this.btnChangeCarrier = btnChangeCarrier;
    this.btnGeneratelabel = btnGeneratelabel;
    this.btnInstructions = btnInstructions;
    this.btnPrintIcon = btnPrintIcon;
    this.btnPrintLabel = btnPrintLabel;
    this.btnShip = btnShip;
    this.btnShipIcon = btnShipIcon;
    this.current = current;
    this.inHandDate = inHandDate;
    this.item = item;
    this.lblBrand = lblBrand;
    this.loadingGenerateLabel = loadingGenerateLabel;
    this.loadingShipLabel = loadingShipLabel;
    this.relativeLayoutButton = relativeLayoutButton;
    this.scannedDate = scannedDate;
    this.soNumberItemScanned = soNumberItemScanned;
    this.specialInstructionsTxt = specialInstructionsTxt;
    this.txtSO = txtSO;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DcScannedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is inflated unattached and then
   * added, so bind receives the layout's own root.
   */
  @NonNull
  public static DcScannedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dc_scanned_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DcScannedItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // id is set before each lookup so the code after the block can report which one failed. For
    // example, if btnShip is absent, id is left at R.id.btnShip and the ten views found before it
    // are dropped.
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

      id = R.id.boxItemMethod;
      TextView boxItemMethod = ViewBindings.findChildViewById(rootView, id);
      if (boxItemMethod == null) {
        break missingId;
      }

      id = R.id.boxItemPriority;
      TextView boxItemPriority = ViewBindings.findChildViewById(rootView, id);
      if (boxItemPriority == null) {
        break missingId;
      }

      id = R.id.boxItemStatus;
      TextView boxItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (boxItemStatus == null) {
        break missingId;
      }

      id = R.id.btnChangeCarrier;
      ImageButton btnChangeCarrier = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCarrier == null) {
        break missingId;
      }

      id = R.id.btnGeneratelabel;
      TextView btnGeneratelabel = ViewBindings.findChildViewById(rootView, id);
      if (btnGeneratelabel == null) {
        break missingId;
      }

      id = R.id.btnInstructions;
      Button btnInstructions = ViewBindings.findChildViewById(rootView, id);
      if (btnInstructions == null) {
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

      id = R.id.btnShip;
      LinearLayout btnShip = ViewBindings.findChildViewById(rootView, id);
      if (btnShip == null) {
        break missingId;
      }

      id = R.id.btn_ship_icon;
      ImageView btnShipIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnShipIcon == null) {
        break missingId;
      }

      id = R.id.current;
      View current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.inHandDate;
      TextView inHandDate = ViewBindings.findChildViewById(rootView, id);
      if (inHandDate == null) {
        break missingId;
      }

      // The root itself, cast to LinearLayout with no id set. A root of another type throws
      // ClassCastException here, after fourteen lookups have already run.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.lblBrand;
      ImageView lblBrand = ViewBindings.findChildViewById(rootView, id);
      if (lblBrand == null) {
        break missingId;
      }

      id = R.id.loadingGenerateLabel;
      ProgressBar loadingGenerateLabel = ViewBindings.findChildViewById(rootView, id);
      if (loadingGenerateLabel == null) {
        break missingId;
      }

      id = R.id.loadingShipLabel;
      ProgressBar loadingShipLabel = ViewBindings.findChildViewById(rootView, id);
      if (loadingShipLabel == null) {
        break missingId;
      }

      id = R.id.relativeLayoutButton;
      LinearLayout relativeLayoutButton = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutButton == null) {
        break missingId;
      }

      id = R.id.scannedDate;
      TextView scannedDate = ViewBindings.findChildViewById(rootView, id);
      if (scannedDate == null) {
        break missingId;
      }

      id = R.id.soNumberItemScanned;
      TextView soNumberItemScanned = ViewBindings.findChildViewById(rootView, id);
      if (soNumberItemScanned == null) {
        break missingId;
      }

      id = R.id.special_instructions_txt;
      TextView specialInstructionsTxt = ViewBindings.findChildViewById(rootView, id);
      if (specialInstructionsTxt == null) {
        break missingId;
      }

      id = R.id.txtSO;
      TextView txtSO = ViewBindings.findChildViewById(rootView, id);
      if (txtSO == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found their views. The root is cast a second time
      // for the rootView argument, giving the same object as item.
      return new DcScannedItemBinding((LinearLayout) rootView, boxItemAddress, boxItemCarrier,
          boxItemMethod, boxItemPriority, boxItemStatus, btnChangeCarrier, btnGeneratelabel,
          btnInstructions, btnPrintIcon, btnPrintLabel, btnShip, btnShipIcon, current, inHandDate,
          item, lblBrand, loadingGenerateLabel, loadingShipLabel, relativeLayoutButton, scannedDate,
          soNumberItemScanned, specialInstructionsTxt, txtSO);
    }
    // getResourceName yields a name such as com.cyravan.scanner:id/btnShip, so the exception names
    // the layout id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so the caller's inflate or bind call fails with this
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
