/*
 * View binding for activity_webview. inflate builds the tree and hands it to bind, which looks up
 * four required children by id. bind either returns a holder with direct references or throws
 * naming the first missing id. The root must be a LinearLayout, and getRoot returns it unchanged.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.mirirex.cn.view.web.X5WebView;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XUIAlphaImageView backIcon;

  @NonNull
  public final ProgressBar pbWebProgress;

  @NonNull
  public final TextView title;

  @NonNull
  public final X5WebView webView;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull XUIAlphaImageView backIcon, @NonNull ProgressBar pbWebProgress,
      @NonNull TextView title, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.pbWebProgress = pbWebProgress;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have nothing to resolve against,
    // and the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching happens through addView below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found; the order is back_icon, pb_web_progress, title, then webView.
    missingId: {
      id = R.id.back_icon;
      XUIAlphaImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.pb_web_progress;
      ProgressBar pbWebProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbWebProgress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webView;
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityWebviewBinding((LinearLayout) rootView, backIcon, pbWebProgress, title,
          webView);
    }
    // getResourceName returns the full package:type/entry name, for example
    // "com.mirirex.cn:id/title" when the title view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
