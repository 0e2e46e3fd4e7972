/*
 * Binds the views of the device_item layout to typed fields: a CardView root holding two images
 * and two text views. inflate builds the tree and bind fills the fields. bind casts the root into
 * cdDevice and finds the other four children by id, in order. The first child that is absent ends
 * bind with a NullPointerException that names its id.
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

public final class DeviceItemBinding implements ViewBinding {
  /**
   * Same object as cdDevice, since bind passes the root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cdDevice;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final ImageView deviceSelected;

  @NonNull
  public final TextView txtDeviceMac;

  @NonNull
  public final TextView txtDeviceName;

  private DeviceItemBinding(@NonNull CardView rootView, @NonNull CardView cdDevice,
      @NonNull ImageView deviceIcon, @NonNull ImageView deviceSelected,
      @NonNull TextView txtDeviceMac, @NonNull TextView txtDeviceName) {
    this.rootView = rootView;
    this.cdDevice = cdDevice;
    this.deviceIcon = deviceIcon;
    this.deviceSelected = deviceSelected;
    this.txtDeviceMac = txtDeviceMac;
    this.txtDeviceName = txtDeviceName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Comes before the first assignment to id, which the compiler allows because this step has
      // no break and each break below follows an assignment to id. A root that is not a CardView
      // throws ClassCastException here, before any lookup.
      CardView cdDevice = (CardView) rootView;

      id = R.id.deviceIcon;
      ImageView deviceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.deviceSelected;
      ImageView deviceSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deviceSelected == null) {
        break missingId;
      }

      id = R.id.txtDeviceMac;
      TextView txtDeviceMac = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceMac == null) {
        break missingId;
      }

      id = R.id.txtDeviceName;
      TextView txtDeviceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceName == null) {
        break missingId;
      }

      return new DeviceItemBinding((CardView) rootView, cdDevice, deviceIcon, deviceSelected,
          txtDeviceMac, txtDeviceName);
    }
    // Reached only through a break, so id holds the lookup that returned null, e.g. txtDeviceMac
    // when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
