/*
 * Gives typed access to the toolbar layout. Its root is an AppCompat Toolbar holding a back
 * button, an active-user indicator, and print and scanner status groups with their icons. The
 * inflate overloads create the view tree and delegate to bind. bind resolves seven children by id
 * in a fixed order and reuses the root as the toolbar field. It throws on the first id it cannot
 * find, so a returned instance never holds a null view.
 */
package com.cyravan.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.scanner.R;

public final class ToolbarBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final ImageView backButtonToolbar;

    @NonNull
    public final ImageView icoUserActive;

    @NonNull
    public final LinearLayout lyPrintStatus;

    @NonNull
    public final LinearLayout lyScannerStatus;

    @NonNull
    public final ImageView printStatusIcon;

    @NonNull
    public final ImageView scannerStatusIcon;

    @NonNull
    public final TextView toolBarActiveUser;

    /**
     * Same object as rootView, so this field and getRoot() are interchangeable.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so a holder only exists after bind has found all seven children and cast the root.
     */
    private ToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView backButtonToolbar,
            @NonNull ImageView icoUserActive, @NonNull LinearLayout lyPrintStatus,
            @NonNull LinearLayout lyScannerStatus, @NonNull ImageView printStatusIcon,
            @NonNull ImageView scannerStatusIcon, @NonNull TextView toolBarActiveUser,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.backButtonToolbar = backButtonToolbar;
        this.icoUserActive = icoUserActive;
        this.lyPrintStatus = lyPrintStatus;
        this.lyScannerStatus = lyScannerStatus;
        this.printStatusIcon = printStatusIcon;
        this.scannerStatusIcon = scannerStatusIcon;
        this.toolBarActiveUser = toolBarActiveUser;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the toolbar root stays detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params here. Attaching happens separately when
        // attachToParent is true, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // Lookups stop at the first missing child. If printStatusIcon is absent, the first four
        // lookups succeed, id is left at R.id.printStatusIcon, and the message names it.
        // scannerStatusIcon and toolBarActiveUser are never looked up.
        missingId: {
            id = R.id.backButtonToolbar;
            ImageView backButtonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (backButtonToolbar == null) {
                break missingId;
            }

            id = R.id.icoUserActive;
            ImageView icoUserActive = ViewBindings.findChildViewById(rootView, id);
            if (icoUserActive == null) {
                break missingId;
            }

            id = R.id.lyPrintStatus;
            LinearLayout lyPrintStatus = ViewBindings.findChildViewById(rootView, id);
            if (lyPrintStatus == null) {
                break missingId;
            }

            id = R.id.lyScannerStatus;
            LinearLayout lyScannerStatus = ViewBindings.findChildViewById(rootView, id);
            if (lyScannerStatus == null) {
                break missingId;
            }

            id = R.id.printStatusIcon;
            ImageView printStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (printStatusIcon == null) {
                break missingId;
            }

            id = R.id.scannerStatusIcon;
            ImageView scannerStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (scannerStatusIcon == null) {
                break missingId;
            }

            id = R.id.toolBarActiveUser;
            TextView toolBarActiveUser = ViewBindings.findChildViewById(rootView, id);
            if (toolBarActiveUser == null) {
                break missingId;
            }

            // The cast comes after all lookups, so a missing child is reported before a root of
            // the wrong type could throw ClassCastException.
            Toolbar toolbar = (Toolbar) rootView;

            return new ToolbarBinding((Toolbar) rootView, backButtonToolbar, icoUserActive,
                    lyPrintStatus, lyScannerStatus, printStatusIcon, scannerStatusIcon,
                    toolBarActiveUser, toolbar);
        }
        // The resource name makes the failure readable instead of showing a raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
