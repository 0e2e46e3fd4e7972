/*
 * Binds the yes_no layout, a LinearLayout root with a CardView, title and message TextViews, and
 * No and OK buttons, to final typed fields. inflate creates the tree and delegates to bind. bind
 * looks children up by id and uses the root itself for cookie. It then returns the filled holder,
 * or throws naming the first missing id.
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

public final class YesNoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnNo;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final CardView cardView;

    /**
     * Points at the root view itself, the same object getRoot() returns.
     */
    @NonNull
    public final LinearLayout cookie;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    /**
     * Private, so instances come only from bind once every child has been found.
     */
    private YesNoBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
            @NonNull Button btnOk, @NonNull CardView cardView, @NonNull LinearLayout cookie,
            @NonNull TextView message, @NonNull TextView title) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnOk = btnOk;
        this.cardView = cardView;
        this.cookie = cookie;
        this.message = message;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YesNoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the dialog-style root stays detached and carries no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YesNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done explicitly below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.yes_no, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YesNoBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // Checks run btnNo, btnOk, cardView, then message and title. If only title is missing, the
        // first four lookups and the cookie cast succeed, and the error names R.id.title.
        missingId: {
            id = R.id.btnNo;
            Button btnNo = ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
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

            // The cast runs before message and title are looked up. So a root of the wrong type
            // fails with ClassCastException even if those children are also missing.
            LinearLayout cookie = (LinearLayout) rootView;

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new YesNoBinding((LinearLayout) rootView, btnNo, btnOk, cardView, cookie, message,
                    title);
        }
        // Reached only via a break, with id holding the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
