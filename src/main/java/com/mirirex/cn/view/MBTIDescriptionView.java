package com.mirirex.cn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.mirirex.cn.databinding.MbtiDescription1Binding;
import com.mirirex.cn.databinding.MbtiDescription4Binding;

/**
 * The MBTI type page: the type's header and the unlock block (unlock, buy, unlock all, open the
 * report). Button clicks go to the click listener; refreshLockView switches between the locked
 * and the paid state.
 */
public class MBTIDescriptionView extends LinearLayout {
    private View.OnClickListener clickListener;
    private MbtiDescription1Binding header;
    private MbtiDescription4Binding unlock;

    public MBTIDescriptionView(Context context) {
        this(context, null);
    }

    public MBTIDescriptionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MBTIDescriptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(View.OnClickListener listener) {
        clickListener = listener;
        if (unlock != null) bindClicks();
    }

    public void initView(String mbtiType) {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        header = MbtiDescription1Binding.inflate(inflater, this, true);
        header.mbti1Type.setText(mbtiType);
        unlock = MbtiDescription4Binding.inflate(inflater, this, true);
        bindClicks();
        refreshLockView(0);
    }

    /**
     * payStatus 1 = the report is paid: only "open report" shows; otherwise the unlock and buy
     * buttons show.
     */
    public void refreshLockView(int payStatus) {
        if (unlock == null) return;
        boolean paid = payStatus == 1;
        unlock.mbti4OpenReport.setVisibility(paid ? VISIBLE : GONE);
        unlock.mbti4UnlockBtn.setVisibility(paid ? GONE : VISIBLE);
        unlock.mbti4BuyBtn.setVisibility(paid ? GONE : VISIBLE);
        unlock.mbti4UnlockAll.setVisibility(paid ? GONE : VISIBLE);
    }

    private void bindClicks() {
        unlock.mbti4UnlockBtn.setOnClickListener(clickListener);
        unlock.mbti4BuyBtn.setOnClickListener(clickListener);
        unlock.mbti4UnlockAll.setOnClickListener(clickListener);
        unlock.mbti4OpenReport.setOnClickListener(clickListener);
    }
}
