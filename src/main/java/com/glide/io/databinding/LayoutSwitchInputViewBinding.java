/*
 * Forwards its arguments to the static parent and declares nothing else.
 */
package com.glide.io.databinding;

import android.view.View;

public abstract class LayoutSwitchInputViewBinding extends StaticViewDataBinding {
  public LayoutSwitchInputViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
