/*
 * Holds the technician vehicle item's plate number and vehicle name texts as final fields set once
 * by the constructor. inflate builds the item layout with the default binding component and
 * returns its binding, attaching it to root when attachToRoot is true.
 */
package com.glide.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.glide.io.R;

public abstract class RecyclerItemTechnicianVehicleBinding extends StaticViewDataBinding {
  public final TextView tvPlateNumber;

  public final TextView tvVehicleName;

  public RecyclerItemTechnicianVehicleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPlateNumber, TextView tvVehicleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPlateNumber = tvPlateNumber;
    this.tvVehicleName = tvVehicleName;
  }

  public static RecyclerItemTechnicianVehicleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.recycler_item_technician_vehicle, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
