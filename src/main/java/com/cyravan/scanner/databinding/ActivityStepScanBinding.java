/*
 * Holds typed references to the views of the activity_step_scan layout, so screen code can reach
 * each widget through a field instead of looking it up repeatedly. A caller either inflates the
 * layout through one of the two inflate overloads, both of which end in bind, or passes an already
 * inflated root straight to bind. bind looks up the nineteen child views by id in a fixed order
 * and calls the private constructor only after every lookup has returned a view, so each public
 * field of a returned object is non-null. The first view not found stops binding with a
 * NullPointerException that names its resource.
 */
package com.cyravan.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ortiz.touchview.TouchImageView;
import com.cyravan.scanner.R;

public final class ActivityStepScanBinding implements ViewBinding {
/**
 * Kept private and reached only through getRoot; bind casts the incoming root to ConstraintLayout,
 * so a root of any other type fails there with a ClassCastException.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ImageView btnPrintIcon;

@NonNull
public final Button btnPrintLabel;

@NonNull
public final LinearLayout btnRollback;

@NonNull
public final TextView btnRollbackText;

@NonNull
public final FloatingActionButton fab;

@NonNull
public final TouchImageView imgProductionRecord;

@NonNull
public final TextView lblUser;

@NonNull
public final TextView lblWorkingStatus;

@NonNull
public final ProgressBar loadingGenerateLabel;

@NonNull
public final LinearLayout lyScannerStatus;

@NonNull
public final Toolbar myToolbar;

@NonNull
public final ProgressBar prProgress;

@NonNull
public final RecyclerView printerList;

@NonNull
public final RecyclerView recycleViewScanedItems;

@NonNull
public final LinearLayout recyclerViewStatus;

@NonNull
public final LinearLayout rollbackDialog;

@NonNull
public final TextView scannerResult;

@NonNull
public final ImageView scannerStatusIcon;

@NonNull
public final LinearLayout scannerStatusLayout;

/**
 * Only bind calls this, and only after every lookup has succeeded, which is what lets every field
 * be final and non-null.
 */
private ActivityStepScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnPrintIcon,
        @NonNull Button btnPrintLabel, @NonNull LinearLayout btnRollback, @NonNull TextView btnRollbackText,
        @NonNull FloatingActionButton fab, @NonNull TouchImageView imgProductionRecord,
        @NonNull TextView lblUser, @NonNull TextView lblWorkingStatus,
        @NonNull ProgressBar loadingGenerateLabel, @NonNull LinearLayout lyScannerStatus,
        @NonNull Toolbar myToolbar, @NonNull ProgressBar prProgress, @NonNull RecyclerView printerList,
        @NonNull RecyclerView recycleViewScanedItems, @NonNull LinearLayout recyclerViewStatus,
        @NonNull LinearLayout rollbackDialog, @NonNull TextView scannerResult,
        @NonNull ImageView scannerStatusIcon, @NonNull LinearLayout scannerStatusLayout) {
    this.rootView = rootView;
    this.btnPrintIcon = btnPrintIcon;
    this.btnPrintLabel = btnPrintLabel;
    this.btnRollback = btnRollback;
    this.btnRollbackText = btnRollbackText;
    this.fab = fab;
    this.imgProductionRecord = imgProductionRecord;
    this.lblUser = lblUser;
    this.lblWorkingStatus = lblWorkingStatus;
    this.loadingGenerateLabel = loadingGenerateLabel;
    this.lyScannerStatus = lyScannerStatus;
    this.myToolbar = myToolbar;
    this.prProgress = prProgress;
    this.printerList = printerList;
    this.recycleViewScanedItems = recycleViewScanedItems;
    this.recyclerViewStatus = recyclerViewStatus;
    this.rollbackDialog = rollbackDialog;
    this.scannerResult = scannerResult;
    this.scannerStatusIcon = scannerStatusIcon;
    this.scannerStatusLayout = scannerStatusLayout;
}

