/*
 * Binds the fragment_config layout, whose root is a LinearLayout, exposing two buttons, a text
 * view and the included toolbar as a nested ToolbarBinding. inflate passes the new root to bind;
 * bind looks up each child by ID in order and builds the instance only once all are found.
 * Otherwise it throws a NullPointerException naming the first missing ID.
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

public final class FragmentConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClearPreferences;

  @NonNull
  public final Button btnFindScanner;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtScannerSelected;

  private FragmentConfigBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnClearPreferences, @NonNull Button btnFindScanner,
      @NonNull ToolbarBinding toolbar, @NonNull TextView txtScannerSelected) {
    this.rootView = rootView;
    this.btnClearPreferences = btnClearPreferences;
    this.btnFindScanner = btnFindScanner;
    this.toolbar = toolbar;
    this.txtScannerSelected = txtScannerSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind sees the layout's own root; attaching by hand needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up when a break happens, which the message after the block names.
    int id;
    missingId: {
      id = R.id.btnClearPreferences;
      Button btnClearPreferences = ViewBindings.findChildViewById(rootView, id);
      if (btnClearPreferences == null) {
        break missingId;
      }

      id = R.id.btnFindScanner;
      Button btnFindScanner = ViewBindings.findChildViewById(rootView, id);
      if (btnFindScanner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before txtScannerSelected is checked, so if that text view is
      // missing, this nested binding is created and then dropped when bind throws.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txtScannerSelected;
      TextView txtScannerSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtScannerSelected == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException here,
      // after all lookups succeeded.
      return new FragmentConfigBinding((LinearLayout) rootView, btnClearPreferences, btnFindScanner,
          binding_toolbar, txtScannerSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
