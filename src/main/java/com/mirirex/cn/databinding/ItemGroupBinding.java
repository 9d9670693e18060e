/*
 * Binds the item_group layout, whose root is a ConstraintLayout, to a holder with nine required
 * child views: images, rounded images, two texts and a plain view. inflate creates the tree and
 * delegates to bind. bind resolves every child by id and hands them to the private constructor, so
 * a holder exists only when all nine were found. Callers read the public final fields directly,
 * and getRoot gives the root for adding to a container or list item.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemGroupBinding implements ViewBinding {
  /**
   * Same object passed to bind, narrowed to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGroupFj;

  @NonNull
  public final ImageView ivGroupSh;

  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final RadiusImageView rvGroupFjTwo;

  @NonNull
  public final RadiusImageView rvHead;

  @NonNull
  public final RadiusImageView rvMessage;

  @NonNull
  public final TextView tvLz;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as plain View, so view_sel may be any view class without a cast failure.
   */
  @NonNull
  public final View viewSel;

  private ItemGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGroupFj,
      @NonNull ImageView ivGroupSh, @NonNull ImageView ivSel,
      @NonNull RadiusImageView rvGroupFjTwo, @NonNull RadiusImageView rvHead,
      @NonNull RadiusImageView rvMessage, @NonNull TextView tvLz, @NonNull TextView tvName,
      @NonNull View viewSel) {
    this.rootView = rootView;
    this.ivGroupFj = ivGroupFj;
    this.ivGroupSh = ivGroupSh;
    this.ivSel = ivSel;
    this.rvGroupFjTwo = rvGroupFjTwo;
    this.rvHead = rvHead;
    this.rvMessage = rvMessage;
    this.tvLz = tvLz;
    this.tvName = tvName;
    this.viewSel = viewSel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, because inflate never attaches. Attaching is a
    // separate addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the exception with id still set.
    // The nine ids are tried alphabetically, from iv_group_fj to view_sel. If only rv_message is
    // absent, five lookups pass, the sixth breaks, and tv_lz, tv_name and view_sel are never
    // searched.
    missingId: {
      id = R.id.iv_group_fj;
      // findChildViewById searches below rootView, not rootView itself. A view found under this id
      // but of another class throws ClassCastException on assignment.
      ImageView ivGroupFj = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupFj == null) {
        break missingId;
      }

      id = R.id.iv_group_sh;
      ImageView ivGroupSh = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupSh == null) {
        break missingId;
      }

      id = R.id.iv_sel;
      ImageView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.rv_group_fj_two;
      RadiusImageView rvGroupFjTwo = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupFjTwo == null) {
        break missingId;
      }

      id = R.id.rv_head;
      RadiusImageView rvHead = ViewBindings.findChildViewById(rootView, id);
      if (rvHead == null) {
        break missingId;
      }

      id = R.id.rv_message;
      RadiusImageView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.tv_lz;
      TextView tvLz = ViewBindings.findChildViewById(rootView, id);
      if (tvLz == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_sel;
      View viewSel = ViewBindings.findChildViewById(rootView, id);
      if (viewSel == null) {
        break missingId;
      }

      // Every lookup succeeded here; rootView must be a ConstraintLayout or the cast throws.
      return new ItemGroupBinding((ConstraintLayout) rootView, ivGroupFj, ivGroupSh, ivSel,
          rvGroupFjTwo, rvHead, rvMessage, tvLz, tvName, viewSel);
    }
    // Reached only through a break; the resource name of the failing id goes into the message of a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
