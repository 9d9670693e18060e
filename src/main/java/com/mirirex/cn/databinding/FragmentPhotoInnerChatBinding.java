/*
 * Declares a typed holder for six views of the fragment_photo_inner_chat layout, including a
 * background image, a video player and a sector progress bar, along with factory methods that
 * create it. Every inflate or bind overload ends in one of two library calls with that layout id:
 * inflateInternal builds a new view tree, while bind wraps a tree that already exists. Overloads
 * without a component pass the default one from DataBindingUtil.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Abstract, so a subclass has to find the views and pass them to the constructor.
 */
public abstract class FragmentPhotoInnerChatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnTips;

  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final ShapeConstraintLayout consProgress;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final SectorProgressBar progressView;

  @NonNull
  public final PlayerView video;

  /**
   * Stores each view exactly as passed. The fields are final, so they never point elsewhere
   * afterward.
   */
  protected FragmentPhotoInnerChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnTips, ConstraintLayout consContent, ShapeConstraintLayout consProgress,
      ImageView ivBg, SectorProgressBar progressView, PlayerView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTips = btnTips;
    this.consContent = consContent;
    this.consProgress = consProgress;
    this.ivBg = ivBg;
    this.progressView = progressView;
    this.video = video;
  }

  @NonNull
  public static FragmentPhotoInnerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoInnerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoInnerChatBinding>inflateInternal(inflater, R.layout.fragment_photo_inner_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoInnerChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoInnerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the new tree comes back detached.
    return ViewDataBinding.<FragmentPhotoInnerChatBinding>inflateInternal(inflater, R.layout.fragment_photo_inner_chat, null, false, component);
  }

  @NonNull
  public static FragmentPhotoInnerChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoInnerChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id with view so the library can create the matching binding; the result
    // is cast to this type.
    return (FragmentPhotoInnerChatBinding)bind(component, view, R.layout.fragment_photo_inner_chat);
  }
}
