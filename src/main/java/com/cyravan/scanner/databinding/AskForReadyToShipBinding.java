/*
 * Holds typed references to the views of the ask_for_ready_to_ship layout: two buttons, a card
 * view and five text views, all below a LinearLayout root. Callers either inflate the layout or
 * pass its root to bind. bind looks up the eight child views by id in field order and constructs
 * the object only if every one is found. Otherwise it throws a NullPointerException naming the
 * first missing id. The root is cast rather than searched for, and is stored both as rootView and
 * as cookie.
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

public final class AskForReadyToShipBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final Button btnCancel;

@NonNull
public final Button btnProcced;

@NonNull
public final CardView cardView;

/**
 * The same LinearLayout as the private rootView, made public under this name.
 */
@NonNull
public final LinearLayout cookie;

@NonNull
public final TextView currentStatus;

@NonNull
public final TextView soNUmber;

@NonNull
public final TextView textView13;

@NonNull
public final TextView textView14;

@NonNull
public final TextView textView16;

/**
 * Called only from bind, with every argument already checked for null.
 */
private AskForReadyToShipBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
        @NonNull Button btnProcced, @NonNull CardView cardView, @NonNull LinearLayout cookie,
        @NonNull TextView currentStatus, @NonNull TextView soNUmber, @NonNull TextView textView13,
        @NonNull TextView textView14, @NonNull TextView textView16) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnProcced = btnProcced;
    this.cardView = cardView;
    this.cookie = cookie;
    this.currentStatus = currentStatus;
    this.soNUmber = soNUmber;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView16 = textView16;
}

@NonNull
@Override
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static AskForReadyToShipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
}

@NonNull
public static AskForReadyToShipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the layout root, not the parent, reaches bind; the root is
    // added afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ask_for_ready_to_ship, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static AskForReadyToShipBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnProcced;
      Button btnProcced = ViewBindings.findChildViewById(rootView, id);
      if (btnProcced == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The cast cannot return null, so id is left unchanged; if a later lookup fails, id is
      // overwritten with that view's id before the break.
      LinearLayout cookie = (LinearLayout) rootView;

      id = R.id.currentStatus;
      TextView currentStatus = ViewBindings.findChildViewById(rootView, id);
      if (currentStatus == null) {
        break missingId;
      }

      id = R.id.soNUmber;
      TextView soNUmber = ViewBindings.findChildViewById(rootView, id);
      if (soNUmber == null) {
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

      // Reached only when all eight lookups have returned views.
      return new AskForReadyToShipBinding((LinearLayout) rootView, btnCancel, btnProcced, cardView,
          cookie, currentStatus, soNUmber, textView13, textView14, textView16);
    }
    // Example: if soNUmber is absent, id holds R.id.soNUmber, and the exception text is the fixed
    // prefix joined to a name of the form package:id/soNUmber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
