/*
 * Gives typed access to the fragment_box_my_follow layout, which must have a LinearLayout root and
 * five views below it with ids empty_view, iv_empty, recycler_view, smart_refresh and
 * tv_empty_hint. inflate builds the tree and passes its root to bind. bind resolves the ids in
 * that order and stops at the first missing one, reporting it by name. Otherwise it builds the
 * binding, whose public fields are then all non-null.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBoxMyFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvEmptyHint;

  /**
   * Reached only from bind, so each argument has passed its null check. Keep the parameter order
   * in step with the return call there.
   */
  private FragmentBoxMyFollowBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout emptyView, @NonNull ImageView ivEmpty,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvEmptyHint) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivEmpty = ivEmpty;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoxMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater builds no layout params for the root, so its layout_ attributes
    // are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoxMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_box_my_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoxMyFollowBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names the view to report.
    int id;
    missingId: {
      id = R.id.empty_view;
      // Lookups search below rootView. If empty_view is absent, the break fires here and the
      // exception names it, even when later ids are missing too.
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      return new FragmentBoxMyFollowBinding((LinearLayout) rootView, emptyView, ivEmpty, recyclerView,
          smartRefresh, tvEmptyHint);
    }
    // id is the value last assigned before the break, so it names the lookup that failed, and
    // getResourceName expands it to the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
