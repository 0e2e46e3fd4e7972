/*
 * Wraps a layout whose root is a single Toolbar and exposes it both as dcToolbar and through
 * getRoot, which are the same view. The inflate overloads build the tree and pass it to bind,
 * which needs no child lookups.
 */
package com.cyravan.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.cyravan.scanner.R;

public final class DcToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar dcToolbar;

  private DcToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar dcToolbar) {
    this.rootView = rootView;
    this.dcToolbar = dcToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static DcToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DcToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dc_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DcToolbarBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a binding whose fields are null could
    // be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root itself; a root that is not a Toolbar throws ClassCastException.
    Toolbar dcToolbar = (Toolbar) rootView;

    return new DcToolbarBinding((Toolbar) rootView, dcToolbar);
  }
}
