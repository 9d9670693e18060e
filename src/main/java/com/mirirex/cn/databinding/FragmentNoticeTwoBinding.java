/*
 * Gives typed access to the views of the fragment_notice_two layout through the data-binding
 * library: an empty-state container with its image and hint text, a RecyclerView and a
 * SmartRefreshLayout, with no progress bar. Inflating creates the layout and its binding together,
 * while bind attaches to a view already inflated from that layout. Every overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and delegates, so all paths
 * end in inflateInternal or the inherited bind with R.layout.fragment_notice_two.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unused")
public abstract class FragmentNoticeTwoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView recContent;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvEmptyHint;

  /**
   * The superclass receives the component, root and local field count before the five view
   * references are stored unchanged in their final fields.
   */
  protected FragmentNoticeTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyView, ImageView ivEmpty, RecyclerView recContent,
      SmartRefreshLayout smartRefresh, TextView tvEmptyHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ivEmpty = ivEmpty;
    this.recContent = recContent;
    this.smartRefresh = smartRefresh;
    this.tvEmptyHint = tvEmptyHint;
  }

  /**
   * Fetches the default component and delegates; when attachToRoot is true the inflated view is
   * added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentNoticeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_notice_two, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNoticeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return FragmentNoticeTwoBinding directly for the
    // fragment_notice_two layout.
    return ViewDataBinding.<FragmentNoticeTwoBinding>inflateInternal(inflater, R.layout.fragment_notice_two, root, attachToRoot, component);
  }

  /**
   * Inflates detached with a null parent; adding getRoot() to the hierarchy is left to the caller.
   */
  @NonNull
  public static FragmentNoticeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_notice_two, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNoticeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNoticeTwoBinding>inflateInternal(inflater, R.layout.fragment_notice_two, null, false, component);
  }

  /**
   * For a view that already came from fragment_notice_two, binds it with the default component.
   */
  public static FragmentNoticeTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNoticeTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to produce for the view; the cast expects it
    // to be this class.
    return (FragmentNoticeTwoBinding)bind(component, view, R.layout.fragment_notice_two);
  }
}
