/*
 * Keeps a small in-memory pool of feed ads from the ad SDK so that a feed tab can show one without
 * waiting for a network load. preload fills the shared cache list asynchronously, and the loading
 * flag allows only one request at a time. take hands out the oldest cached ad. render puts an ad's
 * view into a container, reusing the view of an ad that was already rendered. The container's tag
 * holds the ad currently assigned to it, and each asynchronous callback checks it, so late results
 * for a replaced ad are dropped.
 */
package com.mirirex.cn.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.mirirex.cn.base.log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.gromore.adapter.adgain.GMBiddingUtil
import java.util.Collections
import java.util.WeakHashMap

/**
 * 穿山甲信息流预加载池.
 * 页面初始化时调用 [preload] 提前加载广告;
 * 切到信息流 Tab 时调用 [take] 取出广告并 [render] 渲染进容器.
 */
object SquareFeedAdPool {

    private const val TAG = "SquareFeedAdPool"
    // 穿山甲信息流广告位 ID
    private const val CODE_ID = "104519044"
    /**
     * Number of ads asked for in each load call.
     */
    private const val PRELOAD_COUNT = 3
    // 缓存低于该阈值时才发起加载
    private const val MIN_CACHE = 3
    // 缓存上限, 超出时释放最早的广告
    private const val MAX_CACHE = 6
    /**
     * Delay after ad.render() before the timeout guard checks whether anything was shown.
     */
    private const val RENDER_TIMEOUT_MS = 3000L

    /**
     * The oldest ad sits at index 0, and take and eviction both remove from the front, so the pool
     * is first in, first out.
     */
    internal val cache = mutableListOf<TTFeedAd>()
    /**
     * True while a load request is in flight. It is set only after the SDK check passes and is
     * cleared in both listener callbacks, so a failed or empty load never blocks the next preload.
     */
    internal var loading = false
    // 已渲染成功的广告集合, 用于复用, 避免重复渲染
    internal val renderedAds: MutableSet<TTFeedAd> =
        Collections.newSetFromMap(WeakHashMap<TTFeedAd, Boolean>())

    // 获取广告加载器, SDK 未就绪时返回 null
    private fun adNative(context: Context): TTAdNative? {
        // Returning null here makes preload exit before loading is set, so a later call can retry
        // once the SDK is ready.
        if (!TTAdSdk.isSdkReady()) {
            log(TAG, "穿山甲 SDK 未就绪，跳过信息流广告预加载")
            return null
        }
        return TTAdSdk.getAdManager().createAdNative(context)
    }

