// Stand-in for OpenImage (com.flyjingfish.openimagelib): opens a full-screen pager of images (Glide) over the current activity.
package com.flyjingfish.openimagelib;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.enums.MediaType;
import com.flyjingfish.openimagelib.listener.OnItemLongClickListener;
import com.flyjingfish.openimagelib.listener.OnSelectMediaListener;
import com.flyjingfish.openimagelib.listener.SourceImageViewIdGet;
import com.flyjingfish.openimagelib.listener.UpperLayerFragmentCreate;

import java.util.ArrayList;
import java.util.List;

public class OpenImage {
    final Context context;
    final List<OpenImageUrl> items = new ArrayList<>();
    int clickPosition;
    ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    OnItemLongClickListener longClickListener;
    OnSelectMediaListener selectMediaListener;
    UpperLayerFragmentCreate upperLayerFragmentCreate;
    Bundle upperLayerBundle;

    private OpenImage(Context context) {
        this.context = context;
    }

    public static OpenImage with(Context context) {
        return new OpenImage(context);
    }

    /**
     * Both arguments are ignored, so the viewer opens without the library's animation from the
     * clicked item's image.
     */
    public OpenImage setClickRecyclerView(RecyclerView recyclerView, SourceImageViewIdGet<OpenImageUrl> sourceImageViewIdGet) {
        return this;
    }

    /**
     * The view is ignored here, while the library uses it as the source of its opening and closing
     * animation.
     */
    public OpenImage setClickImageView(ImageView imageView) {
        return this;
    }

    public OpenImage setSrcImageViewScaleType(ImageView.ScaleType scaleType, boolean autoSetScaleType) {
        this.scaleType = scaleType == ImageView.ScaleType.CENTER_CROP ? ImageView.ScaleType.FIT_CENTER : scaleType;
        return this;
    }

    public OpenImage setImageUrlList(List<? extends OpenImageUrl> list) {
        items.clear();
        items.addAll(list);
        return this;
    }

    public OpenImage setImageUrlList(List<String> list, MediaType type) {
        items.clear();
        for (String url : list) items.add(new SimpleUrl(url, type));
        return this;
    }

    public OpenImage setImageUrl(String url, MediaType type) {
        return setImageUrlList(java.util.Collections.singletonList(url), type);
    }

    public OpenImage setClickPosition(int position) {
        clickPosition = position;
        return this;
    }

    public OpenImage setWechatExitFillInEffect(boolean enable) {
        return this;
    }

    public OpenImage setOnItemLongClickListener(OnItemLongClickListener listener) {
        longClickListener = listener;
        return this;
    }

    public OpenImage setOnSelectMediaListener(OnSelectMediaListener listener) {
        selectMediaListener = listener;
        return this;
    }

    public OpenImage setUpperLayerFragmentCreate(UpperLayerFragmentCreate create, Bundle bundle,
                                                 boolean followTouch, boolean touchingHide) {
        upperLayerFragmentCreate = create;
        upperLayerBundle = bundle;
        return this;
    }

    public void show() {
        Context c = context;
        while (!(c instanceof FragmentActivity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        if (!(c instanceof FragmentActivity) || items.isEmpty()) return;
        OpenImageDialog dialog = new OpenImageDialog();
        dialog.openImage = this;
        dialog.show(((FragmentActivity) c).getSupportFragmentManager(), OpenImageDialog.class.getName());
    }

    private static final class SimpleUrl implements OpenImageUrl {
        private final String url;
        private final MediaType type;

        SimpleUrl(String url, MediaType type) {
            this.url = url;
            this.type = type;
        }

        @Override
        public String getImageUrl() {
            return url;
        }

        @Override
        public String getVideoUrl() {
            return url;
        }

        @Override
        public String getCoverImageUrl() {
            return url;
        }

        @Override
        public MediaType getType() {
            return type;
        }
    }
}
