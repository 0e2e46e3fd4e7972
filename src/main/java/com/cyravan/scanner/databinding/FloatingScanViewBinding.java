/*
 * Binds the views of the floating_scan_view layout to typed fields: a LinearLayout root with a
 * close image and a camera PreviewView. bind looks up closeFloating, takes the root itself as
 * floatingScanner, then looks up previewView. It throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.cyravan.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.scanner.R;

public final class FloatingScanViewBinding implements ViewBinding {
  /**
   * Shared with floatingScanner; both refer to the inflated root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeFloating;

  @NonNull
  public final LinearLayout floatingScanner;

  @NonNull
  public final PreviewView previewView;

  private FloatingScanViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeFloating,
      @NonNull LinearLayout floatingScanner, @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.closeFloating = closeFloating;
    this.floatingScanner = floatingScanner;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingScanViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingScanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams. Insertion into it happens through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.floating_scan_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingScanViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeFloating;
      ImageView closeFloating = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeFloating == null) {
        break missingId;
      }

      // The root needs no search and cannot be null here; a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout floatingScanner = (LinearLayout) rootView;

      id = R.id.previewView;
      PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      return new FloatingScanViewBinding((LinearLayout) rootView, closeFloating, floatingScanner,
          previewView);
    }
    // If closeFloating is present but previewView is not, id still holds R.id.previewView, and its
    // name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
