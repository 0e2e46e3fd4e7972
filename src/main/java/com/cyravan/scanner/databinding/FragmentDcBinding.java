/*
 * Gives typed access to the views of the fragment_dc layout under a ConstraintLayout root:
 * buttons, text views, a chip and chip group, a card, a progress bar and a recycler view. Callers
 * inflate the layout or bind an existing root. In both cases bind walks a fixed list of IDs, stops
 * at the first missing one and throws a NullPointerException naming it; otherwise it passes all
 * the views to the private constructor. The root appears twice: as rootView, returned by getRoot,
 * and as the public field dC.
 */
package com.cyravan.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.cyravan.scanner.R;

public final class FragmentDcBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; the same object as dC.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView currentStatus;

  /**
   * Same ConstraintLayout as the root, exposed as a public field; it is taken from rootView rather
   * than searched for by ID.
   */
  @NonNull
  public final ConstraintLayout dC;

  /**
   * The lookup result is cast to Chip, so the layout must declare a Chip or a subclass under this
   * ID.
   */
  @NonNull
  public final Chip dates;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final TextView lblAuthTo;

  @NonNull
  public final TextView lblAuthToStatus;

  @NonNull
  public final TextView lblPaymentInfo;

  @NonNull
  public final TextView lblPaymentStatus;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView scannedItems;

  @NonNull
  public final TextView soNUmber;

  /**
   * Material ChipGroup found by ID; as with every lookup here, a view of another class under this
   * ID fails the cast at assignment.
   */
  @NonNull
  public final ChipGroup statusFilter;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView txtInHandDate;

  @NonNull
  public final TextView txtMessage;

  /**
   * Private, and called only from bind once every lookup has passed, so callers never get an
   * instance holding an unchecked view.
   */
  private FragmentDcBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull CardView cardView, @NonNull TextView count, @NonNull TextView currentStatus,
      @NonNull ConstraintLayout dC, @NonNull Chip dates, @NonNull LinearLayout info,
      @NonNull TextView lblAuthTo, @NonNull TextView lblAuthToStatus,
      @NonNull TextView lblPaymentInfo, @NonNull TextView lblPaymentStatus,
      @NonNull LinearLayout linearLayout5, @NonNull ProgressBar progress,
      @NonNull RecyclerView scannedItems, @NonNull TextView soNUmber,
      @NonNull ChipGroup statusFilter, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull TextView textView16, @NonNull TextView textView18, @NonNull TextView textView19,
      @NonNull TextView txtInHandDate, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cardView = cardView;
    this.count = count;
    this.currentStatus = currentStatus;
    this.dC = dC;
    this.dates = dates;
    this.info = info;
    this.lblAuthTo = lblAuthTo;
    this.lblAuthToStatus = lblAuthToStatus;
    this.lblPaymentInfo = lblPaymentInfo;
    this.lblPaymentStatus = lblPaymentStatus;
    this.linearLayout5 = linearLayout5;
    this.progress = progress;
    this.scannedItems = scannedItems;
    this.soNUmber = soNUmber;
    this.statusFilter = statusFilter;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.txtInHandDate = txtInHandDate;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDcBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind runs on the layout's root; parent still supplies layout params,
    // and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_dc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDcBinding bind(@NonNull View rootView) {
    // Updated before each lookup so a break leaves it on the failing ID, e.g. if progress is
    // absent, the lookups from scannedItems to txtMessage are skipped and id names progress.
    int id;
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.currentStatus;
      TextView currentStatus = ViewBindings.findChildViewById(rootView, id);
      if (currentStatus == null) {
        break missingId;
      }

      // dC is the root itself, cast rather than looked up, so it needs no ID check;
      // ViewBindings.findChildViewById searches only the root's children and would not return the
      // root. The cast throws ClassCastException before any later lookup if the root is not a
      // ConstraintLayout.
      ConstraintLayout dC = (ConstraintLayout) rootView;

      id = R.id.dates;
      Chip dates = ViewBindings.findChildViewById(rootView, id);
      if (dates == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.lblAuthTo;
      TextView lblAuthTo = ViewBindings.findChildViewById(rootView, id);
      if (lblAuthTo == null) {
        break missingId;
      }

      id = R.id.lblAuthToStatus;
      TextView lblAuthToStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblAuthToStatus == null) {
        break missingId;
      }

      id = R.id.lblPaymentInfo;
      TextView lblPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (lblPaymentInfo == null) {
        break missingId;
      }

      id = R.id.lblPaymentStatus;
      TextView lblPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblPaymentStatus == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scannedItems;
      RecyclerView scannedItems = ViewBindings.findChildViewById(rootView, id);
      if (scannedItems == null) {
        break missingId;
      }

      id = R.id.soNUmber;
      TextView soNUmber = ViewBindings.findChildViewById(rootView, id);
      if (soNUmber == null) {
        break missingId;
      }

      id = R.id.statusFilter;
      ChipGroup statusFilter = ViewBindings.findChildViewById(rootView, id);
      if (statusFilter == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.txtInHandDate;
      TextView txtInHandDate = ViewBindings.findChildViewById(rootView, id);
      if (txtInHandDate == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // rootView and dC receive the same cast root; all twenty-three view arguments after the root
      // are non-null at this point.
      return new FragmentDcBinding((ConstraintLayout) rootView, btnOk, cardView, count, currentStatus,
          dC, dates, info, lblAuthTo, lblAuthToStatus, lblPaymentInfo, lblPaymentStatus,
          linearLayout5, progress, scannedItems, soNUmber, statusFilter, textView13, textView14,
          textView16, textView18, textView19, txtInHandDate, txtMessage);
    }
    // Reached only by break. The message reads like "Missing required view with ID:
    // com.cyravan.scanner:id/txtMessage".
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a layout lacking a required view, not a null argument, and
    // reaches callers at bind or inflate time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
