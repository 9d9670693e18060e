/*
 * Holds typed references to the back button, the top bar, the title and five LinearLayout rows of
 * the activity_batch_delete_with_box layout. Static inflate and bind methods create the binding
 * through ViewDataBinding library calls keyed by R.layout.activity_batch_delete_with_box, which
 * return a concrete subclass. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public abstract class ActivityBatchDeleteWithBoxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final LinearLayout lin4;

  @NonNull
  public final LinearLayout lin5;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes each view already cast to its field type. The superclass receives
   * _localFieldCount as the number of observed fields. Each field is set once and never
   * reassigned.
   */
  protected ActivityBatchDeleteWithBoxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ConstraintLayout consTop, LinearLayout lin1,
      LinearLayout lin2, LinearLayout lin3, LinearLayout lin4, LinearLayout lin5, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.consTop = consTop;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.lin4 = lin4;
    this.lin5 = lin5;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityBatchDeleteWithBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the new tree is added to root. Either way the binding returned wraps
    // the inflated layout, not root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatchDeleteWithBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the result through the given component in one
    // step.
    return ViewDataBinding.<ActivityBatchDeleteWithBoxBinding>inflateInternal(inflater, R.layout.activity_batch_delete_with_box, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBatchDeleteWithBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied, and the caller must add getRoot() to
    // a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatchDeleteWithBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag are fixed here, so the returned tree has no parent.
    return ViewDataBinding.<ActivityBatchDeleteWithBoxBinding>inflateInternal(inflater, R.layout.activity_batch_delete_with_box, null, false, component);
  }

  @NonNull
  public static ActivityBatchDeleteWithBoxBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatchDeleteWithBoxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if view is the root of an activity_batch_delete_with_box layout,
    // since the library picks the binding class from that layout id.
    return (ActivityBatchDeleteWithBoxBinding)bind(component, view, R.layout.activity_batch_delete_with_box);
  }
}
