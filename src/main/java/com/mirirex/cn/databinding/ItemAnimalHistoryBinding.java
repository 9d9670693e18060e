/*
 * Gives typed access to the item_animal_history layout: a LinearLayout root with a
 * GradientTextView name, content and time texts, and a bottom View. inflate creates the layout and
 * passes its root to bind. bind looks up the four children in a fixed order and builds the binding
 * only if all are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.mirirex.cn.view.GradientTextView;

public final class ItemAnimalHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GradientTextView gtvAnimalName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewBottom;

  private ItemAnimalHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull GradientTextView gtvAnimalName, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.gtvAnimalName = gtvAnimalName;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnimalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnimalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so parent only supplies layout parameters; when attachToParent is true the
    // root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_animal_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnimalHistoryBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Example: if tv_time is absent, gtv_animal_name and tv_content are found, id holds
    // R.id.tv_time at the break, and the exception below names tv_time.
    missingId: {
      id = R.id.gtv_animal_name;
      GradientTextView gtvAnimalName = ViewBindings.findChildViewById(rootView, id);
      if (gtvAnimalName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // Looked up as a plain View, so any view type with this id satisfies it.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemAnimalHistoryBinding((LinearLayout) rootView, gtvAnimalName, tvContent, tvTime,
          viewBottom);
    }
    // The resource name gives the full package:id/name form of whichever id was set last before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
