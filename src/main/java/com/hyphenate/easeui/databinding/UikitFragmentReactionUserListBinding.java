/*
 * Binds the reaction user list layout, whose root is itself a RefreshLayout wrapping the
 * RecyclerView. The root is exposed both through getRoot and as rlReactionUserList, and bind only
 * needs to look up the list by id before building the binding.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.RefreshLayout;

public final class UikitFragmentReactionUserListBinding implements ViewBinding {
  @NonNull
  private final RefreshLayout rootView;

  @NonNull
  public final RefreshLayout rlReactionUserList;

  @NonNull
  public final RecyclerView rvReactionUserList;

  private UikitFragmentReactionUserListBinding(@NonNull RefreshLayout rootView,
      @NonNull RefreshLayout rlReactionUserList, @NonNull RecyclerView rvReactionUserList) {
    this.rootView = rootView;
    this.rlReactionUserList = rlReactionUserList;
    this.rvReactionUserList = rvReactionUserList;
  }

  @Override
  @NonNull
  public RefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitFragmentReactionUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitFragmentReactionUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below so the inflated RefreshLayout, not the parent,
    // reaches bind. With attachToParent true, a null parent throws there.
    View root = inflater.inflate(R.layout.uikit_fragment_reaction_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitFragmentReactionUserListBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // even when the list child is present.
    RefreshLayout rlReactionUserList = (RefreshLayout) rootView;

    int id;
    missingId: {
      id = R.id.rv_reaction_user_list;
      RecyclerView rvReactionUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvReactionUserList == null) {
        break missingId;
      }

      return new UikitFragmentReactionUserListBinding((RefreshLayout) rootView, rlReactionUserList,
          rvReactionUserList);
    }
    // Reached only when rv_reaction_user_list is absent, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
