/*
 * Wraps the views of the activity_box_scan layout so callers reach them as typed fields instead of
 * repeated id lookups. Both inflate overloads build the tree from R.layout.activity_box_scan and
 * hand its root to bind, which is also the entry point when the tree already exists. bind resolves
 * twenty-three child ids in a fixed order and stops at the first one it cannot find. Otherwise it
 * passes every view to the private constructor, so an instance exists only when all of them were
 * found. getRoot then returns the root that the lookups started from.
 */
package com.cyravan.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.cyravan.scanner.R;

/**
 * Holds one final reference per required view plus the root. All of them are assigned once in the
 * constructor and never reassigned, so a binding stays tied to the single view tree it was bound
 * to.
 */
public final class ActivityBoxScanBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; its ConstraintLayout type is guaranteed by
     * the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Never null, because bind constructs a binding only after a RecyclerView with id
     * boxListRecycle was found under the root.
     */
    @NonNull
    public final RecyclerView boxListRecycle;

    @NonNull
    public final TextView boxNumber;

    @NonNull
    public final TextView boxQtyNumber;

    @NonNull
    public final Button btnCreateBox;

    @NonNull
    public final ImageView carrierMethodPacking;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final TextView exportDate;

    @NonNull
    public final TextView lblCarrier;

    @NonNull
    public final TextView lblUser;

    @NonNull
    public final TextView lblWorkingStatus;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout lyScannerStatus;

    /**
     * The field name differs from its resource id: bind looks this toolbar up as R.id.my_toolbar.
     */
    @NonNull
    public final Toolbar myToolbar;

    @NonNull
    public final TextView packingCarrier;

    @NonNull
    public final ImageView scannerStatusIcon;

    @NonNull
    public final TextView spActions;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView txtBoxAlias;

    @NonNull
    public final TextView txtBoxLabel;

    @NonNull
    public final TextView txtPriority;

    @NonNull
    public final TextView txtSOQty;

    @NonNull
    public final TextView txtStatusBox;

    @NonNull
    public final TextView txtTotal;

    /**
     * Private, so bind is the only path to an instance and has already checked every argument for
     * null. Parameters follow the same order as the lookups in bind.
     */
    private ActivityBoxScanBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView boxListRecycle, @NonNull TextView boxNumber,
            @NonNull TextView boxQtyNumber, @NonNull Button btnCreateBox,
            @NonNull ImageView carrierMethodPacking, @NonNull ConstraintLayout constraintLayout2,
            @NonNull TextView exportDate, @NonNull TextView lblCarrier, @NonNull TextView lblUser,
            @NonNull TextView lblWorkingStatus, @NonNull LinearLayout linearLayout3,
            @NonNull LinearLayout lyScannerStatus, @NonNull Toolbar myToolbar,
            @NonNull TextView packingCarrier, @NonNull ImageView scannerStatusIcon,
            @NonNull TextView spActions, @NonNull TextView textView8, @NonNull TextView txtBoxAlias,
            @NonNull TextView txtBoxLabel, @NonNull TextView txtPriority,
            @NonNull TextView txtSOQty, @NonNull TextView txtStatusBox, @NonNull TextView txtTotal) {
        this.rootView = rootView;
        this.boxListRecycle = boxListRecycle;
        this.boxNumber = boxNumber;
        this.boxQtyNumber = boxQtyNumber;
        this.btnCreateBox = btnCreateBox;
        this.carrierMethodPacking = carrierMethodPacking;
        this.constraintLayout2 = constraintLayout2;
        this.exportDate = exportDate;
        this.lblCarrier = lblCarrier;
        this.lblUser = lblUser;
        this.lblWorkingStatus = lblWorkingStatus;
        this.linearLayout3 = linearLayout3;
        this.lyScannerStatus = lyScannerStatus;
        this.myToolbar = myToolbar;
        this.packingCarrier = packingCarrier;
        this.scannerStatusIcon = scannerStatusIcon;
        this.spActions = spActions;
        this.textView8 = textView8;
        this.txtBoxAlias = txtBoxAlias;
        this.txtBoxLabel = txtBoxLabel;
        this.txtPriority = txtPriority;
        this.txtSOQty = txtSOQty;
        this.txtStatusBox = txtStatusBox;
        this.txtTotal = txtTotal;
    }

    /**
     * Returns the same root object given to bind, or the one produced by inflate, so adding it to
     * a window shows exactly the views these fields point to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout parameters from a
     * container. The caller must place getRoot() into a hierarchy itself.
     */
    @NonNull
    public static ActivityBoxScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A parent lets the root's layout parameters be built against that container, while attaching
     * is decided separately. parent may be null only when attachToParent is false, because the
     * attach step calls parent.addView without a check.
     */
    @NonNull
    public static ActivityBoxScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent, and attaching happens in a separate step below.
        View root = inflater.inflate(R.layout.activity_box_scan, parent, false);
        // The view is added before bind runs, so if bind then throws for a missing view, root is
        // already a child of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation itself does not verify that the required views exist; bind does all of that
        // checking.
        return bind(root);
    }

    /**
     * rootView must be the root of an activity_box_scan tree. The lookups search beneath it, and
     * the final cast requires it to be a ConstraintLayout.
     */
    @NonNull
    public static ActivityBoxScanBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Every lookup writes its id into id before searching, so a break at any point leaves id
        // naming exactly the view that was absent. Lookups after the first miss are skipped.
        missingId: {
            id = R.id.boxListRecycle;
            // ViewBindings.findChildViewById searches each child of rootView and that child's
            // descendants, never rootView itself, and returns null on no match. The generic result
            // is cast on assignment, so a view with this id of another type fails with
            // ClassCastException rather than null.
            RecyclerView boxListRecycle = ViewBindings.findChildViewById(rootView, id);
            if (boxListRecycle == null) {
                break missingId;
            }

            id = R.id.boxNumber;
            TextView boxNumber = ViewBindings.findChildViewById(rootView, id);
            if (boxNumber == null) {
                break missingId;
            }

            id = R.id.boxQtyNumber;
            TextView boxQtyNumber = ViewBindings.findChildViewById(rootView, id);
            if (boxQtyNumber == null) {
                break missingId;
            }

            id = R.id.btnCreateBox;
            Button btnCreateBox = ViewBindings.findChildViewById(rootView, id);
            if (btnCreateBox == null) {
                break missingId;
            }

            id = R.id.carrierMethodPacking;
            ImageView carrierMethodPacking = ViewBindings.findChildViewById(rootView, id);
            if (carrierMethodPacking == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.exportDate;
            TextView exportDate = ViewBindings.findChildViewById(rootView, id);
            if (exportDate == null) {
                break missingId;
            }

            id = R.id.lblCarrier;
            TextView lblCarrier = ViewBindings.findChildViewById(rootView, id);
            if (lblCarrier == null) {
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

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.lyScannerStatus;
            LinearLayout lyScannerStatus = ViewBindings.findChildViewById(rootView, id);
            if (lyScannerStatus == null) {
                break missingId;
            }

            // Uses the underscore id my_toolbar; the matching field is myToolbar.
            id = R.id.my_toolbar;
            Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
            if (myToolbar == null) {
                break missingId;
            }

            id = R.id.packingCarrier;
            TextView packingCarrier = ViewBindings.findChildViewById(rootView, id);
            if (packingCarrier == null) {
                break missingId;
            }

            id = R.id.scannerStatusIcon;
            ImageView scannerStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (scannerStatusIcon == null) {
                break missingId;
            }

            id = R.id.spActions;
            TextView spActions = ViewBindings.findChildViewById(rootView, id);
            if (spActions == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.txtBoxAlias;
            TextView txtBoxAlias = ViewBindings.findChildViewById(rootView, id);
            if (txtBoxAlias == null) {
                break missingId;
            }

            id = R.id.txtBoxLabel;
            TextView txtBoxLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtBoxLabel == null) {
                break missingId;
            }

            id = R.id.txtPriority;
            TextView txtPriority = ViewBindings.findChildViewById(rootView, id);
            if (txtPriority == null) {
                break missingId;
            }

            id = R.id.txtSOQty;
            TextView txtSOQty = ViewBindings.findChildViewById(rootView, id);
            if (txtSOQty == null) {
                break missingId;
            }

            id = R.id.txtStatusBox;
            TextView txtStatusBox = ViewBindings.findChildViewById(rootView, id);
            if (txtStatusBox == null) {
                break missingId;
            }

            id = R.id.txtTotal;
            TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
            if (txtTotal == null) {
                break missingId;
            }

            // Reached only when all twenty-three lookups succeeded. The cast of rootView comes
            // last, so a root of the wrong type fails with ClassCastException only after every
            // child was found.
            return new ActivityBoxScanBinding((ConstraintLayout) rootView, boxListRecycle,
                    boxNumber, boxQtyNumber, btnCreateBox, carrierMethodPacking, constraintLayout2,
                    exportDate, lblCarrier, lblUser, lblWorkingStatus, linearLayout3,
                    lyScannerStatus, myToolbar, packingCarrier, scannerStatusIcon, spActions,
                    textView8, txtBoxAlias, txtBoxLabel, txtPriority, txtSOQty, txtStatusBox,
                    txtTotal);
        }
        // getResourceName turns the numeric id into its full name of the form package:type/entry.
        // For example, if txtPriority were the first absent view, id still holds R.id.txtPriority
        // and the message ends in :id/txtPriority.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id in lookup order is reported. When several views are absent,
        // supplying that one exposes the next one on the following run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
