/*
 * Binds the search-message screen layout to typed fields. inflate creates the view tree from
 * activity_search_box_message and hands it to bind. bind looks up seven required child views by id
 * and wraps them, together with the LinearLayout root, in one immutable holder. If any of those
 * views is absent, binding stops with a NullPointerException naming that view's resource, so a
 * caller either gets every field non-null or no binding at all.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchBoxMessageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind requires this view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEmptyHint;

  private ActivitySearchBoxMessageBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etKeyword, @NonNull ImageView ivSearch,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull LinearLayout toolbar, @NonNull TextView tvCancel, @NonNull TextView tvEmptyHint) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout_* attributes are not resolved against any
   * container.
   */
  @NonNull
  public static ActivitySearchBoxMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBoxMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: the parent still guides layout params during
    // inflation, and the root is added only afterwards. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_search_box_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBoxMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block by break means a lookup returned null. Code after the block is reached
    // only that way, because full success returns from inside it.
    missingId: {
      id = R.id.et_keyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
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

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type fails here with
      // ClassCastException, even when all seven children exist.
      return new ActivitySearchBoxMessageBinding((LinearLayout) rootView, etKeyword, ivSearch,
          recyclerView, smartRefresh, toolbar, tvCancel, tvEmptyHint);
    }
    // id still holds the first failed lookup. For example, if tv_cancel is absent, id is
    // R.id.tv_cancel, the message names that resource, and tv_empty_hint is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
