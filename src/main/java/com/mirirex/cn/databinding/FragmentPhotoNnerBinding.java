/*
 * Declares a typed holder for five views of the fragment_photo_nner layout: a root container, a
 * video player, a progress container with a sector progress bar, and a tips row. It also provides
 * factory methods that create it. The inflate overloads build a new tree through inflateInternal,
 * the bind overloads wrap an existing one, and the overloads without a component use the default
 * from DataBindingUtil.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.mirirex.cn.R;
import com.mirirex.cn.view.SectorProgressBar;
import com.hjq.shape.layout.ShapeConstraintLayout;

/**
 * Abstract, so a subclass has to locate the views and pass them to the constructor.
 */
public abstract class FragmentPhotoNnerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnTips;

  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final ShapeConstraintLayout consProgress;

  @NonNull
  public final SectorProgressBar progressView;

  @NonNull
  public final PlayerView video;

  /**
   * Stores each view as passed into a final field, so none can be swapped later.
   */
  protected FragmentPhotoNnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnTips, ConstraintLayout consContent, ShapeConstraintLayout consProgress,
      SectorProgressBar progressView, PlayerView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTips = btnTips;
    this.consContent = consContent;
    this.consProgress = consProgress;
    this.progressView = progressView;
    this.video = video;
  }

  @NonNull
  public static FragmentPhotoNnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoNnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoNnerBinding>inflateInternal(inflater, R.layout.fragment_photo_nner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoNnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoNnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated tree is returned detached.
    return ViewDataBinding.<FragmentPhotoNnerBinding>inflateInternal(inflater, R.layout.fragment_photo_nner, null, false, component);
  }

  @NonNull
  public static FragmentPhotoNnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoNnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the library creates the matching binding for view; the result is
    // cast to this type.
    return (FragmentPhotoNnerBinding)bind(component, view, R.layout.fragment_photo_nner);
  }
}
