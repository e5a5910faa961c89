/*
 * Abstract binding for the technician-access screen. It holds btnBack, the etPlateNumber input,
 * the progress layout, the RecyclerView, the SwipeRefreshLayout, the topBar card,
 * tvTypePlateNumber and viewNoSearchResults as final fields. Unlike the other bindings here, it
 * extends ViewDataBinding directly and calls ViewDataBinding.inflateInternal by name.
 */
package com.glide.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.glide.io.R;
import com.glide.io.views.ProgressRelativeLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityTechnicianAccessBinding extends ViewDataBinding {
  public final ImageView btnBack;

  public final EditText etPlateNumber;

  public final ProgressRelativeLayout progressRelativeLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final MaterialCardView topBar;

  public final TextView tvTypePlateNumber;

  public final LinearLayout viewNoSearchResults;

  /**
   * All eight views arrive as constructor arguments in field declaration order. A subclass must
   * pass them in exactly this order, because several share a general type and a mix-up may still
   * compile.
   */
  public ActivityTechnicianAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, EditText etPlateNumber, ProgressRelativeLayout progressRelativeLayout,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, MaterialCardView topBar,
      TextView tvTypePlateNumber, LinearLayout viewNoSearchResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.etPlateNumber = etPlateNumber;
    this.progressRelativeLayout = progressRelativeLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topBar = topBar;
    this.tvTypePlateNumber = tvTypePlateNumber;
    this.viewNoSearchResults = viewNoSearchResults;
  }

  /**
   * Passes a null parent and false, returning an unattached root inflated with the default binding
   * component.
   */
  public static ActivityTechnicianAccessBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_technician_access, null, false, DataBindingUtil.getDefaultComponent());
  }
}
