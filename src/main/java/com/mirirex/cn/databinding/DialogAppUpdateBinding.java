/*
 * Holds typed references to the four child views of the dialog_app_update layout, whose root is a
 * FrameLayout: a FrameLayout container, two LinearLayouts and a hint TextView. Both inflate
 * overloads inflate the layout and pass its root to bind, which can also wrap a root inflated
 * elsewhere. bind finds the children by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find, so every field of a returned binding is set.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;

public final class DialogAppUpdateBinding implements ViewBinding {
  /**
   * The root and bottomMenuContainer are both FrameLayouts but separate views: getRoot returns the
   * root, and bottomMenuContainer is a child found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomMenuContainer;

  @NonNull
  public final LinearLayout llLaterNote;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so instances come only from bind after all four lookups succeed.
   */
  private DialogAppUpdateBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomMenuContainer, @NonNull LinearLayout llLaterNote,
      @NonNull LinearLayout llUpdate, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.bottomMenuContainer = bottomMenuContainer;
    this.llLaterNote = llLaterNote;
    this.llUpdate = llUpdate;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's root comes back; it is added to parent only when
    // attachToParent is true, where a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The lookup order is bottom_menu_container, ll_later_note, ll_update, tv_hint; for example a
    // missing ll_update leaves id equal to R.id.ll_update and tv_hint is never searched.
    missingId: {
      id = R.id.bottom_menu_container;
      FrameLayout bottomMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuContainer == null) {
        break missingId;
      }

      id = R.id.ll_later_note;
      LinearLayout llLaterNote = ViewBindings.findChildViewById(rootView, id);
      if (llLaterNote == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a FrameLayout, or a ClassCastException is
      // thrown.
      return new DialogAppUpdateBinding((FrameLayout) rootView, bottomMenuContainer, llLaterNote,
          llUpdate, tvHint);
    }
    // The resource name of the missing id is put in the message so the failing view can be
    // identified without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
