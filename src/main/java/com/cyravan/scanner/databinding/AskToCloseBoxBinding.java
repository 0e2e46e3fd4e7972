/*
 * Holds typed references to the views of the ask_to_close_box layout, whose LinearLayout root
 * includes a text view for the box, two buttons, a card view, a loading area and a controls area.
 * The inflate overloads create the layout and pass its root to bind. bind looks up the seven child
 * views by id in field order and builds the object only when all of them are found; otherwise it
 * throws a NullPointerException naming the first one missing. The root is exposed both through
 * getRoot and as cookie.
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

public final class AskToCloseBoxBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView boxToClose;

@NonNull
public final Button btnCancel;

@NonNull
public final Button btnProcced;

@NonNull
public final CardView cardView;

/**
 * The same object as rootView, taken by a cast in bind rather than by a lookup.
 */
@NonNull
public final LinearLayout cookie;

@NonNull
public final LinearLayout loading;

@NonNull
public final LinearLayout lyControls;

@NonNull
public final TextView textView16;

/**
 * Called only from bind, after every lookup has returned a view.
 */
private AskToCloseBoxBinding(@NonNull LinearLayout rootView, @NonNull TextView boxToClose,
        @NonNull Button btnCancel, @NonNull Button btnProcced, @NonNull CardView cardView,
        @NonNull LinearLayout cookie, @NonNull LinearLayout loading, @NonNull LinearLayout lyControls,
        @NonNull TextView textView16) {
    this.rootView = rootView;
    this.boxToClose = boxToClose;
    this.btnCancel = btnCancel;
    this.btnProcced = btnProcced;
    this.cardView = cardView;
    this.cookie = cookie;
    this.loading = loading;
    this.lyControls = lyControls;
    this.textView16 = textView16;
}

@NonNull
@Override
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static AskToCloseBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static AskToCloseBoxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind gets the layout root; when attachToParent is true the
    // root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.ask_to_close_box, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static AskToCloseBoxBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.boxToClose;
      TextView boxToClose = ViewBindings.findChildViewById(rootView, id);
      if (boxToClose == null) {
        break missingId;
      }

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

      // Not searched for, because the lookup helper only looks beneath the given view; this step
      // cannot fail and sets no id.
      LinearLayout cookie = (LinearLayout) rootView;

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

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; rootView fills both the root and the cookie
      // slots.
      return new AskToCloseBoxBinding((LinearLayout) rootView, boxToClose, btnCancel, btnProcced,
          cardView, cookie, loading, lyControls, textView16);
    }
    // Example: if lyControls is absent while the views before it exist, id holds R.id.lyControls,
    // and the message ends with a name of the form package:id/lyControls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
