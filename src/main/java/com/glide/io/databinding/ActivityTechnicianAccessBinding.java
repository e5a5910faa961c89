package com.glide.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.glide.io.R;
import com.glide.io.views.ProgressRelativeLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityTechnicianAccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText etPlateNumber;

  @NonNull
  public final ProgressRelativeLayout progressRelativeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialCardView topBar;

  @NonNull
  public final TextView tvTypePlateNumber;

  @NonNull
  public final LinearLayout viewNoSearchResults;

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

  @NonNull
  public static ActivityTechnicianAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityTechnicianAccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_technician_access, null, false, DataBindingUtil.getDefaultComponent());
  }
}
