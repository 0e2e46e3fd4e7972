/*
 * Gives typed access to the rollback_dialog layout's two buttons, two spinners and two text views
 * under a ConstraintLayout root. The inflate overloads create the tree and pass its root to bind,
 * and bind can also wrap a tree that already exists. Bind resolves all six children before calling
 * the private constructor, so any holder it returns has every field set.
 */
package com.cyravan.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.scanner.R;

public final class RollbackDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnRollbackApply;

  @NonNull
  public final Spinner spinnerIssue;

  @NonNull
  public final Spinner spinnerPiece;

  @NonNull
  public final TextView txtIssue;

  @NonNull
  public final TextView txtPiece;

  private RollbackDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnRollbackApply, @NonNull Spinner spinnerIssue,
      @NonNull Spinner spinnerPiece, @NonNull TextView txtIssue, @NonNull TextView txtPiece) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRollbackApply = btnRollbackApply;
    this.spinnerIssue = spinnerIssue;
    this.spinnerPiece = spinnerPiece;
    this.txtIssue = txtIssue;
    this.txtPiece = txtPiece;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RollbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, so whoever adds the root
    // later has to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RollbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach the root itself; addView below does that. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.rollback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RollbackDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and each sets id first. When a child is missing, the break
    // carries the ID of the first absent view to the exception below. For example, if both
    // spinners are missing, only spinnerIssue is reported.
    missingId: {
      id = R.id.btnCancel;
      // The found view is returned as the variable's declared type. A view with this ID but a
      // different class throws ClassCastException here instead of yielding null.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnRollbackApply;
      Button btnRollbackApply = ViewBindings.findChildViewById(rootView, id);
      if (btnRollbackApply == null) {
        break missingId;
      }

      id = R.id.spinnerIssue;
      Spinner spinnerIssue = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIssue == null) {
        break missingId;
      }

      id = R.id.spinnerPiece;
      Spinner spinnerPiece = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPiece == null) {
        break missingId;
      }

      id = R.id.txtIssue;
      TextView txtIssue = ViewBindings.findChildViewById(rootView, id);
      if (txtIssue == null) {
        break missingId;
      }

      id = R.id.txtPiece;
      TextView txtPiece = ViewBindings.findChildViewById(rootView, id);
      if (txtPiece == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root is cast to ConstraintLayout, so a
      // layout with a different root class fails at this point.
      return new RollbackDialogBinding((ConstraintLayout) rootView, btnCancel, btnRollbackApply,
          spinnerIssue, spinnerPiece, txtIssue, txtPiece);
    }
    // Reached only through a break, while id still holds the ID that was not found.
    // getResourceName turns that number into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
