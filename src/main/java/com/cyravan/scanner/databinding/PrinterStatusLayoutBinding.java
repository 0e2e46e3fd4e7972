/*
 * Gives typed access to the views of the printer_status_layout layout. Both inflate overloads
 * build the view tree from that resource and pass its root to bind. Bind finds each required child
 * by ID and only then constructs the holder, so a missing child causes an exception instead of a
 * partly filled holder. Callers read the label and icon through the public final fields and the
 * root LinearLayout through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.scanner.R;

public final class PrinterStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblPrinterName;

  @NonNull
  public final ImageView printIcn;

  @NonNull
  public final LinearLayout printerStatus;

  private PrinterStatusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblPrinterName, @NonNull ImageView printIcn,
      @NonNull LinearLayout printerStatus) {
    this.rootView = rootView;
    this.lblPrinterName = lblPrinterName;
    this.printIcn = printIcn;
    this.printerStatus = printerStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrinterStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the layout's root element are not
    // turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrinterStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done on the next lines.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.printer_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrinterStatusLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first child
    // not found. For example, with lblPrinterName present and print_icn absent, the exception
    // names print_icn.
    missingId: {
      id = R.id.lblPrinterName;
      TextView lblPrinterName = ViewBindings.findChildViewById(rootView, id);
      if (lblPrinterName == null) {
        break missingId;
      }

      id = R.id.print_icn;
      ImageView printIcn = ViewBindings.findChildViewById(rootView, id);
      if (printIcn == null) {
        break missingId;
      }

      // No lookup is made because this view is the root itself, so rootView and printerStatus end
      // up as the same object. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout printerStatus = (LinearLayout) rootView;

      return new PrinterStatusLayoutBinding((LinearLayout) rootView, lblPrinterName, printIcn,
          printerStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
