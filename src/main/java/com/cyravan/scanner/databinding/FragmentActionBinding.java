/*
 * Holds typed references to the views of the fragment_action layout, so callers reach them without
 * their own ID lookups. Callers either inflate the layout, which hands the new root to bind, or
 * call bind on a root they already have. bind looks up each required child by ID in a fixed order,
 * wraps the included toolbar in a ToolbarBinding, and only then calls the private constructor. If
 * a view is absent, bind throws a NullPointerException naming it, so no instance is ever built
 * with a missing child.
 */
package com.cyravan.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ortiz.touchview.TouchImageView;
import com.cyravan.scanner.R;

public final class FragmentActionBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the view it is given to FrameLayout, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnPrintLabel;

  @NonNull
  public final Button btnRollback;

  @NonNull
  public final TouchImageView imgProductionRecord;

  @NonNull
  public final ProgressBar prProgress;

  @NonNull
  public final RecyclerView recycleViewScanedItems;

  @NonNull
  public final LinearLayout recyclerViewStatus;

  /**
   * Binding for the included toolbar layout rather than a raw view, so its children are reached
   * through this nested object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentActionBinding(@NonNull FrameLayout rootView, @NonNull Button btnPrintLabel,
      @NonNull Button btnRollback, @NonNull TouchImageView imgProductionRecord,
      @NonNull ProgressBar prProgress, @NonNull RecyclerView recycleViewScanedItems,
      @NonNull LinearLayout recyclerViewStatus, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnPrintLabel = btnPrintLabel;
    this.btnRollback = btnRollback;
    this.imgProductionRecord = imgProductionRecord;
    this.prProgress = prProgress;
    this.recycleViewScanedItems = recycleViewScanedItems;
    this.recyclerViewStatus = recyclerViewStatus;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot generate layout params for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing parent still lets the inflater build layout
    // params for the root, and attaching is done by hand so bind runs on the root in both cases.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionBinding bind(@NonNull View rootView) {
    // id holds the last ID tried, so after a break it names the missing view; lookups stop at the
    // first miss, e.g. a layout lacking btnRollback reports that ID even if later views are absent
    // too.
    int id;
    missingId: {
      id = R.id.btnPrintLabel;
      Button btnPrintLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintLabel == null) {
        break missingId;
      }

      id = R.id.btnRollback;
      Button btnRollback = ViewBindings.findChildViewById(rootView, id);
      if (btnRollback == null) {
        break missingId;
      }

      id = R.id.imgProductionRecord;
      TouchImageView imgProductionRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgProductionRecord == null) {
        break missingId;
      }

      id = R.id.prProgress;
      ProgressBar prProgress = ViewBindings.findChildViewById(rootView, id);
      if (prProgress == null) {
        break missingId;
      }

      id = R.id.recycleViewScanedItems;
      RecyclerView recycleViewScanedItems = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewScanedItems == null) {
        break missingId;
      }

      id = R.id.recyclerViewStatus;
      LinearLayout recyclerViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and handed to ToolbarBinding.bind to get the nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new FragmentActionBinding((FrameLayout) rootView, btnPrintLabel, btnRollback,
          imgProductionRecord, prProgress, recycleViewScanedItems, recyclerViewStatus,
          binding_toolbar);
    }
    // Reached only through break. getResourceName gives "package:id/name", e.g.
    // "com.cyravan.scanner:id/btnRollback".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
