/*
 * Binds the uikit_layout_search layout to typed fields: a LinearLayout root containing a search
 * icon and a text view. It also exposes the root itself as searchRoot. inflate builds the tree and
 * calls bind, which resolves the two children by ID.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;

public final class UikitLayoutSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearchIcon;

  /**
   * This is the same object as getRoot(), because bind assigns the root view here instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayout searchRoot;

  @NonNull
  public final TextView tvSearchText;

  private UikitLayoutSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearchIcon,
      @NonNull LinearLayout searchRoot, @NonNull TextView tvSearchText) {
    this.rootView = rootView;
    this.ivSearchIcon = ivSearchIcon;
    this.searchRoot = searchRoot;
    this.tvSearchText = tvSearchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself. A requested attach is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.uikit_layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its resource ID is reported.
    int id;
    missingId: {
      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      // There is no lookup here and id is not changed, since searchRoot is the root. If
      // tv_search_text is then missing, id is R.id.tv_search_text.
      LinearLayout searchRoot = (LinearLayout) rootView;

      id = R.id.tv_search_text;
      TextView tvSearchText = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchText == null) {
        break missingId;
      }

      // Both casts throw ClassCastException for a root that is not a LinearLayout.
      return new UikitLayoutSearchBinding((LinearLayout) rootView, ivSearchIcon, searchRoot,
          tvSearchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
