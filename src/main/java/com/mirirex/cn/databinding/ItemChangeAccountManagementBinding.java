/*
 * Gives typed access to the item_change_account_management layout: a ConstraintLayout root with
 * seven required children, namely a TextView, two LinearLayouts, two RadiusImageViews and two more
 * TextViews. inflate creates the tree and calls bind on its root; bind can also wrap a root
 * inflated elsewhere. bind searches the children in a fixed order and throws at the first missing
 * one. A returned binding therefore always has all seven references set, and they never change
 * afterwards.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemChangeAccountManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the layout's view with id btn_delete must be a TextView or a
   * subclass for the lookup's implicit cast to succeed.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final LinearLayout linBtn;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final RadiusImageView rvHead;

  @NonNull
  public final RadiusImageView rvStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ItemChangeAccountManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDelete, @NonNull LinearLayout linBtn, @NonNull LinearLayout linContent,
      @NonNull RadiusImageView rvHead, @NonNull RadiusImageView rvStatus, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.linBtn = linBtn;
    this.linContent = linContent;
    this.rvHead = rvHead;
    this.rvStatus = rvStatus;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point; addView below performs the attaching and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_change_account_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeAccountManagementBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned just before its lookup. If rv_head is absent, for example, the break
    // leaves id equal to R.id.rv_head, and later ids are never searched.
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.lin_btn;
      LinearLayout linBtn = ViewBindings.findChildViewById(rootView, id);
      if (linBtn == null) {
        break missingId;
      }

      id = R.id.lin_content;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.rv_head;
      RadiusImageView rvHead = ViewBindings.findChildViewById(rootView, id);
      if (rvHead == null) {
        break missingId;
      }

      id = R.id.rv_status;
      RadiusImageView rvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemChangeAccountManagementBinding((ConstraintLayout) rootView, btnDelete, linBtn,
          linContent, rvHead, rvStatus, tvName, tvPhone);
    }
    // Converting the id to its resource name makes the message name the missing view instead of
    // giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
