/*
 * Turns a pull-down at the top into a two-stage reveal driven from onInterceptTouchEvent.
 * declineViewGroup follows the drag; past half of displayViewGroup's height, leftView and
 * rightView slide apart and centerView shrinks toward leftView's size. Reaching full height marks
 * the view expanded, and an upward drag mirrors the transforms back. On release everything
 * rebounds unless the view is expanded and was not pushed up. All target views must be set before
 * setIsScroll(true).
 */
package com.mirirex.cn.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.mirirex.cn.fragments.ConversationFragment;

/**
 *    desc   : 下拉效果的scrollView
 */
public class DeclineNestedScrollView extends NestedScrollView {
    private float y = 0;//Y坐标
    private float x = 0;
    /**
     * Set once the origin of a pull is captured; cleared on up or cancel, so the origin is taken
     * once per gesture.
     */
    private boolean mScaling = false;//是否正在处理下拉
    /**
     * Captured from displayViewGroup at the start of each pull: the drag distance that completes
     * expansion, and half of it is where the squeeze starts.
     */
    private int displayViewHeight = 0;//展示区域的高度
    private ViewGroup displayViewGroup;
    private ViewGroup declineViewGroup;
    private ConversationFragment.IsScrollChangeListener listener;
    /**
     * Set by any upward move while expanded, so the next release collapses the view.
     */
    private boolean isCloseView = false;
    private ViewGroup maskLayerViewGroup;
    /**
     * Once true, it stays true across gestures and downward drags do nothing, until a release
     * after an upward move clears it.
     */
    private boolean isExpendComplete = false;
    private View leftView;
    private View rightView;
    private View centerView;
    /**
     * Side offset at full squeeze: leftView moves by its negative, rightView by its positive; at 0
     * the side views stay put.
     */
    private int maxLength = 0;//最大偏移距离
    /**
     * Milliseconds for the translationY rebound; the side and scale resets take half of it, and 0
     * resets at once.
     */
    private int reboundTime = 0;//回弹动画执行时间
    private boolean isScroll = false;//是否允许下拉效果
    float lastX;

    public void setReboundTime(int reboundTime) {
        this.reboundTime = reboundTime;
    }

    public void setIsScroll(boolean isScroll) {
        this.isScroll = isScroll;
    }

    public void setRecyclerView(ViewGroup recyclerView) {
        this.recyclerView = recyclerView;
    }

    private ViewGroup recyclerView;

    public void setLeftView(View leftView) {
        this.leftView = leftView;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setRightView(View rightView) {
        this.rightView = rightView;
    }

    public void setCenterView(View centerView) {
        this.centerView = centerView;
    }

    public void setMaskLayerViewGroup(ViewGroup maskLayerViewGroup) {
        this.maskLayerViewGroup = maskLayerViewGroup;
    }

    public void setIsScrollChangeListener(ConversationFragment.IsScrollChangeListener listener) {
        this.listener = listener;
    }

    public void setDeclineViewGroup(ViewGroup declineViewGroup) {
        this.declineViewGroup = declineViewGroup;
    }

    public void setDisplayViewGroup(ViewGroup displayViewGroup) {
        this.displayViewGroup = displayViewGroup;
    }

    public DeclineNestedScrollView(Context context) {
        super(context);
    }

    public DeclineNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeclineNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        //设置回弹关闭
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * Refusing every event, ACTION_DOWN included, leaves the effect to the events that pass
     * through onInterceptTouchEvent on their way to children.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // 自身不消费触摸事件
        return false;

    }

    /**
     * Not advanced during moves, so dy is always the total travel since the origin.
     */
    float lastY = 0;


    int distance = -1;
    float dy = 0;

    /**
     * Each path ends in NestedScrollView's own decision, so the transforms are side effects and
     * never decide who gets the gesture. getAction() is compared unmasked, so secondary-pointer
     * down and up events match no case.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //禁止了滑动的情况
        if (!isScroll) {
            return super.onInterceptTouchEvent(ev);
        }
        Log.e("DeclineNestedScrollView", "onTouchEvent");
        /**
         * ACTION_MOVE 时根据下拉距离平移并挤压各视图，ACTION_UP 时回弹
         */
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Nothing is recorded here; the origin comes from the first move, so travel before
                // it is not counted.
                break;

