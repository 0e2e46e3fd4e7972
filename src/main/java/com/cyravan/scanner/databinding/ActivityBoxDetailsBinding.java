/*
 * Binds the twenty-one required child views of the activity_box_details layout to public final
 * fields, so the box details screen can reach them without repeated lookups. inflate builds the
 * view tree from the layout resource and hands its root to bind. bind looks up every child by id
 * in a fixed order, and the constructor receives them in that same order. If any lookup returns
 * null, no binding is made and a NullPointerException names the first missing id. The root is cast
 * to ConstraintLayout, so the layout's top element must be one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.scanner.R;

public final class ActivityBoxDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView SOQtyBOX;

  @NonNull
  public final TextView boxAlias;

  @NonNull
  public final ImageView boxOpen;

  /**
   * A ConstraintLayout inside the root, found by its own id. It is not the root view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as LinearLayout, so the layout element with this id must be a LinearLayout or the
   * assignment in bind fails.
   */
  @NonNull
  public final LinearLayout imageView7;

  @NonNull
  public final TextView lblBrand;

  @NonNull
  public final TextView lblItems;

  @NonNull
  public final TextView lblItems2;

  @NonNull
  public final TextView lblStatus;

  @NonNull
  public final TextView lblUser;

  @NonNull
  public final TextView lblWorkingStatus;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout lyScannerStatus;

  /**
   * Looked up under the resource id my_toolbar.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final RecyclerView recycleBoxItems;

  @NonNull
  public final ImageView scannerStatusIcon;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView txtBoxAlias;

  @NonNull
  public final TextView txtBoxItemsQty;

  @NonNull
  public final TextView txtSO;

  /**
   * Private, so instances come only from bind after every view has been found. That keeps each
   * field non-null.
   */
  private ActivityBoxDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView SOQtyBOX,
      @NonNull TextView boxAlias, @NonNull ImageView boxOpen,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout imageView7,
      @NonNull TextView lblBrand, @NonNull TextView lblItems, @NonNull TextView lblItems2,
      @NonNull TextView lblStatus, @NonNull TextView lblUser, @NonNull TextView lblWorkingStatus,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout lyScannerStatus,
      @NonNull Toolbar myToolbar, @NonNull RecyclerView recycleBoxItems,
      @NonNull ImageView scannerStatusIcon, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView txtBoxAlias, @NonNull TextView txtBoxItemsQty,
      @NonNull TextView txtSO) {
    this.rootView = rootView;
    this.SOQtyBOX = SOQtyBOX;
    this.boxAlias = boxAlias;
    this.boxOpen = boxOpen;
    this.constraintLayout = constraintLayout;
    this.imageView7 = imageView7;
    this.lblBrand = lblBrand;
    this.lblItems = lblItems;
    this.lblItems2 = lblItems2;
    this.lblStatus = lblStatus;
    this.lblUser = lblUser;
    this.lblWorkingStatus = lblWorkingStatus;
    this.linearLayout4 = linearLayout4;
    this.lyScannerStatus = lyScannerStatus;
    this.myToolbar = myToolbar;
    this.recycleBoxItems = recycleBoxItems;
    this.scannerStatusIcon = scannerStatusIcon;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.txtBoxAlias = txtBoxAlias;
    this.txtBoxItemsQty = txtBoxItemsQty;
    this.txtSO = txtSO;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoxDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoxDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, so a given parent only shapes layout
    // params at this step.
    View root = inflater.inflate(R.layout.activity_box_details, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoxDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labelled block to the error path below, with id still set
    // to the view that was not found.
    missingId: {
      // id is reassigned before each lookup, so it always names the current view being searched
      // for.
      id = R.id.SOQtyBOX;
      TextView SOQtyBOX = ViewBindings.findChildViewById(rootView, id);
      if (SOQtyBOX == null) {
        break missingId;
      }

      id = R.id.boxAlias;
      TextView boxAlias = ViewBindings.findChildViewById(rootView, id);
      if (boxAlias == null) {
        break missingId;
      }

      id = R.id.boxOpen;
      ImageView boxOpen = ViewBindings.findChildViewById(rootView, id);
      if (boxOpen == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView7;
      LinearLayout imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.lblBrand;
      TextView lblBrand = ViewBindings.findChildViewById(rootView, id);
      if (lblBrand == null) {
        break missingId;
      }

      id = R.id.lblItems;
      TextView lblItems = ViewBindings.findChildViewById(rootView, id);
      if (lblItems == null) {
        break missingId;
      }

      id = R.id.lblItems2;
      TextView lblItems2 = ViewBindings.findChildViewById(rootView, id);
      if (lblItems2 == null) {
        break missingId;
      }

      id = R.id.lblStatus;
      TextView lblStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblStatus == null) {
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

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.lyScannerStatus;
      LinearLayout lyScannerStatus = ViewBindings.findChildViewById(rootView, id);
      if (lyScannerStatus == null) {
        break missingId;
      }

      // The resource id my_toolbar differs from the field name myToolbar. Renaming either one
      // alone breaks the lookup.
      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.recycleBoxItems;
      RecyclerView recycleBoxItems = ViewBindings.findChildViewById(rootView, id);
      if (recycleBoxItems == null) {
        break missingId;
      }

      id = R.id.scannerStatusIcon;
      ImageView scannerStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (scannerStatusIcon == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.txtBoxAlias;
      TextView txtBoxAlias = ViewBindings.findChildViewById(rootView, id);
      if (txtBoxAlias == null) {
        break missingId;
      }

      id = R.id.txtBoxItemsQty;
      TextView txtBoxItemsQty = ViewBindings.findChildViewById(rootView, id);
      if (txtBoxItemsQty == null) {
        break missingId;
      }

      id = R.id.txtSO;
      // The last lookup. Reaching the constructor means all twenty-one children were found.
      TextView txtSO = ViewBindings.findChildViewById(rootView, id);
      if (txtSO == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order. Several
      // parameters share the TextView type, so a swap would compile silently and bind views to the
      // wrong fields.
      return new ActivityBoxDetailsBinding((ConstraintLayout) rootView, SOQtyBOX, boxAlias, boxOpen,
          constraintLayout, imageView7, lblBrand, lblItems, lblItems2, lblStatus, lblUser,
          lblWorkingStatus, linearLayout4, lyScannerStatus, myToolbar, recycleBoxItems,
          scannerStatusIcon, textView11, textView12, txtBoxAlias, txtBoxItemsQty, txtSO);
    }
    // Reached only after a break. For example, a layout without txtSO leaves id equal to
    // R.id.txtSO, and getResourceName turns it into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
