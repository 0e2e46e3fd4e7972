/*
 * Holds typed references to the views of the to_ship_item layout: a print-label Button and four
 * TextViews under a LinearLayout root. Callers get an instance from either inflate overload, both
 * of which end in bind, or by calling bind on a view they already inflated. bind resolves the five
 * children in a fixed order and fails on the first absent one, so every public field is non-null
 * once construction succeeds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.scanner.R;

public final class ToShipItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnPrintLabel;

    @NonNull
    public final TextView txtPriority;

    @NonNull
    public final TextView txtQty;

    @NonNull
    public final TextView txtSO;

    @NonNull
    public final TextView txtTotal;

    /**
     * Private, so a holder exists only after bind has confirmed all five children.
     */
    private ToShipItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnPrintLabel,
            @NonNull TextView txtPriority, @NonNull TextView txtQty, @NonNull TextView txtSO,
            @NonNull TextView txtTotal) {
        this.rootView = rootView;
        this.btnPrintLabel = btnPrintLabel;
        this.txtPriority = txtPriority;
        this.txtQty = txtQty;
        this.txtSO = txtSO;
        this.txtTotal = txtTotal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToShipItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view is left detached and without container-specific layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToShipItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here only shapes layout params. When attachToParent is true, the root is
        // added explicitly, which needs a non-null parent.
        View root = inflater.inflate(R.layout.to_ship_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToShipItemBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // Lookups run in this order: btnPrintLabel, txtPriority, txtQty, txtSO, txtTotal. If, say,
        // txtQty is absent, id still holds R.id.txtQty when the block is left, so the exception
        // names that id. The two views already found are discarded.
        missingId: {
            id = R.id.btnPrintLabel;
            Button btnPrintLabel = ViewBindings.findChildViewById(rootView, id);
            if (btnPrintLabel == null) {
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

            id = R.id.txtTotal;
            TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
            if (txtTotal == null) {
                break missingId;
            }

            return new ToShipItemBinding((LinearLayout) rootView, btnPrintLabel, txtPriority, txtQty,
                    txtSO, txtTotal);
        }
        // Turns the numeric id into its package:type/name resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
