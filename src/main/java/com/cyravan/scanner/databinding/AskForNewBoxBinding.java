/*
 * Holds typed references to the views of the ask_for_new_box layout, whose root is a LinearLayout.
 * The layout includes a card view, two buttons, a priority input with an error label, a loading
 * area and a controls area. The inflate overloads create the layout and hand its root to bind.
 * bind looks up the eight child views by id and builds the object only when all of them are found;
 * otherwise it throws a NullPointerException naming the first id not found. The root is exposed
 * twice: through getRoot and as the cookie field.
 */
package com.cyravan.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.scanner.R;

public final class AskForNewBoxBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final Button btnCancel;

@NonNull
public final Button btnOk;

@NonNull
public final CardView cardView;

/**
 * Same object as rootView and as the value getRoot returns.
 */
@NonNull
public final LinearLayout cookie;

@NonNull
public final TextView errorPriority;

@NonNull
public final LinearLayout loading;

@NonNull
public final LinearLayout lyControls;

@NonNull
public final AutoCompleteTextView spinnerPriority;

@NonNull
public final TextView textView16;

/**
 * Called only from bind, after every lookup has returned a view.
 */
private AskForNewBoxBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
        @NonNull Button btnOk, @NonNull CardView cardView, @NonNull LinearLayout cookie,
        @NonNull TextView errorPriority, @NonNull LinearLayout loading, @NonNull LinearLayout lyControls,
        @NonNull AutoCompleteTextView spinnerPriority, @NonNull TextView textView16) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.cardView = cardView;
    this.cookie = cookie;
    this.errorPriority = errorPriority;
    this.loading = loading;
    this.lyControls = lyControls;
    this.spinnerPriority = spinnerPriority;
    this.textView16 = textView16;
}

@NonNull
@Override
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static AskForNewBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left unattached and gets no container layout parameters.
    return inflate(inflater, null, false);
}

@NonNull
public static AskForNewBoxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand, so bind receives the layout root
    // rather than the parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ask_for_new_box, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static AskForNewBoxBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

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

      // The root is not searched for, because the lookup helper only searches beneath the view it
      // is given; the cast cannot return null, so no id is recorded for this step.
      LinearLayout cookie = (LinearLayout) rootView;

      id = R.id.errorPriority;
      TextView errorPriority = ViewBindings.findChildViewById(rootView, id);
      if (errorPriority == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lyControls;
      LinearLayout lyControls = ViewBindings.findChildViewById(rootView, id);
      if (lyControls == null) {
        break missingId;
      }

      id = R.id.spinnerPriority;
      AutoCompleteTextView spinnerPriority = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPriority == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; rootView is passed both as the root and as
      // cookie.
      return new AskForNewBoxBinding((LinearLayout) rootView, btnCancel, btnOk, cardView, cookie,
          errorPriority, loading, lyControls, spinnerPriority, textView16);
    }
    // Example: if loading is absent while the three views before it exist, id holds R.id.loading,
    // and the message ends with a resource name of the form package:id/loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
