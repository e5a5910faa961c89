/*
 * Abstract binding for a layout with no exposed views; it only forwards construction to its base
 * class.
 */
package com.glide.io.databinding;

import android.view.View;

public abstract class ActivityNpsBinding extends StaticViewDataBinding {
  public ActivityNpsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
