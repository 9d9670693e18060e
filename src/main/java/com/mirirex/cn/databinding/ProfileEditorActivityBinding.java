/*
 * Declares the data-binding holder for profile_editor_activity, exposing a FrameLayout flFragment
 * and an XViewPager vpContent. The class is abstract: every factory method goes through
 * ViewDataBinding's inflateInternal or bind with this layout id, and the instance returned is
 * whatever binding the data binding library maps to that id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;
import com.mirirex.cn.view.XViewPager;

public abstract class ProfileEditorActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final XViewPager vpContent;

  /**
   * The two views are handed in by the subclass that constructs the binding, and this constructor
   * only stores them next to what it passes to ViewDataBinding.
   */
  protected ProfileEditorActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flFragment, XViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragment = flFragment;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ProfileEditorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed straight to the library, which inflates and attaches in one step when
    // it is true.
    return ViewDataBinding.<ProfileEditorActivityBinding>inflateInternal(inflater, R.layout.profile_editor_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileEditorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileEditorActivityBinding>inflateInternal(inflater, R.layout.profile_editor_activity, null, false, component);
  }

  public static ProfileEditorActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileEditorActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id, then casts the result to
    // this type.
    return (ProfileEditorActivityBinding)bind(component, view, R.layout.profile_editor_activity);
  }
}