/**
 * Returns the same view that was passed to bind, typed as the layout's ConstraintLayout root.
 */
@NonNull
@Override
public ConstraintLayout getRoot() {
    return rootView;
}

/**
 * Inflates with no parent, so the root is not attached anywhere and gets no layout parameters from
 * a container.
 */
@NonNull
public static ActivityStepScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

/**
 * A true attachToParent needs a non-null parent, because parent is used directly to add the root.
 */
@NonNull
public static ActivityStepScanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflating with attach set to true returns the
    // parent rather than the layout root, and bind needs the layout root; parent still supplies
    // the layout parameters.
    View root = inflater.inflate(R.layout.activity_step_scan, parent, false);
    if (attachToParent) {
        // Attaching here, after inflation, keeps the returned binding pointing at the layout root.
        parent.addView(root);
    }
    return bind(root);
}

/**
 * Binds a root that is already inflated, for example one set as an activity's content view; the
 * root must come from this layout, since each id is searched for among its descendants.
 */
@NonNull
public static ActivityStepScanBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    // Lookups run in field order, so when several views are absent only the first of them in this
    // order is reported.
    missingId: {
      // The id is written in underscore form, btn_print_icon, while the field is btnPrintIcon; the
      // lookup uses the id as declared in the layout, and the same holds for my_toolbar below.
      id = R.id.btn_print_icon;
      ImageView btnPrintIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintIcon == null) {
        break missingId;
      }

      id = R.id.btnPrintLabel;
      Button btnPrintLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintLabel == null) {
        break missingId;
      }

      id = R.id.btnRollback;
      LinearLayout btnRollback = ViewBindings.findChildViewById(rootView, id);
      if (btnRollback == null) {
        break missingId;
      }

      id = R.id.btnRollbackText;
      TextView btnRollbackText = ViewBindings.findChildViewById(rootView, id);
      if (btnRollbackText == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.imgProductionRecord;
      TouchImageView imgProductionRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgProductionRecord == null) {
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

      id = R.id.loadingGenerateLabel;
      ProgressBar loadingGenerateLabel = ViewBindings.findChildViewById(rootView, id);
      if (loadingGenerateLabel == null) {
        break missingId;
      }

      id = R.id.lyScannerStatus;
      LinearLayout lyScannerStatus = ViewBindings.findChildViewById(rootView, id);
      if (lyScannerStatus == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.prProgress;
      ProgressBar prProgress = ViewBindings.findChildViewById(rootView, id);
      if (prProgress == null) {
        break missingId;
      }

      id = R.id.printerList;
      RecyclerView printerList = ViewBindings.findChildViewById(rootView, id);
      if (printerList == null) {
        break missingId;
      }

      id = R.id.recycleViewScanedItems;
      RecyclerView recycleViewScanedItems = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewScanedItems == null) {
        break missingId;
      }

      id = R.id.recyclerViewStatus;
      LinearLayout recyclerViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStatus == null) {
        break missingId;
      }

      id = R.id.rollbackDialog;
      LinearLayout rollbackDialog = ViewBindings.findChildViewById(rootView, id);
      if (rollbackDialog == null) {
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

      // Reached only when all nineteen lookups succeeded; the root itself is never looked up, only
      // cast.
      return new ActivityStepScanBinding((ConstraintLayout) rootView, btnPrintIcon, btnPrintLabel,
          btnRollback, btnRollbackText, fab, imgProductionRecord, lblUser, lblWorkingStatus,
          loadingGenerateLabel, lyScannerStatus, myToolbar, prProgress, printerList,
          recycleViewScanedItems, recyclerViewStatus, rollbackDialog, scannerResult,
          scannerStatusIcon, scannerStatusLayout);
    }
    // Example: if btnRollback is absent but the three views before it exist, id still holds
    // R.id.btnRollback, getResourceName returns a name of the form package:id/btnRollback, and the
    // message becomes the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned, so a caller never receives a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
