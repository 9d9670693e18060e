/*
 * Binds the fragment_contact_list_layout tree, keeping its LinearLayout root plus the contact list
 * layout, search bar and title bar found beneath it. inflate always builds the tree detached and
 * then hands it to bind, so both entry points share the same id checks. bind checks list_contact,
 * then search_bar, then title_contact, and throws on the first one missing. A caller therefore
 * gets either a binding with every field set or an exception.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.feature.contact.widgets.ChatUIKitContactListLayout;
import com.hyphenate.easeui.widget.ChatUIKitSearchView;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;

public final class FragmentContactListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatUIKitContactListLayout listContact;

  @NonNull
  public final ChatUIKitSearchView searchBar;

  @NonNull
  public final ChatUIKitTitleBar titleContact;

  private FragmentContactListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ChatUIKitContactListLayout listContact, @NonNull ChatUIKitSearchView searchBar,
      @NonNull ChatUIKitTitleBar titleContact) {
    this.rootView = rootView;
    this.listContact = listContact;
    this.searchBar = searchBar;
    this.titleContact = titleContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout's own root, which bind
    // expects. Attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_contact_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactListLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // If title_contact alone is missing, the first two lookups pass and id still holds
    // R.id.title_contact when the break jumps past the return.
    missingId: {
      id = R.id.list_contact;
      ChatUIKitContactListLayout listContact = ViewBindings.findChildViewById(rootView, id);
      if (listContact == null) {
        break missingId;
      }

      id = R.id.search_bar;
      ChatUIKitSearchView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.title_contact;
      ChatUIKitTitleBar titleContact = ViewBindings.findChildViewById(rootView, id);
      if (titleContact == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new FragmentContactListLayoutBinding((LinearLayout) rootView, listContact, searchBar,
          titleContact);
    }
    // Resolves the integer id to its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
