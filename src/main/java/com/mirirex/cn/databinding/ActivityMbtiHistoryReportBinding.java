/*
 * Binds the activity_mbti_history_report layout: it holds the LinearLayout root, an
 * XUIAlphaImageView back icon, a RecyclerView, a SmartRefreshLayout and a title TextView. Both
 * inflate overloads end in bind, which can also take a view that is already inflated. bind finds
 * each child by id and either returns a binding with all four fields set or throws an exception
 * naming the first id that was missing.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

@SuppressWarnings("ALL")
public final class ActivityMbtiHistoryReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XUIAlphaImageView backIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after all four lookups have succeeded.
   */
  private ActivityMbtiHistoryReportBinding(@NonNull LinearLayout rootView,
      @NonNull XUIAlphaImageView backIcon, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbtiHistoryReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout params, and attachToRoot stays false. When
   * attachToParent is true the root is added afterwards with addView, so parent must then be
   * non-null.
   */
  @NonNull
  public static ActivityMbtiHistoryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mbti_history_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbtiHistoryReportBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. A null result breaks out of the labeled block with id
    // still set to that view's id, and the exception below reports it.
    missingId: {
      id = R.id.back_icon;
      XUIAlphaImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      // The generic lookup casts to SmartRefreshLayout on this assignment. A view of another class
      // under smart_refresh throws ClassCastException rather than the missing-view exception.
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout expects that to be the layout's root type.
      return new ActivityMbtiHistoryReportBinding((LinearLayout) rootView, backIcon, recyclerView,
          smartRefresh, tvTitle);
    }
    // For example, a missing tv_title is reported as "Missing required view with ID:
    // com.mirirex.cn:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
