/*
 * Gives typed access to the views of the ask_to_rollback layout, so callers avoid repeated
 * lookups. Either inflate overload builds the layout and passes the root to bind. bind looks up
 * each required child by id, stops at the first missing one and throws; otherwise it passes the
 * root and every found child to the private constructor. All fields are final and set once, so one
 * instance stays tied to one inflated tree, and getRoot returns its LinearLayout root.
 */
package com.cyravan.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.cyravan.scanner.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * that path ensures every field below refers to a view that was found.
 */
public final class AskToRollbackBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept for getRoot; bind casts it to LinearLayout, so a root of
   * another type fails with ClassCastException before any child is looked up.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to this field as well, so changes through
   * either reference affect one view.
   */
  @NonNull
  public final LinearLayout askToRollback;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ImageView btnPrintIcon;

  @NonNull
  public final TextView btnRollbackText;

  @NonNull
  public final LinearLayout btnTakePhoto;

  @NonNull
  public final LinearLayout btnTakePhotoAgain;

  /**
   * Only the reference is stored here; nothing in this class starts a camera or attaches a preview
   * to it.
   */
  @NonNull
  public final PreviewView cameraPreviewView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final EditText comment;

  @NonNull
  public final EditText editTextNumberSigned;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ConstraintLayout linearLayout8;

  @NonNull
  public final ProgressBar loadingGenerateLabel;

  @NonNull
  public final ChipGroup parteMala;

  @NonNull
  public final AutoCompleteTextView spinnerStatus;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView txtErrors;

  /**
   * Stores the references without checking them; the non-null guarantee comes from the checks in
   * bind.
   */
  private AskToRollbackBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout askToRollback,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnOk,
      @NonNull ImageView btnPrintIcon, @NonNull TextView btnRollbackText,
      @NonNull LinearLayout btnTakePhoto, @NonNull LinearLayout btnTakePhotoAgain,
      @NonNull PreviewView cameraPreviewView, @NonNull LinearLayout cardView,
      @NonNull EditText comment, @NonNull EditText editTextNumberSigned, @NonNull ImageView imgView,
      @NonNull ConstraintLayout linearLayout8, @NonNull ProgressBar loadingGenerateLabel,
      @NonNull ChipGroup parteMala, @NonNull AutoCompleteTextView spinnerStatus,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView textView17,
      @NonNull TextView textView21, @NonNull TextView textView22, @NonNull TextView textView23,
      @NonNull TextView txtErrors) {
    this.rootView = rootView;
    this.askToRollback = askToRollback;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.btnPrintIcon = btnPrintIcon;
    this.btnRollbackText = btnRollbackText;
    this.btnTakePhoto = btnTakePhoto;
    this.btnTakePhotoAgain = btnTakePhotoAgain;
    this.cameraPreviewView = cameraPreviewView;
    this.cardView = cardView;
    this.comment = comment;
    this.editTextNumberSigned = editTextNumberSigned;
    this.imgView = imgView;
    this.linearLayout8 = linearLayout8;
    this.loadingGenerateLabel = loadingGenerateLabel;
    this.parteMala = parteMala;
    this.spinnerStatus = spinnerStatus;
    this.textInputLayout = textInputLayout;
    this.textView17 = textView17;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.txtErrors = txtErrors;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static AskToRollbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskToRollbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // while leaving attachment to the step below; attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.ask_to_rollback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws only after the root was already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static AskToRollbackBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // id is assigned before each lookup so that, when a break leaves this block, it still holds
    // the id of the view that failed; e.g. if btnCancel and btnOk are found but btn_print_icon is
    // not, the message names btn_print_icon and later views are never checked.
    missingId: {
      LinearLayout askToRollback = (LinearLayout) rootView;

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // This id uses underscores, unlike the camel-case ids around it, so a rename in the layout
      // must be matched on this line.
      id = R.id.btn_print_icon;
      ImageView btnPrintIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintIcon == null) {
        break missingId;
      }

      id = R.id.btnRollbackText;
      TextView btnRollbackText = ViewBindings.findChildViewById(rootView, id);
      if (btnRollbackText == null) {
        break missingId;
      }

      id = R.id.btnTakePhoto;
      LinearLayout btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.btnTakePhotoAgain;
      LinearLayout btnTakePhotoAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhotoAgain == null) {
        break missingId;
      }

      id = R.id.cameraPreviewView;
      PreviewView cameraPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewView == null) {
        break missingId;
      }

      id = R.id.cardView;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.editTextNumberSigned;
      EditText editTextNumberSigned = ViewBindings.findChildViewById(rootView, id);
      if (editTextNumberSigned == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      ConstraintLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.loadingGenerateLabel;
      ProgressBar loadingGenerateLabel = ViewBindings.findChildViewById(rootView, id);
      if (loadingGenerateLabel == null) {
        break missingId;
      }

      id = R.id.parteMala;
      ChipGroup parteMala = ViewBindings.findChildViewById(rootView, id);
      if (parteMala == null) {
        break missingId;
      }

      id = R.id.spinnerStatus;
      AutoCompleteTextView spinnerStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStatus == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.txtErrors;
      TextView txtErrors = ViewBindings.findChildViewById(rootView, id);
      if (txtErrors == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; rootView is passed twice, once as the private
      // root and once as askToRollback.
      return new AskToRollbackBinding((LinearLayout) rootView, askToRollback, btnCancel, btnOk,
          btnPrintIcon, btnRollbackText, btnTakePhoto, btnTakePhotoAgain, cameraPreviewView,
          cardView, comment, editTextNumberSigned, imgView, linearLayout8, loadingGenerateLabel,
          parteMala, spinnerStatus, textInputLayout, textView17, textView21, textView22, textView23,
          txtErrors);
    }
    // getResourceName turns the numeric id into its full resource name, giving a readable message
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a partly filled binding, means callers never receive a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
