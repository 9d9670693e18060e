/*
 * Holds typed references to the dialog_modify_box_anonymous_desc layout under its RelativeLayout
 * root. The children are an AppCompatEditText, a blur-mask ImageView, a LiquidGlassLayout, a
 * LinearLayout, two RadiusImageView views and two text views, tvCancel and tvComplete. Both
 * inflate overloads inflate the layout and pass the view to bind. bind looks up eight children by
 * ID in field order and builds the object only when all eight are found. layoutParent is the root
 * itself rather than a looked-up child, so it refers to the same view that getRoot returns.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.mirirex.cn.view.LiquidGlassLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class DialogModifyBoxAnonymousDescBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText etBoxAnonymousDesc;

  @NonNull
  public final ImageView ivBlurMask;

  @NonNull
  public final LiquidGlassLayout layoutContentGlass;

  /**
   * This is always the same object as rootView: bind fills it by casting the root, not by
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final RadiusImageView rvBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final RadiusImageView userHeader;

  private DialogModifyBoxAnonymousDescBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText etBoxAnonymousDesc, @NonNull ImageView ivBlurMask,
      @NonNull LiquidGlassLayout layoutContentGlass, @NonNull RelativeLayout layoutParent,
      @NonNull LinearLayout linContent, @NonNull RadiusImageView rvBg, @NonNull TextView tvCancel,
      @NonNull TextView tvComplete, @NonNull RadiusImageView userHeader) {
    this.rootView = rootView;
    this.etBoxAnonymousDesc = etBoxAnonymousDesc;
    this.ivBlurMask = ivBlurMask;
    this.layoutContentGlass = layoutContentGlass;
    this.layoutParent = layoutParent;
    this.linContent = linContent;
    this.rvBg = rvBg;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.userHeader = userHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyBoxAnonymousDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyBoxAnonymousDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the parent only provides layout
    // parameters before the optional addView. A null parent combined with attachToParent true
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_modify_box_anonymous_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyBoxAnonymousDescBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any one of the eight failed lookups jumps past the return with id naming that view. Views
    // after it in the order are never checked. For example, if only tv_cancel is missing, the six
    // earlier lookups succeed and tv_complete and user_header are skipped.
    missingId: {
      id = R.id.et_box_anonymous_desc;
      AppCompatEditText etBoxAnonymousDesc = ViewBindings.findChildViewById(rootView, id);
      if (etBoxAnonymousDesc == null) {
        break missingId;
      }

      id = R.id.iv_blur_mask;
      ImageView ivBlurMask = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurMask == null) {
        break missingId;
      }

      id = R.id.layout_content_glass;
      LiquidGlassLayout layoutContentGlass = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentGlass == null) {
        break missingId;
      }

      // No lookup is made here, because ViewBindings.findChildViewById searches only the root's
      // children and would not match the root itself. A root that is not a RelativeLayout throws a
      // ClassCastException at this point, before lin_content and the later views are looked up.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.lin_content;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.rv_bg;
      RadiusImageView rvBg = ViewBindings.findChildViewById(rootView, id);
      if (rvBg == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.user_header;
      RadiusImageView userHeader = ViewBindings.findChildViewById(rootView, id);
      if (userHeader == null) {
        break missingId;
      }

      // The root is cast again and passed alongside layoutParent, so the rootView and layoutParent
      // fields hold one view.
      return new DialogModifyBoxAnonymousDescBinding((RelativeLayout) rootView, etBoxAnonymousDesc,
          ivBlurMask, layoutContentGlass, layoutParent, linContent, rvBg, tvCancel, tvComplete,
          userHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
