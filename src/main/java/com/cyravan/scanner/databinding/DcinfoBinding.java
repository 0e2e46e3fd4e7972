/*
 * Binds the views of the dcinfo layout to typed fields: a LinearLayout root holding a CardView, a
 * button and a set of text views. The inflate overloads create the tree and pass it to bind. bind
 * looks up each required child by id in field order and passes them all to the private constructor
 * at once. The root serves twice, as rootView and as cookie. Any absent child stops bind at that
 * point with a NullPointerException naming the id, so a returned binding has every field set.
 */
package com.cyravan.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.scanner.R;

public final class DcinfoBinding implements ViewBinding {
  /**
   * Private root reference, read through getRoot; it is the same LinearLayout object as cookie.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CardView cardView;

  /**
   * Filled by casting the root rather than by a lookup, so it cannot be missing once bind has a
   * LinearLayout root.
   */
  @NonNull
  public final LinearLayout cookie;

  @NonNull
  public final TextView currentStatus;

  @NonNull
  public final TextView lblAuthTo;

  @NonNull
  public final TextView lblAuthToStatus;

  @NonNull
  public final TextView lblPaymentInfo;

  @NonNull
  public final TextView lblPaymentStatus;

  @NonNull
  public final TextView soNUmber;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView txtInHandDate;

  @NonNull
  public final TextView txtMessage;

  /**
   * Only bind calls this, after every argument has been found non-null; it stores references and
   * does nothing else.
   */
  private DcinfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull CardView cardView, @NonNull LinearLayout cookie, @NonNull TextView currentStatus,
      @NonNull TextView lblAuthTo, @NonNull TextView lblAuthToStatus,
      @NonNull TextView lblPaymentInfo, @NonNull TextView lblPaymentStatus,
      @NonNull TextView soNUmber, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull TextView textView16, @NonNull TextView textView19, @NonNull TextView txtInHandDate,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cardView = cardView;
    this.cookie = cookie;
    this.currentStatus = currentStatus;
    this.lblAuthTo = lblAuthTo;
    this.lblAuthToStatus = lblAuthToStatus;
    this.lblPaymentInfo = lblPaymentInfo;
    this.lblPaymentStatus = lblPaymentStatus;
    this.soNUmber = soNUmber;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textView19 = textView19;
    this.txtInHandDate = txtInHandDate;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent and without attaching; the caller places getRoot() in
   * its own container.
   */
  @NonNull
  public static DcinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DcinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach false so the LayoutParams suit that parent, while adding
    // the view is left to the flag below.
    View root = inflater.inflate(R.layout.dcinfo, parent, false);
    // When this is true, parent must be non-null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DcinfoBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves this block for the error path; only a run through all the lookups returns
    // a binding.
    missingId: {
      // Each step sets id first and then searches, so id still matches the failed lookup after a
      // break. With btnOk and cardView both absent, btnOk is the one reported.
      id = R.id.btnOk;
      // findChildViewById searches descendants but not the root. A view of another type under this
      // id makes the cast throw ClassCastException.
      Button btnOk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since the search skips the root. id is not
      // updated because this step has no null case.
      LinearLayout cookie = (LinearLayout) rootView;

      id = R.id.currentStatus;
      TextView currentStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentStatus == null) {
        break missingId;
      }

      id = R.id.lblAuthTo;
      TextView lblAuthTo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblAuthTo == null) {
        break missingId;
      }

      id = R.id.lblAuthToStatus;
      TextView lblAuthToStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblAuthToStatus == null) {
        break missingId;
      }

      id = R.id.lblPaymentInfo;
      TextView lblPaymentInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblPaymentInfo == null) {
        break missingId;
      }

      id = R.id.lblPaymentStatus;
      TextView lblPaymentStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblPaymentStatus == null) {
        break missingId;
      }

      id = R.id.soNUmber;
      TextView soNUmber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (soNUmber == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.txtInHandDate;
      TextView txtInHandDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInHandDate == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // rootView is cast a second time for the first argument; it and cookie are the same object.
      return new DcinfoBinding((LinearLayout) rootView, btnOk, cardView, cookie, currentStatus,
          lblAuthTo, lblAuthToStatus, lblPaymentInfo, lblPaymentStatus, soNUmber, textView13,
          textView14, textView16, textView19, txtInHandDate, txtMessage);
    }
    // id still holds the failed lookup, so the message carries a name such as
    // com.cyravan.scanner:id/txtMessage.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a DcinfoBinding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
