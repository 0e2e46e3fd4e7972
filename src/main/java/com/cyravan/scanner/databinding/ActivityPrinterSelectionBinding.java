/*
 * Binds the printer-selection layout's child views to typed final fields, so callers reach each
 * one without repeated lookups. Callers use one of the inflate overloads, which pass the new root
 * to bind, or call bind on a view that is already inflated. bind resolves all thirteen child views
 * by id and builds an instance only if every one is found. Otherwise it throws
 * NullPointerException naming the first missing id. The root must be a ConstraintLayout, and
 * getRoot hands it back, for example to use as a content view.
 */
package com.cyravan.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.scanner.R;

public final class ActivityPrinterSelectionBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; it is not one of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch QALabel;

  @NonNull
  public final Switch ShppingLabel;

  @NonNull
  public final ImageButton btnConfigClose;

  @NonNull
  public final Button btnConfigSave;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final Button btnLuck;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ProgressBar pinProgress;

  @NonNull
  public final RecyclerView printers;

  @NonNull
  public final Toolbar settingToolbar;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final EditText txtIp;

  @NonNull
  public final ProgressBar wifiPrintesLoad;

  /**
   * Private so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityPrinterSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch QALabel, @NonNull Switch ShppingLabel, @NonNull ImageButton btnConfigClose,
      @NonNull Button btnConfigSave, @NonNull Button btnConnect, @NonNull Button btnLuck,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ProgressBar pinProgress,
      @NonNull RecyclerView printers, @NonNull Toolbar settingToolbar, @NonNull TextView textView15,
      @NonNull EditText txtIp, @NonNull ProgressBar wifiPrintesLoad) {
    this.rootView = rootView;
    this.QALabel = QALabel;
    this.ShppingLabel = ShppingLabel;
    this.btnConfigClose = btnConfigClose;
    this.btnConfigSave = btnConfigSave;
    this.btnConnect = btnConnect;
    this.btnLuck = btnLuck;
    this.constraintLayout3 = constraintLayout3;
    this.pinProgress = pinProgress;
    this.printers = printers;
    this.settingToolbar = settingToolbar;
    this.textView15 = textView15;
    this.txtIp = txtIp;
    this.wifiPrintesLoad = wifiPrintesLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrinterSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrinterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout root itself rather
    // than parent. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_printer_selection, parent, false);
    // attachToParent true needs a non-null parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrinterSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so a break leaves id holding the view that failed.
    // Views after it are not looked up, so this order decides which id is reported when several
    // are absent.
    missingId: {
      id = R.id.QALabel;
      Switch QALabel = ViewBindings.findChildViewById(rootView, id);
      if (QALabel == null) {
        break missingId;
      }

      id = R.id.ShppingLabel;
      Switch ShppingLabel = ViewBindings.findChildViewById(rootView, id);
      if (ShppingLabel == null) {
        break missingId;
      }

      id = R.id.btnConfigClose;
      ImageButton btnConfigClose = ViewBindings.findChildViewById(rootView, id);
      if (btnConfigClose == null) {
        break missingId;
      }

      id = R.id.btnConfigSave;
      Button btnConfigSave = ViewBindings.findChildViewById(rootView, id);
      if (btnConfigSave == null) {
        break missingId;
      }

      id = R.id.btnConnect;
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btnLuck;
      Button btnLuck = ViewBindings.findChildViewById(rootView, id);
      if (btnLuck == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.pinProgress;
      ProgressBar pinProgress = ViewBindings.findChildViewById(rootView, id);
      if (pinProgress == null) {
        break missingId;
      }

      id = R.id.printers;
      RecyclerView printers = ViewBindings.findChildViewById(rootView, id);
      if (printers == null) {
        break missingId;
      }

      // The resource id is setting_toolbar, while the field is named settingToolbar.
      id = R.id.setting_toolbar;
      Toolbar settingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingToolbar == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.txtIp;
      EditText txtIp = ViewBindings.findChildViewById(rootView, id);
      if (txtIp == null) {
        break missingId;
      }

      id = R.id.wifiPrintesLoad;
      ProgressBar wifiPrintesLoad = ViewBindings.findChildViewById(rootView, id);
      if (wifiPrintesLoad == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityPrinterSelectionBinding((ConstraintLayout) rootView, QALabel, ShppingLabel,
          btnConfigClose, btnConfigSave, btnConnect, btnLuck, constraintLayout3, pinProgress,
          printers, settingToolbar, textView15, txtIp, wifiPrintesLoad);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
