/*
 * Binds the search layout to typed fields for its search box, clear icon, right-hand text, refresh
 * layout and result list, under a RelativeLayout root. Both inflate overloads end in bind, which
 * looks up five children by id and builds the binding only if every one is found. A missing view
 * stops the lookups at once and raises a NullPointerException naming that view's resource. The
 * binding stores view references only and sets no listeners or adapters itself.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;
import com.hyphenate.easeui.widget.ChatUIKitSearchEditText;
import com.hyphenate.easeui.widget.RefreshLayout;

public final class UikitFragmentSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChatUIKitSearchEditText etSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ChatUIKitImageView searchClear;

  @NonNull
  public final RefreshLayout srlContactRefresh;

  @NonNull
  public final TextView tvRight;

  private UikitFragmentSearchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ChatUIKitSearchEditText etSearch, @NonNull RecyclerView rvList,
      @NonNull ChatUIKitImageView searchClear, @NonNull RefreshLayout srlContactRefresh,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvList = rvList;
    this.searchClear = searchClear;
    this.srlContactRefresh = srlContactRefresh;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitFragmentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitFragmentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the RelativeLayout root itself; the parent, when
    // present, only shapes its layout params until addView below.
    View root = inflater.inflate(R.layout.uikit_fragment_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitFragmentSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order et_search, rv_list, search_clear, srl_contact_refresh, tv_right. If
    // the first two exist but search_clear does not, the break leaves id at search_clear and the
    // message names it.
    missingId: {
      id = R.id.et_search;
      ChatUIKitSearchEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search_clear;
      ChatUIKitImageView searchClear = ViewBindings.findChildViewById(rootView, id);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.srl_contact_refresh;
      RefreshLayout srlContactRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlContactRefresh == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The root cast to RelativeLayout throws ClassCastException if the layout root has another
      // type.
      return new UikitFragmentSearchLayoutBinding((RelativeLayout) rootView, etSearch, rvList,
          searchClear, srlContactRefresh, tvRight);
    }
    // getResourceName gives the package-qualified entry name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
