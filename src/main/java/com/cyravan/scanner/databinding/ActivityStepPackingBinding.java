/*
 * Connects the activity_step_packing layout to typed Java references, so callers reach each view
 * without their own findViewById calls. Both inflate methods end in bind, and bind can also be
 * called directly on a root view inflated elsewhere. bind looks up every required id under the
 * root in a fixed order and stops at the first one it cannot find. It then throws a
 * NullPointerException naming that id, so a binding object exists only when every lookup
 * succeeded. The instance is then fixed: each reference is a final field set once by the private
 * constructor, and getRoot returns the top-level ConstraintLayout.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyravan.scanner.R;

/**
 * Holds one reference per view id used by the packing screen, plus the root. The constructor is
 * private, so the static inflate and bind methods are the only way to get an instance, and they
 * ensure that each looked-up field is non-null. Fields are public and final, so callers read views
 * directly, for example binding.txtQty, rather than through getters. The references cannot be
 * repointed after construction, but the views themselves stay mutable.
 */
public final class ActivityStepPackingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the ViewBinding interface method. Unlike the
   * other fields, it is not found by a lookup: it is the very view passed to bind, typed by the
   * cast there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final TextView alertTitle;

  /**
   * One of three RecyclerView references, with items and printerList; the binding only holds them
   * and sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView boxInfoList;

  @NonNull
  public final ConstraintLayout boxInformation;

  @NonNull
  public final TextView boxItemAddress;

  @NonNull
  public final TextView boxPriority;

  @NonNull
  public final AppCompatButton btnCloseAlert;

  /**
   * Typed as LinearLayout, as is the view bind finds for it, so only View and LinearLayout methods
   * are available here, not button-specific ones.
   */
  @NonNull
  public final LinearLayout btnCloseBox;

  /**
   * btnCloseBoxLabel and btnCloseBoxlabel differ only in the case of one letter and are separate
   * views: this one is an AppCompatButton found by R.id.btnCloseBoxLabel, and the next is a
   * TextView found by R.id.btnCloseBoxlabel.
   */
  @NonNull
  public final AppCompatButton btnCloseBoxLabel;

  @NonNull
  public final TextView btnCloseBoxlabel;

  @NonNull
  public final AppCompatButton btnCloseConfirm;

  @NonNull
  public final AppCompatButton btnOkConfirm;

  @NonNull
  public final LinearLayout confirm;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final LinearLayout currentBoxInfo;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView imggBox;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final TextView lblBoxNameBig;

  @NonNull
  public final TextView lblBrand;

  @NonNull
  public final TextView lblExportDate;

  @NonNull
  public final TextView lblQtySO;

  @NonNull
  public final TextView lblSO;

  @NonNull
  public final TextView lblUser;

  @NonNull
  public final TextView lblWorkingStatus;

  @NonNull
  public final ProgressBar loadingCloseBox;

  @NonNull
  public final LinearLayout lyScannerStatus;

  /**
   * This is the AppCompat Toolbar class, not android.widget.Toolbar, which is the type
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final LinearLayout notificationAlert;

  @NonNull
  public final LinearLayout notificationAlertError;

  @NonNull
  public final ProgressBar pinProgress;

  @NonNull
  public final RecyclerView printerList;

  @NonNull
  public final LinearLayout rightView;

  @NonNull
  public final TextView scannerResult;

  @NonNull
  public final ImageView scannerStatusIcon;

  @NonNull
  public final LinearLayout scannerStatusLayout;

  @NonNull
  public final TextView service;

  @NonNull
  public final TextView soNumberItemScanned;

  @NonNull
  public final TextView soNumberItemScanned2;

  @NonNull
  public final TextView soNumberItemScanned3;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView txtAssingedBoxMessage;

  @NonNull
  public final TextView txtBox;

  @NonNull
  public final TextView txtBoxAlias;

  @NonNull
  public final TextView txtBoxAssigned;

  @NonNull
  public final TextView txtBoxLabelAlias;

  @NonNull
  public final TextView txtBoxLabelCode;

  @NonNull
  public final TextView txtBoxScanned;

  @NonNull
  public final TextView txtExportDate;

  @NonNull
  public final TextView txtInTransit;

  @NonNull
  public final TextView txtPriority;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtSO;

  @NonNull
  public final TextView txtSOQty;

  @NonNull
  public final TextView txtScanned;

  @NonNull
  public final LinearLayout viewBoxData;

  /**
   * Only stores what it is given, with no checks of its own; non-null arguments come from bind,
   * its only caller. Its parameter order is the order that the positional argument list in bind
   * must follow.
   */
  private ActivityStepPackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertMessage, @NonNull TextView alertTitle,
      @NonNull RecyclerView boxInfoList, @NonNull ConstraintLayout boxInformation,
      @NonNull TextView boxItemAddress, @NonNull TextView boxPriority,
      @NonNull AppCompatButton btnCloseAlert, @NonNull LinearLayout btnCloseBox,
      @NonNull AppCompatButton btnCloseBoxLabel, @NonNull TextView btnCloseBoxlabel,
      @NonNull AppCompatButton btnCloseConfirm, @NonNull AppCompatButton btnOkConfirm,
      @NonNull LinearLayout confirm, @NonNull ConstraintLayout constraintLayout5,
      @NonNull LinearLayout currentBoxInfo, @NonNull FloatingActionButton fab,
      @NonNull ImageView imggBox, @NonNull RecyclerView items, @NonNull TextView lblBoxNameBig,
      @NonNull TextView lblBrand, @NonNull TextView lblExportDate, @NonNull TextView lblQtySO,
      @NonNull TextView lblSO, @NonNull TextView lblUser, @NonNull TextView lblWorkingStatus,
      @NonNull ProgressBar loadingCloseBox, @NonNull LinearLayout lyScannerStatus,
      @NonNull Toolbar myToolbar, @NonNull LinearLayout notificationAlert,
      @NonNull LinearLayout notificationAlertError, @NonNull ProgressBar pinProgress,
      @NonNull RecyclerView printerList, @NonNull LinearLayout rightView,
      @NonNull TextView scannerResult, @NonNull ImageView scannerStatusIcon,
      @NonNull LinearLayout scannerStatusLayout, @NonNull TextView service,
      @NonNull TextView soNumberItemScanned, @NonNull TextView soNumberItemScanned2,
      @NonNull TextView soNumberItemScanned3, @NonNull TextView textView20,
      @NonNull TextView textView24, @NonNull TextView textView26,
      @NonNull TextView txtAssingedBoxMessage, @NonNull TextView txtBox,
      @NonNull TextView txtBoxAlias, @NonNull TextView txtBoxAssigned,
      @NonNull TextView txtBoxLabelAlias, @NonNull TextView txtBoxLabelCode,
      @NonNull TextView txtBoxScanned, @NonNull TextView txtExportDate,
      @NonNull TextView txtInTransit, @NonNull TextView txtPriority, @NonNull TextView txtQty,
      @NonNull TextView txtSO, @NonNull TextView txtSOQty, @NonNull TextView txtScanned,
      @NonNull LinearLayout viewBoxData) {
    // Plain field copies. The order of these lines does not matter, because each assignment names
    // its target, unlike the positional call in bind.
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.alertTitle = alertTitle;
    this.boxInfoList = boxInfoList;
    this.boxInformation = boxInformation;
    this.boxItemAddress = boxItemAddress;
    this.boxPriority = boxPriority;
    this.btnCloseAlert = btnCloseAlert;
    this.btnCloseBox = btnCloseBox;
    this.btnCloseBoxLabel = btnCloseBoxLabel;
    this.btnCloseBoxlabel = btnCloseBoxlabel;
    this.btnCloseConfirm = btnCloseConfirm;
    this.btnOkConfirm = btnOkConfirm;
    this.confirm = confirm;
    this.constraintLayout5 = constraintLayout5;
    this.currentBoxInfo = currentBoxInfo;
    this.fab = fab;
    this.imggBox = imggBox;
    this.items = items;
    this.lblBoxNameBig = lblBoxNameBig;
    this.lblBrand = lblBrand;
    this.lblExportDate = lblExportDate;
    this.lblQtySO = lblQtySO;
    this.lblSO = lblSO;
    this.lblUser = lblUser;
    this.lblWorkingStatus = lblWorkingStatus;
    this.loadingCloseBox = loadingCloseBox;
    this.lyScannerStatus = lyScannerStatus;
    this.myToolbar = myToolbar;
    this.notificationAlert = notificationAlert;
    this.notificationAlertError = notificationAlertError;
    this.pinProgress = pinProgress;
    this.printerList = printerList;
    this.rightView = rightView;
    this.scannerResult = scannerResult;
    this.scannerStatusIcon = scannerStatusIcon;
    this.scannerStatusLayout = scannerStatusLayout;
    this.service = service;
    this.soNumberItemScanned = soNumberItemScanned;
    this.soNumberItemScanned2 = soNumberItemScanned2;
    this.soNumberItemScanned3 = soNumberItemScanned3;
    this.textView20 = textView20;
    this.textView24 = textView24;
    this.textView26 = textView26;
    this.txtAssingedBoxMessage = txtAssingedBoxMessage;
    this.txtBox = txtBox;
    this.txtBoxAlias = txtBoxAlias;
    this.txtBoxAssigned = txtBoxAssigned;
    this.txtBoxLabelAlias = txtBoxLabelAlias;
    this.txtBoxLabelCode = txtBoxLabelCode;
    this.txtBoxScanned = txtBoxScanned;
    this.txtExportDate = txtExportDate;
    this.txtInTransit = txtInTransit;
    this.txtPriority = txtPriority;
    this.txtQty = txtQty;
    this.txtSO = txtSO;
    this.txtSOQty = txtSOQty;
    this.txtScanned = txtScanned;
    this.viewBoxData = viewBoxData;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers can use the root's
   * concrete type without casting; the same object is returned on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for creating a standalone root with no container.
   */
  @NonNull
  public static ActivityStepPackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout_ attributes are inflated
    // with no parent to build LayoutParams from; whoever later adds the root to a container
    // supplies the parameters then.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides only whether the new root is added to parent. When parent is given, it
   * is also used during inflation to build the root's layout parameters.
   */
  @NonNull
  public static ActivityStepPackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. With false,
    // LayoutInflater returns the inflated root itself, while still using a non-null parent to
    // build its LayoutParams. Passing true would make inflate return parent instead, so bind would
    // receive the container rather than the layout's own root.
    View root = inflater.inflate(R.layout.activity_step_packing, parent, false);
    // Attaching is done by hand here instead. parent is @Nullable, but attachToParent true with a
    // null parent throws a NullPointerException at addView, so callers that attach must pass a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path funnels into bind, so the same required-view check applies however the
    // binding is created.
    return bind(root);
  }

  /**
   * Accepts any View, but the lookups search beneath rootView and the final cast requires it to be
   * a ConstraintLayout. A root of another class that still contains every id passes all the
   * lookups, then fails with ClassCastException at the cast.
   */
  @NonNull
  public static ActivityStepPackingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed; each step assigns it before calling findChildViewById.
    int id;
    // Labeled block used as the single exit for failure: any null lookup breaks out to the code
    // after the block, while full success returns from inside it, so the throw below runs only on
    // failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // absent only the earliest is reported. For example, if alert_message is present but
      // alert_title and boxInfoList are both absent, the break happens with id equal to
      // R.id.alert_title, and boxInfoList is never checked.
      id = R.id.alert_message;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.boxInfoList;
      RecyclerView boxInfoList = ViewBindings.findChildViewById(rootView, id);
      if (boxInfoList == null) {
        break missingId;
      }

      id = R.id.boxInformation;
      ConstraintLayout boxInformation = ViewBindings.findChildViewById(rootView, id);
      if (boxInformation == null) {
        break missingId;
      }

      id = R.id.boxItemAddress;
      TextView boxItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (boxItemAddress == null) {
        break missingId;
      }

      id = R.id.boxPriority;
      TextView boxPriority = ViewBindings.findChildViewById(rootView, id);
      if (boxPriority == null) {
        break missingId;
      }

      id = R.id.btnCloseAlert;
      AppCompatButton btnCloseAlert = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseAlert == null) {
        break missingId;
      }

      id = R.id.btnCloseBox;
      LinearLayout btnCloseBox = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseBox == null) {
        break missingId;
      }

      // This lookup and the next use two distinct ids that differ only in letter case and yield
      // different view types, so keep each paired with its own id. findChildViewById infers its
      // return type from the assignment, so a mismatched id still compiles and shows up, if at
      // all, only at run time.
      id = R.id.btnCloseBoxLabel;
      AppCompatButton btnCloseBoxLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseBoxLabel == null) {
        break missingId;
      }

      id = R.id.btnCloseBoxlabel;
      TextView btnCloseBoxlabel = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseBoxlabel == null) {
        break missingId;
      }

      id = R.id.btnCloseConfirm;
      AppCompatButton btnCloseConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseConfirm == null) {
        break missingId;
      }

      id = R.id.btnOkConfirm;
      AppCompatButton btnOkConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnOkConfirm == null) {
        break missingId;
      }

      id = R.id.confirm;
      LinearLayout confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.currentBoxInfo;
      LinearLayout currentBoxInfo = ViewBindings.findChildViewById(rootView, id);
      if (currentBoxInfo == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.imggBox;
      ImageView imggBox = ViewBindings.findChildViewById(rootView, id);
      if (imggBox == null) {
        break missingId;
      }

      id = R.id.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.lblBoxNameBig;
      TextView lblBoxNameBig = ViewBindings.findChildViewById(rootView, id);
      if (lblBoxNameBig == null) {
        break missingId;
      }

      id = R.id.lblBrand;
      TextView lblBrand = ViewBindings.findChildViewById(rootView, id);
      if (lblBrand == null) {
        break missingId;
      }

      id = R.id.lblExportDate;
      TextView lblExportDate = ViewBindings.findChildViewById(rootView, id);
      if (lblExportDate == null) {
        break missingId;
      }

      id = R.id.lblQtySO;
      TextView lblQtySO = ViewBindings.findChildViewById(rootView, id);
      if (lblQtySO == null) {
        break missingId;
      }

      id = R.id.lblSO;
      TextView lblSO = ViewBindings.findChildViewById(rootView, id);
      if (lblSO == null) {
        break missingId;
      }

      id = R.id.lblUser;
      TextView lblUser = ViewBindings.findChildViewById(rootView, id);
      if (lblUser == null) {
        break missingId;
      }

      id = R.id.lblWorkingStatus;
      TextView lblWorkingStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblWorkingStatus == null) {
        break missingId;
      }

      id = R.id.loadingCloseBox;
      ProgressBar loadingCloseBox = ViewBindings.findChildViewById(rootView, id);
      if (loadingCloseBox == null) {
        break missingId;
      }

      id = R.id.lyScannerStatus;
      LinearLayout lyScannerStatus = ViewBindings.findChildViewById(rootView, id);
      if (lyScannerStatus == null) {
        break missingId;
      }

      // Besides alert_message and alert_title, this is the only id whose form differs from its
      // variable name: R.id.my_toolbar feeds myToolbar.
      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.notificationAlert;
      LinearLayout notificationAlert = ViewBindings.findChildViewById(rootView, id);
      if (notificationAlert == null) {
        break missingId;
      }

      id = R.id.notificationAlertError;
      LinearLayout notificationAlertError = ViewBindings.findChildViewById(rootView, id);
      if (notificationAlertError == null) {
        break missingId;
      }

      id = R.id.pinProgress;
      ProgressBar pinProgress = ViewBindings.findChildViewById(rootView, id);
      if (pinProgress == null) {
        break missingId;
      }

      id = R.id.printerList;
      RecyclerView printerList = ViewBindings.findChildViewById(rootView, id);
      if (printerList == null) {
        break missingId;
      }

      id = R.id.rightView;
      LinearLayout rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.scannerResult;
      TextView scannerResult = ViewBindings.findChildViewById(rootView, id);
      if (scannerResult == null) {
        break missingId;
      }

      id = R.id.scannerStatusIcon;
      ImageView scannerStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (scannerStatusIcon == null) {
        break missingId;
      }

      id = R.id.scannerStatusLayout;
      LinearLayout scannerStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (scannerStatusLayout == null) {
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

      id = R.id.soNumberItemScanned2;
      TextView soNumberItemScanned2 = ViewBindings.findChildViewById(rootView, id);
      if (soNumberItemScanned2 == null) {
        break missingId;
      }

      id = R.id.soNumberItemScanned3;
      TextView soNumberItemScanned3 = ViewBindings.findChildViewById(rootView, id);
      if (soNumberItemScanned3 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.txtAssingedBoxMessage;
      TextView txtAssingedBoxMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtAssingedBoxMessage == null) {
        break missingId;
      }

      id = R.id.txtBox;
      TextView txtBox = ViewBindings.findChildViewById(rootView, id);
      if (txtBox == null) {
        break missingId;
      }

      id = R.id.txtBoxAlias;
      TextView txtBoxAlias = ViewBindings.findChildViewById(rootView, id);
      if (txtBoxAlias == null) {
        break missingId;
      }

      id = R.id.txtBoxAssigned;
      TextView txtBoxAssigned = ViewBindings.findChildViewById(rootView, id);
      if (txtBoxAssigned == null) {
        break missingId;
      }

      id = R.id.txtBoxLabelAlias;
      TextView txtBoxLabelAlias = ViewBindings.findChildViewById(rootView, id);
      if (txtBoxLabelAlias == null) {
        break missingId;
      }

      id = R.id.txtBoxLabelCode;
      TextView txtBoxLabelCode = ViewBindings.findChildViewById(rootView, id);
      if (txtBoxLabelCode == null) {
        break missingId;
      }

      id = R.id.txtBoxScanned;
      TextView txtBoxScanned = ViewBindings.findChildViewById(rootView, id);
      if (txtBoxScanned == null) {
        break missingId;
      }

      id = R.id.txtExportDate;
      TextView txtExportDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExportDate == null) {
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

      id = R.id.txtSOQty;
      TextView txtSOQty = ViewBindings.findChildViewById(rootView, id);
      if (txtSOQty == null) {
        break missingId;
      }

      id = R.id.txtScanned;
      TextView txtScanned = ViewBindings.findChildViewById(rootView, id);
      if (txtScanned == null) {
        break missingId;
      }

      // Last lookup. Getting past it means every required view was found, so all the constructor
      // arguments below are non-null.
      id = R.id.viewBoxData;
      LinearLayout viewBoxData = ViewBindings.findChildViewById(rootView, id);
      if (viewBoxData == null) {
        break missingId;
      }

      // The cast is needed because rootView is the view bind was given, not the result of a
      // lookup. Arguments must stay in the constructor's parameter order: most of them are
      // TextViews, so two swapped neighbours would still compile and bind each field to the
      // other's view.
      return new ActivityStepPackingBinding((ConstraintLayout) rootView, alertMessage, alertTitle,
          boxInfoList, boxInformation, boxItemAddress, boxPriority, btnCloseAlert, btnCloseBox,
          btnCloseBoxLabel, btnCloseBoxlabel, btnCloseConfirm, btnOkConfirm, confirm,
          constraintLayout5, currentBoxInfo, fab, imggBox, items, lblBoxNameBig, lblBrand,
          lblExportDate, lblQtySO, lblSO, lblUser, lblWorkingStatus, loadingCloseBox,
          lyScannerStatus, myToolbar, notificationAlert, notificationAlertError, pinProgress,
          printerList, rightView, scannerResult, scannerStatusIcon, scannerStatusLayout, service,
          soNumberItemScanned, soNumberItemScanned2, soNumberItemScanned3, textView20, textView24,
          textView26, txtAssingedBoxMessage, txtBox, txtBoxAlias, txtBoxAssigned, txtBoxLabelAlias,
          txtBoxLabelCode, txtBoxScanned, txtExportDate, txtInTransit, txtPriority, txtQty, txtSO,
          txtSOQty, txtScanned, viewBoxData);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.cyravan.scanner:id/txtQty" when txtQty is absent, so the message names the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException rather than a null return, so
    // callers of inflate or bind never receive a partly filled binding; the exception propagates
    // to whatever code created the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
