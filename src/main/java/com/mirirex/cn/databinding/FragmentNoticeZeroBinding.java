/*
 * Gives typed access to the views of the fragment_notice_zero layout through the data-binding
 * library: an empty-state container with its image and hint text, a progress bar, a RecyclerView
 * and a SmartRefreshLayout. The fields match those of FragmentNoticeBinding, but every method here
 * is tied to R.layout.fragment_notice_zero. The inflate methods create that layout together with
 * its binding, and the bind methods wrap a view already inflated from it. Each overload lacking a
 * component argument supplies DataBindingUtil.getDefaultComponent() and forwards the call, so all
 * work ends in inflateInternal or the inherited bind.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
public abstract class FragmentNoticeZeroBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recContent;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvEmptyHint;

  /**
   * ViewDataBinding is initialised with the component, root and local field count before the six
   * view references are kept as passed.
   */
  protected FragmentNoticeZeroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyView, ImageView ivEmpty, ProgressBar progress, RecyclerView recContent,
      SmartRefreshLayout smartRefresh, TextView tvEmptyHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ivEmpty = ivEmpty;
    this.progress = progress;
    this.recContent = recContent;
    this.smartRefresh = smartRefresh;
    this.tvEmptyHint = tvEmptyHint;
  }

  /**
   * Delegates with the default component; with attachToRoot false, root is used only for layout
   * parameters and the view stays detached.
   */
  @NonNull
  public static FragmentNoticeZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_notice_zero, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNoticeZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument gives the caller a FragmentNoticeZeroBinding for the
    // fragment_notice_zero layout without a cast.
    return ViewDataBinding.<FragmentNoticeZeroBinding>inflateInternal(inflater, R.layout.fragment_notice_zero, root, attachToRoot, component);
  }

  /**
   * With a null root and attachToRoot false, the new view has no parent until the caller adds
   * getRoot() somewhere.
   */
  @NonNull
  public static FragmentNoticeZeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_notice_zero, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNoticeZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNoticeZeroBinding>inflateInternal(inflater, R.layout.fragment_notice_zero, null, false, component);
  }

  /**
   * Binds an already inflated fragment_notice_zero view using the default component.
   */
  public static FragmentNoticeZeroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNoticeZeroBinding bind(@NonNull View view, @Nullable Object component) {
    // Naming fragment_notice_zero lets the library match the view to its binding; the result is
    // cast to this class.
    return (FragmentNoticeZeroBinding)bind(component, view, R.layout.fragment_notice_zero);
  }
}
