/*
 * Gives typed access to the views of the activity_config layout. The two inflate overloads create
 * the tree from R.layout.activity_config and pass its root to bind. bind looks up twelve child ids
 * in sequence and throws, naming the first id it fails to find. When all are present, bind hands
 * them to the private constructor together with the root, which getRoot later returns.
 */
package com.cyravan.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.scanner.R;

/**
 * All view fields are final and set only by the private constructor, so every instance comes from
 * a successful bind call.
 */
public final class ActivityConfigBinding implements ViewBinding {
    /**
     * Reachable only through getRoot; bind's cast guarantees it is a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btnConfigClose;

    @NonNull
    public final Button btnConfigSave;

    @NonNull
    public final CardView btnPrinterSetting;

    @NonNull
    public final CardView btnSettingScanner;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final TextView lblPrinterSettingBtn;

    @NonNull
    public final TextView lblScanSettngBtn;

    @NonNull
    public final LinearLayout options;

    /**
     * Looked up in bind as R.id.setting_toolbar; the field drops the underscore.
     */
    @NonNull
    public final Toolbar settingToolbar;

    @NonNull
    public final TextView txtPrinterSelected;

    @NonNull
    public final TextView txtScanSelected;

    /**
     * Private, so no caller can build a binding with null views; bind supplies all twelve after
     * checking each.
     */
    private ActivityConfigBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton btnConfigClose, @NonNull Button btnConfigSave,
            @NonNull CardView btnPrinterSetting, @NonNull CardView btnSettingScanner,
            @NonNull ImageView imageView4, @NonNull ImageView imageView5,
            @NonNull TextView lblPrinterSettingBtn, @NonNull TextView lblScanSettngBtn,
            @NonNull LinearLayout options, @NonNull Toolbar settingToolbar,
            @NonNull TextView txtPrinterSelected, @NonNull TextView txtScanSelected) {
        this.rootView = rootView;
        this.btnConfigClose = btnConfigClose;
        this.btnConfigSave = btnConfigSave;
        this.btnPrinterSetting = btnPrinterSetting;
        this.btnSettingScanner = btnSettingScanner;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.lblPrinterSettingBtn = lblPrinterSettingBtn;
        this.lblScanSettngBtn = lblScanSettngBtn;
        this.options = options;
        this.settingToolbar = settingToolbar;
        this.txtPrinterSelected = txtPrinterSelected;
        this.txtScanSelected = txtScanSelected;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach, so the returned root carries no container-specific layout
     * parameters until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent fails at parent.addView, so a parent is required
     * whenever attaching is requested.
     */
    @NonNull
    public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflater call so that root is always the layout's top view,
        // which bind needs as its starting point.
        View root = inflater.inflate(R.layout.activity_config, parent, false);
        // The add happens before bind, so a view missing from the layout still leaves the inflated
        // root inside parent when the exception is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView is searched through its children only. It must therefore be the top of an
     * activity_config tree, and it must be a ConstraintLayout for the final cast.
     */
    @NonNull
    public static ActivityConfigBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is overwritten before each lookup, so on a break it identifies the view that was not
        // found and no later lookup runs.
        missingId: {
            id = R.id.btnConfigClose;
            // findChildViewById returns null when no descendant of rootView's children has this
            // id. A view with the id but not an ImageButton fails with ClassCastException at the
            // assignment instead.
            ImageButton btnConfigClose = ViewBindings.findChildViewById(rootView, id);
            if (btnConfigClose == null) {
                break missingId;
            }

            id = R.id.btnConfigSave;
            Button btnConfigSave = ViewBindings.findChildViewById(rootView, id);
            if (btnConfigSave == null) {
                break missingId;
            }

            id = R.id.btnPrinterSetting;
            CardView btnPrinterSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnPrinterSetting == null) {
                break missingId;
            }

            id = R.id.btnSettingScanner;
            CardView btnSettingScanner = ViewBindings.findChildViewById(rootView, id);
            if (btnSettingScanner == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.lblPrinterSettingBtn;
            TextView lblPrinterSettingBtn = ViewBindings.findChildViewById(rootView, id);
            if (lblPrinterSettingBtn == null) {
                break missingId;
            }

            id = R.id.lblScanSettngBtn;
            TextView lblScanSettngBtn = ViewBindings.findChildViewById(rootView, id);
            if (lblScanSettngBtn == null) {
                break missingId;
            }

            id = R.id.options;
            LinearLayout options = ViewBindings.findChildViewById(rootView, id);
            if (options == null) {
                break missingId;
            }

            id = R.id.setting_toolbar;
            Toolbar settingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (settingToolbar == null) {
                break missingId;
            }

            id = R.id.txtPrinterSelected;
            TextView txtPrinterSelected = ViewBindings.findChildViewById(rootView, id);
            if (txtPrinterSelected == null) {
                break missingId;
            }

            id = R.id.txtScanSelected;
            TextView txtScanSelected = ViewBindings.findChildViewById(rootView, id);
            if (txtScanSelected == null) {
                break missingId;
            }

            // Runs only after all twelve views were found; casting rootView last means a
            // non-ConstraintLayout root is detected only at this point.
            return new ActivityConfigBinding((ConstraintLayout) rootView, btnConfigClose,
                    btnConfigSave, btnPrinterSetting, btnSettingScanner, imageView4, imageView5,
                    lblPrinterSettingBtn, lblScanSettngBtn, options, settingToolbar,
                    txtPrinterSelected, txtScanSelected);
        }
        // Converts the numeric id to a readable name such as package:id/options, so the exception
        // message points to the absent view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
