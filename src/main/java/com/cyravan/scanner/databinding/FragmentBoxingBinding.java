/*
 * Gives typed access to the sixteen child views of the fragment_boxing layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and hands its root to bind; bind can also be
 * called directly on a root inflated elsewhere. bind checks each required ID in turn with
 * ViewBindings.findChildViewById, collects the typed views, and calls the private constructor only
 * when every one is found. The first ID not found stops the checks and is named in a
 * NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.scanner.R;

public final class FragmentBoxingBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to ConstraintLayout, so a root of another
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView SOQtyBOX;

  @NonNull
  public final TextView boxAlias;

  @NonNull
  public final ImageView boxOpen;

  /**
   * Found among the root's descendants by findChildViewById, so it is a different view from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as LinearLayout; the lookup result is assigned to that type, so the layout must declare
   * a LinearLayout under this ID or the assignment fails with ClassCastException.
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
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView recycleBoxItems;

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
   * Private, and called only from bind after every lookup succeeded, so callers cannot build an
   * instance with unchecked views.
   */
  private FragmentBoxingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView SOQtyBOX,
      @NonNull TextView boxAlias, @NonNull ImageView boxOpen,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout imageView7,
      @NonNull TextView lblBrand, @NonNull TextView lblItems, @NonNull TextView lblItems2,
      @NonNull TextView lblStatus, @NonNull LinearLayout linearLayout4,
      @NonNull RecyclerView recycleBoxItems, @NonNull TextView textView11,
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
    this.linearLayout4 = linearLayout4;
    this.recycleBoxItems = recycleBoxItems;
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
  public static FragmentBoxingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoxingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below so that both inflate
    // paths end in bind on the same root. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_boxing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoxingBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup; the code after the labeled block reads it to name the
    // missing view, e.g. if lblStatus is absent, the lookups of linearLayout4 through txtSO never
    // run and the message names lblStatus.
    int id;
    missingId: {
      id = R.id.SOQtyBOX;
      // findChildViewById returns null for an absent ID; a view present under the ID but of
      // another class fails the cast on assignment instead.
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

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.recycleBoxItems;
      RecyclerView recycleBoxItems = ViewBindings.findChildViewById(rootView, id);
      if (recycleBoxItems == null) {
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
      TextView txtSO = ViewBindings.findChildViewById(rootView, id);
      if (txtSO == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded, so every argument is non-null.
      return new FragmentBoxingBinding((ConstraintLayout) rootView, SOQtyBOX, boxAlias, boxOpen,
          constraintLayout, imageView7, lblBrand, lblItems, lblItems2, lblStatus, linearLayout4,
          recycleBoxItems, textView11, textView12, txtBoxAlias, txtBoxItemsQty, txtSO);
    }
    // Runs only after a break; the resource name makes the message readable instead of a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
