// Stand-in for OpenImage (com.flyjingfish.openimagelib): the viewer screen, a full-screen dialog with a page per item.
package com.flyjingfish.openimagelib;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.enums.MediaType;

public class OpenImageDialog extends DialogFragment {
    OpenImage openImage;
    private BaseInnerFragment mInnerFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        if (openImage == null) dismissAllowingStateLoss();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.BLACK);
        if (openImage == null) return root;
        ViewPager2 pager = new ViewPager2(inflater.getContext());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout upper = new FrameLayout(inflater.getContext());
        upper.setId(View.generateViewId());
        root.addView(upper, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mInnerFragment = openImage.upperLayerFragmentCreate != null
                ? openImage.upperLayerFragmentCreate.createLayerFragment() : new BaseInnerFragment();
        if (openImage.upperLayerBundle != null && mInnerFragment.getArguments() == null) {
            mInnerFragment.setArguments(openImage.upperLayerBundle);
        }
        getChildFragmentManager().beginTransaction().replace(upper.getId(), mInnerFragment).commitNowAllowingStateLoss();
        pager.setAdapter(new PageAdapter());
        pager.setCurrentItem(Math.max(0, Math.min(openImage.clickPosition, openImage.items.size() - 1)), false);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (openImage.selectMediaListener != null) {
                    openImage.selectMediaListener.onSelect(openImage.items.get(position), position);
                }
            }
        });
        return root;
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            image.setScaleType(openImage.scaleType);
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            OpenImageUrl item = openImage.items.get(position);
            ImageView image = (ImageView) holder.itemView;
            String url = item.getType() == MediaType.VIDEO ? item.getCoverImageUrl() : item.getImageUrl();
            // Videos show only their cover image here, since this stub has no player, while the
            // library can play them.
            Glide.with(image).load(url).into(image);
            image.setOnClickListener(v -> dismissAllowingStateLoss());
            image.setOnLongClickListener(v -> {
                if (openImage.longClickListener == null) return false;
                int pos = holder.getBindingAdapterPosition();
                openImage.longClickListener.onItemLongClick(mInnerFragment, openImage.items.get(pos), pos);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return openImage.items.size();
        }
    }
}
