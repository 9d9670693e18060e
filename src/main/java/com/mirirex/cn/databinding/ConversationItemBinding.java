/*
 * Holds typed references to the ten child views of one conversation_item row, whose root is a
 * SwipeMenuLayout. The two inflate overloads inflate the row layout and pass its root to bind, and
 * bind can also wrap a row view inflated elsewhere. bind searches the children by id in a fixed
 * order and throws a NullPointerException naming the first one absent, so every field of a
 * returned binding is non-null and the same row's views can be reached without further id lookups.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ConversationItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a SwipeMenuLayout rather than a
   * plain View.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TextView convAddress;

  @NonNull
  public final TextView convDelete;

  @NonNull
  public final TextView convFixTop;

  @NonNull
  public final RadiusImageView convHeader;

  @NonNull
  public final TextView convLastContent;

  @NonNull
  public final TextView convName;

  /**
   * Two of the fields are ButtonView, two are image views from the same widget set and the rest
   * are TextViews, matching the casts findChildViewById performs in bind.
   */
  @NonNull
  public final ButtonView convOfficial;

  @NonNull
  public final XUIAlphaImageView convSex;

  @NonNull
  public final TextView convTime;

  @NonNull
  public final ButtonView convUnreadCount;

  private ConversationItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull TextView convAddress, @NonNull TextView convDelete, @NonNull TextView convFixTop,
      @NonNull RadiusImageView convHeader, @NonNull TextView convLastContent,
      @NonNull TextView convName, @NonNull ButtonView convOfficial,
      @NonNull XUIAlphaImageView convSex, @NonNull TextView convTime,
      @NonNull ButtonView convUnreadCount) {
    this.rootView = rootView;
    this.convAddress = convAddress;
    this.convDelete = convDelete;
    this.convFixTop = convFixTop;
    this.convHeader = convHeader;
    this.convLastContent = convLastContent;
    this.convName = convName;
    this.convOfficial = convOfficial;
    this.convSex = convSex;
    this.convTime = convTime;
    this.convUnreadCount = convUnreadCount;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the row root comes back, and adds it to parent only when
    // attachToParent is true; a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.conversation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The ten lookups run in the order the ids appear below; for example if conv_address through
    // conv_official are all found but conv_sex is missing, the block is left with id equal to
    // R.id.conv_sex, and conv_time and conv_unread_count are never searched.
    missingId: {
      id = R.id.conv_address;
      TextView convAddress = ViewBindings.findChildViewById(rootView, id);
      if (convAddress == null) {
        break missingId;
      }

      id = R.id.conv_delete;
      TextView convDelete = ViewBindings.findChildViewById(rootView, id);
      if (convDelete == null) {
        break missingId;
      }

      id = R.id.conv_fix_top;
      TextView convFixTop = ViewBindings.findChildViewById(rootView, id);
      if (convFixTop == null) {
        break missingId;
      }

      id = R.id.conv_header;
      RadiusImageView convHeader = ViewBindings.findChildViewById(rootView, id);
      if (convHeader == null) {
        break missingId;
      }

      id = R.id.conv_last_content;
      TextView convLastContent = ViewBindings.findChildViewById(rootView, id);
      if (convLastContent == null) {
        break missingId;
      }

      id = R.id.conv_name;
      TextView convName = ViewBindings.findChildViewById(rootView, id);
      if (convName == null) {
        break missingId;
      }

      id = R.id.conv_official;
      ButtonView convOfficial = ViewBindings.findChildViewById(rootView, id);
      if (convOfficial == null) {
        break missingId;
      }

      id = R.id.conv_sex;
      XUIAlphaImageView convSex = ViewBindings.findChildViewById(rootView, id);
      if (convSex == null) {
        break missingId;
      }

      id = R.id.conv_time;
      TextView convTime = ViewBindings.findChildViewById(rootView, id);
      if (convTime == null) {
        break missingId;
      }

      id = R.id.conv_unread_count;
      ButtonView convUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (convUnreadCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a SwipeMenuLayout.
      return new ConversationItemBinding((SwipeMenuLayout) rootView, convAddress, convDelete,
          convFixTop, convHeader, convLastContent, convName, convOfficial, convSex, convTime,
          convUnreadCount);
    }
    // The message carries the resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