            case MotionEvent.ACTION_MOVE:
                Log.e("DeclineNestedScrollView", "isExpendComplete  = " + isExpendComplete);
                if (!mScaling) {
                    //只有滚动到顶部时才开始下拉效果
                    if (getScrollY() == 0) {

                        lastY = ev.getY();
                        downX = ev.getX();
                        downY = ev.getY();
                        displayViewHeight = displayViewGroup.getHeight();
                        Log.e("DeclineNestedScrollView", "lastY = " + lastY);
                        Log.e("DeclineNestedScrollView", "downX = " + downX);
                        Log.e("DeclineNestedScrollView", "downY = " + downY);
                        Log.e("DeclineNestedScrollView", "displayViewHeight = " + displayViewHeight);
                    } else {
                        // While content is scrolled away from the top, moves scroll normally and
                        // no origin is taken; a later move at scrollY 0 can still start the pull.
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                float x = ev.getX();
                float y = ev.getY();
                // Moves whose horizontal travel is at least their vertical travel change nothing,
                // e.g. origin (100,100) to (160,140) gives 60 across against 40 down.
                float changX = x - downX;
                float changY = y - downY;
                Log.e("DeclineNestedScrollView", "distanceX = " + changX);
                Log.e("DeclineNestedScrollView", "distanceY = " + changY);

                // Set even for mostly horizontal moves, so the origin stays fixed for the rest of
                // the gesture.
                mScaling = true;


                dy = ev.getY() - lastY;
                Log.e("DeclineNestedScrollView", "Math.abs(distanceY) > Math.abs(distanceX) = " + (Math.abs(changY) > Math.abs(changX)));
                Log.e("DeclineNestedScrollView", "得到的dy  =  " + dy);
                //以纵向滑动为主时才处理
                if (Math.abs(changY) > Math.abs(changX)) {
                    // Integer division before widening to float: a height of 401 gives 200. It
                    // splits the pull into a translate-only stage and a squeeze stage.
                    float drawerViewWidth = displayViewHeight / 2;
                    // A dy of exactly 0 matches neither branch.
                    if (dy > 0) {
                        // 下拉
                        if (!isExpendComplete) {
                            //当前完成上下内容挤压的临界值
                            if (dy < displayViewHeight) {
                                maskLayerViewGroup.setVisibility(View.VISIBLE);
                                // Zero-duration animators apply the value at once, so the view
                                // tracks the finger on each move.
                                ObjectAnimator objectAnimatorHeadComplaint = ObjectAnimator.ofFloat(declineViewGroup, "translationY",
                                        new float[]{dy});
                                objectAnimatorHeadComplaint.setDuration(0);
                                objectAnimatorHeadComplaint.start();
                                // Squeeze fraction f = (dy - half) / half runs from 0 to 1. With
                                // height 400, dy 300 and maxLength 60, f = 0.5, leftView moves -30
                                // and rightView +30; with centerView 200 wide and leftView 100
                                // wide, scaleX = 1 - 100 * 0.5 / 200 = 0.75.
                                if (dy > drawerViewWidth) {
                                    maskLayerViewGroup.setVisibility(View.VISIBLE);
                                    //左右挤压
                                    ObjectAnimator objectAnimatorHeadLeftComplaint = ObjectAnimator.ofFloat(leftView, "translationX",
                                            new float[]{-maxLength * ((dy - drawerViewWidth) / drawerViewWidth)});
                                    objectAnimatorHeadLeftComplaint.setDuration(0);
                                    objectAnimatorHeadLeftComplaint.start();
                                    ObjectAnimator objectAnimatorHeadRightComplaint = ObjectAnimator.ofFloat(rightView, "translationX",
                                            new float[]{maxLength * ((dy - drawerViewWidth) / drawerViewWidth)});
                                    objectAnimatorHeadRightComplaint.setDuration(0);
                                    objectAnimatorHeadRightComplaint.start();
                                    //中间视图按比例缩放
                                    ObjectAnimator objectAnimatorCenterComplaintX = ObjectAnimator.ofFloat(centerView, "scaleX",
                                            new float[]{1 - (centerView.getWidth() - leftView.getWidth()) * ((dy - drawerViewWidth) / drawerViewWidth) / (centerView.getWidth())});
                                    ObjectAnimator objectAnimatorCenterComplaintY = ObjectAnimator.ofFloat(centerView, "scaleY",
                                            new float[]{1 - (centerView.getHeight() - leftView.getHeight()) * ((dy - drawerViewWidth) / drawerViewWidth) / (centerView.getHeight())});
                                    objectAnimatorCenterComplaintX.setDuration(0);
                                    objectAnimatorCenterComplaintY.setDuration(0);
                                    objectAnimatorCenterComplaintX.start();
                                    objectAnimatorCenterComplaintY.start();
                                }
                            } else {
                                // Reached when dy is at least displayViewHeight; declineViewGroup
                                // keeps the last translation that was applied below that height.
                                isExpendComplete = true;
                                maskLayerViewGroup.setVisibility(View.INVISIBLE);
                            }
                        }


                    } else if (dy < 0) {
                        Log.e("DeclineNestedScrollView", "得到的dy  =  " + dy);
                        // 上拉
                        if (isExpendComplete) {

                            isCloseView = true;
                            // Beyond full height, nothing more is applied, but the release still
                            // collapses the view.
                            if (-dy < displayViewHeight) {
                                maskLayerViewGroup.setVisibility(View.VISIBLE);
                                // Same translation as applied below, e.g. 400 + (-100) = 300.
                                shrinkY = displayViewHeight + dy;
                                ObjectAnimator objectAnimatorHeadComplaint = ObjectAnimator.ofFloat(declineViewGroup, "translationY",
                                        new float[]{displayViewHeight + dy});
                                objectAnimatorHeadComplaint.setDuration(0);
                                objectAnimatorHeadComplaint.start();
                                // The squeeze is reapplied only while upward travel is under half
                                // the height, with f = (height + dy - half) / half going from 1
                                // toward 0: height 400 and dy -100 give 0.5. Past that, the side
                                // views keep their last values.
                                if (-dy < drawerViewWidth) {
                                    maskLayerViewGroup.setVisibility(View.VISIBLE);
                                    //左右挤压
                                    ObjectAnimator objectAnimatorHeadLeftComplaint = ObjectAnimator.ofFloat(leftView, "translationX",
                                            new float[]{-maxLength * ((displayViewHeight + dy - drawerViewWidth) / drawerViewWidth)});
                                    objectAnimatorHeadLeftComplaint.setDuration(0);
                                    objectAnimatorHeadLeftComplaint.start();
                                    ObjectAnimator objectAnimatorHeadRightComplaint = ObjectAnimator.ofFloat(rightView, "translationX",
                                            new float[]{maxLength * ((displayViewHeight + dy - drawerViewWidth) / drawerViewWidth)});
                                    objectAnimatorHeadRightComplaint.setDuration(0);
                                    objectAnimatorHeadRightComplaint.start();
                                    //中间视图按比例缩放
                                    ObjectAnimator objectAnimatorCenterComplaintX = ObjectAnimator.ofFloat(centerView, "scaleX",
                                            new float[]{1 - (centerView.getWidth() - leftView.getWidth()) * ((displayViewHeight + dy - drawerViewWidth) / drawerViewWidth) / (centerView.getWidth())});
                                    ObjectAnimator objectAnimatorCenterComplaintY = ObjectAnimator.ofFloat(centerView, "scaleY",
                                            new float[]{1 - (centerView.getHeight() - leftView.getHeight()) * ((displayViewHeight + dy - drawerViewWidth) / drawerViewWidth) / (centerView.getHeight())});
                                    objectAnimatorCenterComplaintX.setDuration(0);
                                    objectAnimatorCenterComplaintY.setDuration(0);
                                    objectAnimatorCenterComplaintX.start();
                                    objectAnimatorCenterComplaintY.start();
                                }


                            }
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mScaling = false;
                //执行回弹操作
                if (!isExpendComplete) {
                    // A partial pull always springs back; the mask hides only when the
                    // translationY rebound ends.
                    ObjectAnimator objectAnimatorHeadComplaint = ObjectAnimator.ofFloat(declineViewGroup, "translationY", new float[]{0});
                    objectAnimatorHeadComplaint.setDuration(reboundTime);
                    objectAnimatorHeadComplaint.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            maskLayerViewGroup.setVisibility(View.INVISIBLE);
                        }
                    });
                    objectAnimatorHeadComplaint.start();
                    //左右挤压
                    ObjectAnimator objectAnimatorHeadLeftComplaint = ObjectAnimator.ofFloat(leftView, "translationX",
                            new float[]{0});
                    objectAnimatorHeadLeftComplaint.setDuration(reboundTime / 2);
                    objectAnimatorHeadLeftComplaint.start();
                    ObjectAnimator objectAnimatorHeadRightComplaint = ObjectAnimator.ofFloat(rightView, "translationX",
                            new float[]{0});
                    objectAnimatorHeadRightComplaint.setDuration(reboundTime / 2);
                    objectAnimatorHeadRightComplaint.start();
                    //中间视图恢复原始比例
                    ObjectAnimator objectAnimatorCenterComplaintX = ObjectAnimator.ofFloat(centerView, "scaleX",
                            new float[]{1});
                    ObjectAnimator objectAnimatorCenterComplaintY = ObjectAnimator.ofFloat(centerView, "scaleY",
                            new float[]{1});
                    objectAnimatorCenterComplaintX.setDuration(reboundTime / 2);
                    objectAnimatorCenterComplaintY.setDuration(reboundTime / 2);
                    objectAnimatorCenterComplaintX.start();
                    objectAnimatorCenterComplaintY.start();
                    isExpendComplete = false;
                }
                // An expanded view that was pushed up collapses with the same rebound and clears
                // both flags; without an upward push it stays open.
                if (isExpendComplete && isCloseView) {
                    isExpendComplete = false;
                    isCloseView = false;
                    //平移下拉视图回原位
                    ObjectAnimator objectAnimatorHeadComplaint = ObjectAnimator.ofFloat(declineViewGroup, "translationY", new float[]{0});
                    objectAnimatorHeadComplaint.setDuration(reboundTime);
                    objectAnimatorHeadComplaint.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            maskLayerViewGroup.setVisibility(View.INVISIBLE);
                        }
                    });
                    objectAnimatorHeadComplaint.start();
                    //左右挤压
                    ObjectAnimator objectAnimatorHeadLeftComplaint = ObjectAnimator.ofFloat(leftView, "translationX",
                            new float[]{0});
                    objectAnimatorHeadLeftComplaint.setDuration(reboundTime / 2);
                    objectAnimatorHeadLeftComplaint.start();
                    ObjectAnimator objectAnimatorHeadRightComplaint = ObjectAnimator.ofFloat(rightView, "translationX",
                            new float[]{0});
                    objectAnimatorHeadRightComplaint.setDuration(reboundTime / 2);
                    objectAnimatorHeadRightComplaint.start();
                    //中间视图恢复原始比例
                    ObjectAnimator objectAnimatorCenterComplaintX = ObjectAnimator.ofFloat(centerView, "scaleX",
                            new float[]{1});
                    ObjectAnimator objectAnimatorCenterComplaintY = ObjectAnimator.ofFloat(centerView, "scaleY",
                            new float[]{1});
                    objectAnimatorCenterComplaintX.setDuration(reboundTime / 2);
                    objectAnimatorCenterComplaintY.setDuration(reboundTime / 2);
                    objectAnimatorCenterComplaintX.start();
                    objectAnimatorCenterComplaintY.start();
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    float shrinkY = 0;

    //开始下拉时的触摸坐标
    private float downX;
    private float downY;

}
