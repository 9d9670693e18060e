/*
 * Binds the item_notice_follow layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up six child views by ID and stores them, with the root, in a new
 * immutable instance. The constructor is private, so bind is the only way to build one, and it
 * does so only after every lookup has found a view; all fields are therefore non-null for the
 * instance's whole life. A missing view stops the lookups at the first gap and raises a
 * NullPointerException that names that ID.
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

public final class ItemNoticeFollowBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is typed as ConstraintLayout because bind
   * casts the passed view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final RadiusImageView rvHead;

  @NonNull
  public final RadiusImageView rvUnRead;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private ItemNoticeFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linContent, @NonNull RadiusImageView rvHead,
      @NonNull RadiusImageView rvUnRead, @NonNull TextView tvFollow, @NonNull TextView tvName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.linContent = linContent;
    this.rvHead = rvHead;
    this.rvUnRead = rvUnRead;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build the root's layout params against, so
    // the layout_ attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent is used only to build layout params; attaching
    // is done by the explicit addView below, and bind runs on the root in both cases.
    View root = inflater.inflate(R.layout.item_notice_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeFollowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor. id is set before each
    // lookup, so after a break it holds the ID that was not found.
    missingId: {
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

      id = R.id.rv_un_read;
      RadiusImageView rvUnRead = ViewBindings.findChildViewById(rootView, id);
      if (rvUnRead == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root of another class fails with
      // ClassCastException instead of the missing-ID error.
      return new ItemNoticeFollowBinding((ConstraintLayout) rootView, linContent, rvHead, rvUnRead,
          tvFollow, tvName, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
