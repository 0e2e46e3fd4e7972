/*
 * Gives typed access to the scan_item layout, a CardView root holding 24 looked-up child views.
 * These are text views, containers, a button, a progress bar and a frame. Both inflate overloads
 * create the tree and pass its root to bind. Bind resolves the children one after another and
 * builds the holder only when every lookup succeeds. A missing child ends in a
 * NullPointerException naming it. The root is exposed twice, through getRoot and through the
 * lyScannedItem field.
 */
package com.cyravan.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.scanner.R;

public final class ScanItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnPrintQALabel;

  @NonNull
  public final ConstraintLayout errorMessage;

  @NonNull
  public final ConstraintLayout expanded;

  @NonNull
  public final ConstraintLayout infoCard;

  @NonNull
  public final TextView lblPriority;

  @NonNull
  public final TextView lblQty;

  @NonNull
  public final TextView lblSizeLabel;

  @NonNull
  public final TextView lblSizeNameLabel;

  @NonNull
  public final TextView lblSoLabel;

  @NonNull
  public final TextView lblStyleLabel;

  @NonNull
  public final TextView lblStyleNameLabel;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final ProgressBar loadingPrinting;

  @NonNull
  public final CardView lyScannedItem;

  @NonNull
  public final FrameLayout status;

  @NonNull
  public final TextView txtErrorCode;

  @NonNull
  public final TextView txtErrorMsj;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPriority;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtSizeName;

  @NonNull
  public final TextView txtSo;

  @NonNull
  public final TextView txtStyle;

  @NonNull
  public final TextView txtStyleName;

  /**
   * Private, so bind is the only way to construct a holder. Bind passes the same CardView as both
   * rootView and lyScannedItem, so changes made through either reference affect one view.
   */
  private ScanItemBinding(@NonNull CardView rootView, @NonNull Button btnPrintQALabel,
      @NonNull ConstraintLayout errorMessage, @NonNull ConstraintLayout expanded,
      @NonNull ConstraintLayout infoCard, @NonNull TextView lblPriority, @NonNull TextView lblQty,
      @NonNull TextView lblSizeLabel, @NonNull TextView lblSizeNameLabel,
      @NonNull TextView lblSoLabel, @NonNull TextView lblStyleLabel,
      @NonNull TextView lblStyleNameLabel, @NonNull LinearLayout linearLayout7,
      @NonNull ProgressBar loadingPrinting, @NonNull CardView lyScannedItem,
      @NonNull FrameLayout status, @NonNull TextView txtErrorCode, @NonNull TextView txtErrorMsj,
      @NonNull TextView txtName, @NonNull TextView txtPriority, @NonNull TextView txtQty,
      @NonNull TextView txtSize, @NonNull TextView txtSizeName, @NonNull TextView txtSo,
      @NonNull TextView txtStyle, @NonNull TextView txtStyleName) {
    this.rootView = rootView;
    this.btnPrintQALabel = btnPrintQALabel;
    this.errorMessage = errorMessage;
    this.expanded = expanded;
    this.infoCard = infoCard;
    this.lblPriority = lblPriority;
    this.lblQty = lblQty;
    this.lblSizeLabel = lblSizeLabel;
    this.lblSizeNameLabel = lblSizeNameLabel;
    this.lblSoLabel = lblSoLabel;
    this.lblStyleLabel = lblStyleLabel;
    this.lblStyleNameLabel = lblStyleNameLabel;
    this.linearLayout7 = linearLayout7;
    this.loadingPrinting = loadingPrinting;
    this.lyScannedItem = lyScannedItem;
    this.status = status;
    this.txtErrorCode = txtErrorCode;
    this.txtErrorMsj = txtErrorMsj;
    this.txtName = txtName;
    this.txtPriority = txtPriority;
    this.txtQty = txtQty;
    this.txtSize = txtSize;
    this.txtSizeName = txtSizeName;
    this.txtSo = txtSo;
    this.txtStyle = txtStyle;
    this.txtStyleName = txtStyleName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the card's layout_ attributes from its root element are not turned
   * into layout parameters. Use the three-argument form when the card will be placed in a parent.
   */
  @NonNull
  public static ScanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false even when attaching is requested. The parent then only shapes
    // the layout parameters, and addView below does the attaching. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.scan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the given root for each required child in field order and fails fast on the first one
   * not found. The result wraps views that already exist, so it works both after inflate and on a
   * card inflated elsewhere.
   */
  @NonNull
  public static ScanItemBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its ID into id before searching, so a break leaves id on the first missing
    // view. For example, if expanded and txtQty are both absent, only expanded is reported,
    // because it is looked up earlier.
    missingId: {
      id = R.id.btnPrintQALabel;
      // The found view is returned as the variable's declared type. A view with this ID but
      // another class throws ClassCastException at this assignment instead of producing null.
      Button btnPrintQALabel = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintQALabel == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      ConstraintLayout errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.expanded;
      ConstraintLayout expanded = ViewBindings.findChildViewById(rootView, id);
      if (expanded == null) {
        break missingId;
      }

      id = R.id.infoCard;
      ConstraintLayout infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.lblPriority;
      TextView lblPriority = ViewBindings.findChildViewById(rootView, id);
      if (lblPriority == null) {
        break missingId;
      }

      id = R.id.lblQty;
      TextView lblQty = ViewBindings.findChildViewById(rootView, id);
      if (lblQty == null) {
        break missingId;
      }

      id = R.id.lblSizeLabel;
      TextView lblSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (lblSizeLabel == null) {
        break missingId;
      }

      id = R.id.lblSizeNameLabel;
      TextView lblSizeNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (lblSizeNameLabel == null) {
        break missingId;
      }

      id = R.id.lblSoLabel;
      TextView lblSoLabel = ViewBindings.findChildViewById(rootView, id);
      if (lblSoLabel == null) {
        break missingId;
      }

      id = R.id.lblStyleLabel;
      TextView lblStyleLabel = ViewBindings.findChildViewById(rootView, id);
      if (lblStyleLabel == null) {
        break missingId;
      }

      id = R.id.lblStyleNameLabel;
      TextView lblStyleNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (lblStyleNameLabel == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.loadingPrinting;
      ProgressBar loadingPrinting = ViewBindings.findChildViewById(rootView, id);
      if (loadingPrinting == null) {
        break missingId;
      }

      // The root needs no lookup, and findChildViewById searches only among the root's
      // descendants. This cast happens before status and the later views are looked up. A root
      // that is not a CardView therefore throws ClassCastException here, even if one of those
      // later children is also missing.
      CardView lyScannedItem = (CardView) rootView;

      // The lookups after the cast follow the same rule: set id, search, and break on null.
      id = R.id.status;
      FrameLayout status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.txtErrorCode;
      TextView txtErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorCode == null) {
        break missingId;
      }

      id = R.id.txtErrorMsj;
      TextView txtErrorMsj = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMsj == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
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

      id = R.id.txtSize;
      TextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      id = R.id.txtSizeName;
      TextView txtSizeName = ViewBindings.findChildViewById(rootView, id);
      if (txtSizeName == null) {
        break missingId;
      }

      id = R.id.txtSo;
      TextView txtSo = ViewBindings.findChildViewById(rootView, id);
      if (txtSo == null) {
        break missingId;
      }

      id = R.id.txtStyle;
      TextView txtStyle = ViewBindings.findChildViewById(rootView, id);
      if (txtStyle == null) {
        break missingId;
      }

      id = R.id.txtStyleName;
      TextView txtStyleName = ViewBindings.findChildViewById(rootView, id);
      if (txtStyleName == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The root is passed twice, first as rootView
      // and again as lyScannedItem.
      return new ScanItemBinding((CardView) rootView, btnPrintQALabel, errorMessage, expanded,
          infoCard, lblPriority, lblQty, lblSizeLabel, lblSizeNameLabel, lblSoLabel, lblStyleLabel,
          lblStyleNameLabel, linearLayout7, loadingPrinting, lyScannedItem, status, txtErrorCode,
          txtErrorMsj, txtName, txtPriority, txtQty, txtSize, txtSizeName, txtSo, txtStyle,
          txtStyleName);
    }
    // Reached only through a break. getResourceName maps the numeric id left by the failed step to
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
