/*
 * Gives typed access to the views of the box_item layout, whose root is a ConstraintLayout.
 * inflate builds the layout, optionally attaches it to a parent, and hands the root to bind. bind
 * finds nine required children by id and throws on the first missing one; only when all are
 * present does it build the immutable binding through the private constructor.
 */
package com.cyravan.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.scanner.R;

public final class BoxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout box;

  @NonNull
  public final ImageView boxStatusIcon;

  @NonNull
  public final TextView btnGeneratelabel;

  @NonNull
  public final ImageView btnPrintIcon;

  @NonNull
  public final LinearLayout btnPrintLabel;

  @NonNull
  public final TextView lblBoxName;

  @NonNull
  public final TextView lblBoxPriority;

  @NonNull
  public final TextView lblItemsQTY;

  @NonNull
  public final TextView lblItemsQTYValue;

  @NonNull
  public final ProgressBar loadingGenerateLabel;

  private BoxItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout box,
      @NonNull ImageView boxStatusIcon, @NonNull TextView btnGeneratelabel,
      @NonNull ImageView btnPrintIcon, @NonNull LinearLayout btnPrintLabel,
      @NonNull TextView lblBoxName, @NonNull TextView lblBoxPriority, @NonNull TextView lblItemsQTY,
      @NonNull TextView lblItemsQTYValue, @NonNull ProgressBar loadingGenerateLabel) {
    this.rootView = rootView;
    this.box = box;
    this.boxStatusIcon = boxStatusIcon;
    this.btnGeneratelabel = btnGeneratelabel;
    this.btnPrintIcon = btnPrintIcon;
    this.btnPrintLabel = btnPrintLabel;
    this.lblBoxName = lblBoxName;
    this.lblBoxPriority = lblBoxPriority;
    this.lblItemsQTY = lblItemsQTY;
    this.lblItemsQTYValue = lblItemsQTYValue;
    this.loadingGenerateLabel = loadingGenerateLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without parent-derived layout params, for callers that add the
   * view themselves.
   */
  @NonNull
  public static BoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params even when not attaching; attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.box_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If rootView is not a ConstraintLayout the first line throws ClassCastException before any
   * lookup; otherwise the first missing child, in the order below, is the one reported.
   */
  @NonNull
  public static BoxItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Each id assignment precedes its lookup so the value left in id after a break names the
    // failing view; e.g. a missing lblBoxPriority leaves id at that view's id even though
    // lblBoxName was found.
    missingId: {
      ConstraintLayout box = (ConstraintLayout) rootView;

      id = R.id.boxStatusIcon;
      ImageView boxStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (boxStatusIcon == null) {
        break missingId;
      }

      id = R.id.btnGeneratelabel;
      TextView btnGeneratelabel = ViewBindings.findChildViewById(rootView, id);
      if (btnGeneratelabel == null) {
        break missingId;
      }

      // Same btn_print_icon id as in AskToRollbackBinding; the lookup searches only under this
      // rootView, so the shared name causes no clash here.
      id = R.id.btn_print_icon;
      ImageView btnPrintIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintIcon == null) {
        break missingId;
      }

      id = R.id.btnPrintLabel;
      LinearLayout btnPrintLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintLabel == null) {
        break missingId;
      }

      id = R.id.lblBoxName;
      TextView lblBoxName = ViewBindings.findChildViewById(rootView, id);
      if (lblBoxName == null) {
        break missingId;
      }

      id = R.id.lblBoxPriority;
      TextView lblBoxPriority = ViewBindings.findChildViewById(rootView, id);
      if (lblBoxPriority == null) {
        break missingId;
      }

      id = R.id.lblItemsQTY;
      TextView lblItemsQTY = ViewBindings.findChildViewById(rootView, id);
      if (lblItemsQTY == null) {
        break missingId;
      }

      id = R.id.lblItemsQTYValue;
      TextView lblItemsQTYValue = ViewBindings.findChildViewById(rootView, id);
      if (lblItemsQTYValue == null) {
        break missingId;
      }

      id = R.id.loadingGenerateLabel;
      ProgressBar loadingGenerateLabel = ViewBindings.findChildViewById(rootView, id);
      if (loadingGenerateLabel == null) {
        break missingId;
      }

      return new BoxItemBinding((ConstraintLayout) rootView, box, boxStatusIcon, btnGeneratelabel,
          btnPrintIcon, btnPrintLabel, lblBoxName, lblBoxPriority, lblItemsQTY, lblItemsQTYValue,
          loadingGenerateLabel);
    }
    // Converts the numeric id to its resource name for the message; the exception keeps a binding
    // with a null field from ever being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
