/*
 * Binding for the identity-document layout, holding the delete-photo and save buttons, the
 * document view, the progress overlay and the toolbar. Its constructor stores each view it is
 * handed in a public final field. inflate calls inflateInternal with the layout resource, no
 * parent, no attaching and the default binding component. IdentityDocumentActivity reads these
 * fields to wire its buttons, the document view and the upload overlay.
 */
package com.glide.io.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.glide.io.R;
import com.glide.io.views.GlideButton;
import com.glide.io.views.ProgressRelativeLayout;
import com.glide.io.views.account.IdentityDocumentView;

public abstract class ActivityIdentityDocumentBinding extends StaticViewDataBinding {
  public final GlideButton btnDeletePhoto;

  public final GlideButton btnSave;

  public final IdentityDocumentView identityDocumentView;

  public final ProgressRelativeLayout progressRelativeLayout;

  public final Toolbar toolbar;

  public ActivityIdentityDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlideButton btnDeletePhoto, GlideButton btnSave, IdentityDocumentView identityDocumentView,
      ProgressRelativeLayout progressRelativeLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeletePhoto = btnDeletePhoto;
    this.btnSave = btnSave;
    this.identityDocumentView = identityDocumentView;
    this.progressRelativeLayout = progressRelativeLayout;
    this.toolbar = toolbar;
  }

  public static ActivityIdentityDocumentBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.activity_identity_document, null, false, DataBindingUtil.getDefaultComponent());
  }
}
