/*
 * Declares the data-binding holder for the visible-time settings screen: three view fields fixed
 * at construction, plus static factories that inflate activity_set_visible_time or bind an
 * existing view. Each factory delegates to ViewDataBinding's inflateInternal or bind with that
 * layout id. When no component is given, it uses DataBindingUtil.getDefaultComponent().
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;

public abstract class ActivitySetVisibleTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recContent;

  /**
   * Subclasses pass the views in this order after the local field count; the base class keeps the
   * root and the component.
   */
  protected ActivitySetVisibleTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, ImageView ivBack, RecyclerView recContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.ivBack = ivBack;
    this.recContent = recContent;
  }

  @NonNull
  public static ActivitySetVisibleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload only to supply the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetVisibleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetVisibleTimeBinding>inflateInternal(inflater, R.layout.activity_set_visible_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetVisibleTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetVisibleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so nothing is added to a container.
    return ViewDataBinding.<ActivitySetVisibleTimeBinding>inflateInternal(inflater, R.layout.activity_set_visible_time, null, false, component);
  }

  public static ActivitySetVisibleTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetVisibleTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_set_visible_time.
    return (ActivitySetVisibleTimeBinding)bind(component, view, R.layout.activity_set_visible_time);
  }
}