    /**
     * 预加载信息流广告.
     * @param context 用于创建广告加载器
     * @param onLoaded 广告加载成功后的回调, 加载失败时不会被调用.
     */
    fun preload(context: Context, onLoaded: (() -> Unit)? = null) {
        // With 2 cached ads a call goes ahead; with 3 or more, or with a request already running,
        // it returns at once.
        if (loading || cache.size >= MIN_CACHE) return
        val ttAdNative = adNative(context) ?: return
        loading = true

        // 取屏幕宽度, px 用于 imageAccept; 再用 SizeUtils 转 dp 给 expressViewAccept
        val pxForScreenWidth = ImageSaveUtils.getScreenWidth()

        Log.e( "测量宽度", "普通方法getScreenWidth获取的屏幕宽度====="+pxForScreenWidth)

        // The listener runs after preload has returned, so the cache update and onLoaded come
        // later.
        ttAdNative.loadFeedAd(AdSlot.Builder()
                .setCodeId(CODE_ID)
                .setAdCount(PRELOAD_COUNT)
                // setExpressViewAcceptedSize 单位是 dp (宽 × 高), 高度给 0 让 SDK 自适应
                .setExpressViewAcceptedSize(SizeUtils.pxToDp(pxForScreenWidth.toFloat(), context), 0f)
                // setImageAcceptedSize 是需要的图片尺寸(px, 宽 × 高), 高度给 0 让 SDK 自适应
                .setImageAcceptedSize(pxForScreenWidth, 0)
                .build(), object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, message: String?) {
                loading = false
                log(TAG, "信息流广告加载失败: code=$code, msg=$message")
            }

            override fun onFeedAdLoad(ads: List<TTFeedAd>?) {
                loading = false
                // A null list ends the load without touching the cache or calling onLoaded.
                ads ?: return
                cache.addAll(ads)
                // 超出上限时释放最早的广告
                while (cache.size > MAX_CACHE) {
                    // Evicted ads are destroyed, not just dropped. Example: with 2 cached and 3
                    // returned, the size becomes 5 and nothing is evicted; only a size above 6
                    // removes ads from the front.
                    val release = cache.removeAt(0)
                    release.destroy()
                }
                log(TAG, "信息流广告加载成功=${ads.size}，当前缓存=${cache.size}")
                // Runs only on success and after the cache is updated, so the callback can call
                // take right away.
                onLoaded?.invoke()
            }
        })
    }

    /**
     * 从池中取一个广告.
     * @return 广告; 池空时返回 null
     */
    fun take(): TTFeedAd? = if (cache.isEmpty()) null else cache.removeAt(0)

    /**
     * 把广告渲染进容器. 先 removeAllViews 再 addView,
     * 防止广告切换时老内容重叠.
     * @param ad        待渲染广告
     * @param container 广告容器
     * @param activity  处理用户"不喜欢"点击所需的当前 Activity
     * @param onFail    渲染失败回调
     * @param onAdClosed 广告被用户关闭时的回调
     */
    fun render(ad: TTFeedAd, container: FrameLayout, activity: Activity, onFail: () -> Unit, onAdClosed: () -> Unit = {}) {
        // 用 TTFeedAd 对象判断容器是否仍对应"这个广告", 快速连滑时旧回调自动作废
        container.tag = ad

        // ---- 复用已渲染的广告, 不再重复 render() ----
        // Step 1: 已渲染 & 有 View 直接复用
        if (renderedAds.contains(ad)) {
            // renderedAds is weakly keyed, so an ad drops out once nothing else holds it. This
            // path detaches the view from any earlier parent, because a View can have only one
            // parent, then returns without setting listeners or calling render() again.
            val existingView = ad.adView
            if (existingView != null) {
                (existingView.parent as? ViewGroup)?.removeView(existingView)
                container.removeAllViews()
                container.addView(existingView, FrameLayout.LayoutParams(-1, -2))
                return
            }
            // adView==null 时走下方正常渲染流程
        }

        // ---- 以下为新广告初次渲染 (或 adView==null 时重新渲染) ----
        ad.setExpressRenderListener(object : MediationExpressRenderListener {
            // The identity check against container.tag ignores this result if render was called
            // again on the same container with another ad.
            override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
                // 异步回调到达时容器已被新广告接管，放弃渲染
                if (container.tag !== ad) return
                // 1. 优先用回调自带的 view, 退化用 ad.getAdView()
                val renderView = view ?: ad.adView
                // 2. 拿不到任何 view 直接当渲染失败处理
                if (renderView == null) {
                    // A success with no view is reported through onFail so that the caller can
                    // fall back.
                    log(TAG, "渲染成功但取不到广告 View")
                    onFail()
                    return
                }
                // 3. 从旧父容器移除后再加入当前容器
                (renderView.parent as? ViewGroup)?.removeView(renderView)
                container.removeAllViews()
                container.addView(renderView, FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                // 标记已渲染，同一对象再来时走复用路径
                renderedAds.add(ad)
                log(TAG, "广告渲染成功: isExpress=$isExpress, 回调尺寸=${width}x${height}")
            }

            override fun onAdShow() {
                // Each time the SDK reports the ad as shown, the ad is passed to
                // GMBiddingUtil.gmNotifyLoss.
                GMBiddingUtil.gmNotifyLoss(ad)
            }

            override fun onAdClick() {}

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                // Same stale-callback check as in onRenderSuccess, so a failure for a replaced ad
                // does not call onFail.
                if (container.tag !== ad) return
                log(TAG, "信息流广告渲染失败: code=$code, msg=$msg")
                onFail()
            }
        })

        // ---- 7. 设置关闭回调并发起 SDK 渲染 ----
        ad.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {}
            // Only choosing a dislike reason calls onAdClosed. Showing or cancelling the dialog
            // does nothing, and the view is left in place for the caller to handle.
            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                log(TAG, "用户关闭广告: $value")
                onAdClosed()
            }
            override fun onCancel() {}
        })
        ad.render()

        // ---- 8. render 超时守卫 ----
        // 超时后容器仍为空且取不到广告 View 时，按渲染失败处理
        container.postDelayed({
            // Fails only if the container still belongs to this ad, has no children, and the ad
            // has no view. A render success that arrived in time, or a newer ad in the container,
            // makes this a no-op.
            if (container.tag === ad && container.childCount == 0 && ad.getAdView() == null) {
                log(TAG, "render 超时未回调(${RENDER_TIMEOUT_MS}ms)，判定渲染失败")
                onFail()
            }
        }, RENDER_TIMEOUT_MS)
    }

    /**
     * Destroys only ads still in the pool; ads already handed out by take are not destroyed here,
     * and renderedAds is just emptied. Resetting loading lets the next preload start.
     */
    fun destroy() {
        cache.forEach { it.destroy() }
        cache.clear()
        renderedAds.clear()
        loading = false
    }
}
