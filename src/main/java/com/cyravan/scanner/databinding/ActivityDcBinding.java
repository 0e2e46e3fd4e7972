/*
 * Binds the views of the activity_dc layout to typed fields. inflate creates the tree from
 * R.layout.activity_dc, optionally adds it to a parent, and then calls bind. bind checks eleven
 * child ids one after another and throws for the first that is absent. Only when all are found
 * does it construct the binding, whose getRoot returns the starting root.
 */
package com.cyravan.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyravan.scanner.R;

/**
 * Eleven public final view fields plus a private root, all fixed at construction, so the binding
 * always reflects the view tree passed to bind.
 */
public final class ActivityDcBinding implements ViewBinding {
    /**
     * Private root exposed through getRoot; typed ConstraintLayout because bind casts it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout container;

    /**
     * fab and fabDelete share a type and are told apart only by their ids, R.id.fab and
     * R.id.fabDelete.
     */
    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final FloatingActionButton fabDelete;

    @NonNull
    public final TextView lblUser;

    @NonNull
    public final TextView lblWorkingStatus;

    @NonNull
    public final LinearLayout lyScannerStatus;

    /**
     * bind finds this toolbar under the id R.id.my_toolbar, not under a name matching the field.
     */
    @NonNull
    public final Toolbar myToolbar;

    @NonNull
    public final RecyclerView printerList;

    @NonNull
    public final TextView scannerResult;

    @NonNull
    public final ImageView scannerStatusIcon;

    @NonNull
    public final LinearLayout scannerStatusLayout;

    /**
     * Private, so only bind creates instances, after confirming that every argument is non-null.
     */
    private ActivityDcBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
            @NonNull FloatingActionButton fab, @NonNull FloatingActionButton fabDelete,
            @NonNull TextView lblUser, @NonNull TextView lblWorkingStatus,
            @NonNull LinearLayout lyScannerStatus, @NonNull Toolbar myToolbar,
            @NonNull RecyclerView printerList, @NonNull TextView scannerResult,
            @NonNull ImageView scannerStatusIcon, @NonNull LinearLayout scannerStatusLayout) {
        this.rootView = rootView;
        this.container = container;
        this.fab = fab;
        this.fabDelete = fabDelete;
        this.lblUser = lblUser;
        this.lblWorkingStatus = lblWorkingStatus;
        this.lyScannerStatus = lyScannerStatus;
        this.myToolbar = myToolbar;
        this.printerList = printerList;
        this.scannerResult = scannerResult;
        this.scannerStatusIcon = scannerStatusIcon;
        this.scannerStatusLayout = scannerStatusLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching: the root has no layout parameters from a container, and the
     * caller is responsible for putting getRoot() on screen.
     */
    @NonNull
    public static ActivityDcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since attaching calls parent.addView
     * directly.
     */
    @NonNull
    public static ActivityDcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so root is the layout's top view and not the parent.
        View root = inflater.inflate(R.layout.activity_dc, parent, false);
        // Attaching before bind means a bind failure still leaves root inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the top of an activity_dc tree and a ConstraintLayout. Lookups search only
     * its children and their descendants, and the cast at the end requires that type.
     */
    @NonNull
    public static ActivityDcBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Setting id before each search means a break reports the exact view not found and skips
        // the remaining lookups.
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.fab;
            // A null result means no view with this id exists under the root's children. A view
            // with the id but of another type throws ClassCastException here instead.
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.fabDelete;
            FloatingActionButton fabDelete = ViewBindings.findChildViewById(rootView, id);
            if (fabDelete == null) {
                break missingId;
            }

            id = R.id.lblUser;
            TextView lblUser = ViewBindings.findChildViewById(rootView, id);
            if (lblUser == null) {
                break missingId;
            }

            id = R.id.lblWorkingStatus;
            TextView lblWorkingStatus = ViewBindings.findChildViewById(rootView, id);
            if (lblWorkingStatus == null) {
                break missingId;
            }

            id = R.id.lyScannerStatus;
            LinearLayout lyScannerStatus = ViewBindings.findChildViewById(rootView, id);
            if (lyScannerStatus == null) {
                break missingId;
            }

            id = R.id.my_toolbar;
            Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
            if (myToolbar == null) {
                break missingId;
            }

            id = R.id.printerList;
            RecyclerView printerList = ViewBindings.findChildViewById(rootView, id);
            if (printerList == null) {
                break missingId;
            }

            id = R.id.scannerResult;
            TextView scannerResult = ViewBindings.findChildViewById(rootView, id);
            if (scannerResult == null) {
                break missingId;
            }

            id = R.id.scannerStatusIcon;
            ImageView scannerStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (scannerStatusIcon == null) {
                break missingId;
            }

            id = R.id.scannerStatusLayout;
            LinearLayout scannerStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (scannerStatusLayout == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed, and the cast of rootView is the last
            // check made.
            return new ActivityDcBinding((ConstraintLayout) rootView, container, fab, fabDelete,
                    lblUser, lblWorkingStatus, lyScannerStatus, myToolbar, printerList,
                    scannerResult, scannerStatusIcon, scannerStatusLayout);
        }
        // getResourceName yields a name like package:id/fabDelete for the stored id, which the
        // exception message then reports. Only the first missing view in lookup order is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
