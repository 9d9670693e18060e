/*
 * Binds the activity_mbti_pdf_report_view layout: a LinearLayout root holding two
 * XUIAlphaImageView icons, a PdfRendererView and a TextView. inflate builds the tree and passes it
 * to bind, which resolves the four children by id in a fixed order and throws on the first one
 * absent, so an instance always holds non-null views.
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
import com.rajat.pdfviewer.PdfRendererView;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public final class ActivityMbtiPdfReportViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XUIAlphaImageView backIcon;

  @NonNull
  public final XUIAlphaImageView downloadIcon;

  /**
   * Typed as the PDF library's own view class, so callers use it without a cast.
   */
  @NonNull
  public final PdfRendererView pdfView;

  @NonNull
  public final TextView title;

  private ActivityMbtiPdfReportViewBinding(@NonNull LinearLayout rootView,
      @NonNull XUIAlphaImageView backIcon, @NonNull XUIAlphaImageView downloadIcon,
      @NonNull PdfRendererView pdfView, @NonNull TextView title) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.downloadIcon = downloadIcon;
    this.pdfView = pdfView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbtiPdfReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbtiPdfReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is a separate step, so a null parent
    // is fine as long as attachToParent is false.
    View root = inflater.inflate(R.layout.activity_mbti_pdf_report_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbtiPdfReportViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup jumps past the constructor to the throw: if pdfView is absent, backIcon and
    // downloadIcon were already found but are dropped, and id holds R.id.pdfView.
    missingId: {
      id = R.id.back_icon;
      XUIAlphaImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.download_icon;
      XUIAlphaImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PdfRendererView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout, or it throws
      // ClassCastException.
      return new ActivityMbtiPdfReportViewBinding((LinearLayout) rootView, backIcon, downloadIcon,
          pdfView, title);
    }
    // The message names the failed id, ending in id/title when the title lookup is the one that
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
