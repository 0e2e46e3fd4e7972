/*
 * Gives typed access to the status_menu_item layout: an icon and a label inside a CardView root.
 * Inflate builds the tree and passes it to bind, which looks up both children. Bind then uses the
 * root itself as statusCardView before constructing the holder. A missing child ends in a
 * NullPointerException naming its ID.
 */
package com.cyravan.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.scanner.R;

public final class StatusMenuItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView lblIconOption;

  @NonNull
  public final CardView statusCardView;

  private StatusMenuItemBinding(@NonNull CardView rootView, @NonNull ImageView iconImage,
      @NonNull TextView lblIconOption, @NonNull CardView statusCardView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.lblIconOption = lblIconOption;
    this.statusCardView = statusCardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below instead of the inflater. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.status_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the search. If iconImage is missing, the break happens
    // with id still on iconImage, and lblIconOption is never searched.
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.lblIconOption;
      TextView lblIconOption = ViewBindings.findChildViewById(rootView, id);
      if (lblIconOption == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken directly instead.
      // statusCardView and rootView are the same object, and a root that is not a CardView throws
      // ClassCastException here.
      CardView statusCardView = (CardView) rootView;

      return new StatusMenuItemBinding((CardView) rootView, iconImage, lblIconOption,
          statusCardView);
    }
    // Reached only through a break, while id still holds the missing child's ID, which
    // getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
