/*
 * Wraps the toast_info layout, a RelativeLayout root holding nested button containers and a text
 * view, in a holder of typed view references. inflate builds the view tree and hands it to bind.
 * bind finds five children by id and takes toastContainer from the root itself rather than by
 * lookup. A missing child stops binding with an exception naming the first absent id.
 */
package com.cyravan.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.scanner.R;

public final class ToastInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout buttonAccentBorder;

    @NonNull
    public final CardView buttonCardParent;

    @NonNull
    public final RelativeLayout buttonClickParent;

    @NonNull
    public final RelativeLayout buttonParent;

    /**
     * Refers to the same object as rootView, exposed under its own name alongside getRoot().
     */
    @NonNull
    public final RelativeLayout toastContainer;

    @NonNull
    public final TextView toastText;

    /**
     * Private, so the only way to build one is through bind once every lookup has succeeded.
     */
    private ToastInfoBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout buttonAccentBorder, @NonNull CardView buttonCardParent,
            @NonNull RelativeLayout buttonClickParent, @NonNull RelativeLayout buttonParent,
            @NonNull RelativeLayout toastContainer, @NonNull TextView toastText) {
        this.rootView = rootView;
        this.buttonAccentBorder = buttonAccentBorder;
        this.buttonCardParent = buttonCardParent;
        this.buttonClickParent = buttonClickParent;
        this.buttonParent = buttonParent;
        this.toastContainer = toastContainer;
        this.toastText = toastText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. When attachToParent is true it is added
        // here, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.toast_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastInfoBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // Children are checked in this order: border, card, click parent, button parent, text. The
        // first null leaves id at that view's resource id, and that id is what the error reports.
        missingId: {
            id = R.id.button_accent_border;
            FrameLayout buttonAccentBorder = ViewBindings.findChildViewById(rootView, id);
            if (buttonAccentBorder == null) {
                break missingId;
            }

            id = R.id.button_card_parent;
            CardView buttonCardParent = ViewBindings.findChildViewById(rootView, id);
            if (buttonCardParent == null) {
                break missingId;
            }

            id = R.id.button_click_parent;
            RelativeLayout buttonClickParent = ViewBindings.findChildViewById(rootView, id);
            if (buttonClickParent == null) {
                break missingId;
            }

            id = R.id.button_parent;
            RelativeLayout buttonParent = ViewBindings.findChildViewById(rootView, id);
            if (buttonParent == null) {
                break missingId;
            }

            // No lookup is made here, so id keeps R.id.button_parent. If the root is not a
            // RelativeLayout, this cast throws ClassCastException before toast_text is checked.
            RelativeLayout toastContainer = (RelativeLayout) rootView;

            id = R.id.toast_text;
            TextView toastText = ViewBindings.findChildViewById(rootView, id);
            if (toastText == null) {
                break missingId;
            }

            return new ToastInfoBinding((RelativeLayout) rootView, buttonAccentBorder,
                    buttonCardParent, buttonClickParent, buttonParent, toastContainer, toastText);
        }
        // Only reached through a break, so id always names a view that was looked up and not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
