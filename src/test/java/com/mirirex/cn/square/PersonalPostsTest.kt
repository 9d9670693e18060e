/*
 * Drives the Personal tab and other users' home pages under Robolectric. It checks the lists of
 * the user's own and liked posts, liking and taking a like back, pinning, and the picture viewer.
 * It also checks that these lists come back after an activity is recreated without doubling rows.
 * Each test seeds data first: it logs in through StandIn, publishes or likes through
 * PersonalNewViewModel and awaits the result fields. Then it signs in the viewing user with
 * appLogin and starts the UI. Assertions read ApiServer.records tables and on-screen texts,
 * waiting with StandIn.waitFor for each condition rather than checking at once.
 */
package com.mirirex.cn.square

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.flyjingfish.openimagelib.OpenImageDialog
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.fragments.PhotoInnerFragment
import androidx.recyclerview.widget.RecyclerView
import com.mirirex.cn.R
import com.mirirex.cn.TestIsolation
import com.mirirex.cn.activity.DynamicDetailsActivity
import com.mirirex.cn.activity.OtherPersonalHomePageActivity
import com.mirirex.cn.fragments.PersonalDynamicOtherFragment
import com.mirirex.cn.helper.EaseChatHelper
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.mirirex.cn.base.ViewPagerAdapter
import com.mirirex.cn.square.StandIn.await
import com.mirirex.cn.square.StandIn.body
import com.mirirex.cn.view.XViewPager
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ApiServer

/** The Personal tab's pages of the user's own posts and of the posts the user liked. */
@RunWith(RobolectricTestRunner::class)
class PersonalPostsTest {
    /**
     * StandIn.start runs before every test, and TestIsolation.settle after it.
     */
    @Before
    fun setUp() = StandIn.start()

    @After
    fun tearDown() = TestIsolation.settle()

    @Test
    fun personalTabListsMyPostsAndMyLikedPostsWhereALikeIsTakenBack() {
        // login returns the user's id, passed below as post_user_id; this first user only authors
        // the post the second user will like.
        val otherId = StandIn.login("13800000052")
        val other = PersonalNewViewModel()
        // post_files is an empty JSON array, so this is a text-only post.
        other.publicDynamic(body("content" to "别人的动态", "visibility" to 1, "post_files" to "[]"))
        assertTrue(await(other.publishStatus))
        // Only one post exists at this point, so single() picks it; its id is turned into a string
        // for the like request body.
        val otherPost = ApiServer.records("v3.square_post").single()["id"].toString()

        // From here the app runs as the second user, who owns one post and likes the other.
        StandIn.appLogin("13800000051", "我")
        val me = PersonalNewViewModel()
        me.publicDynamic(body("content" to "我的动态", "visibility" to 1, "post_files" to "[]"))
        assertTrue(await(me.publishStatus))
        me.likeDynamic(body("post_id" to otherPost, "post_user_id" to otherId))
        // Awaiting likeDynamicData makes sure the like is stored before the UI loads the liked
        // page.
        await(me.likeDynamicData)

        val main = StandIn.startMain()
        main.requireViewById<View>(R.id.btn_personal).performClick()
        // Index 3 of the main pager's adapter is the page btn_personal shows; its own view_pager
        // holds the my-posts page at 0 and the liked page at 1.
        val personal = (main.requireViewById<XViewPager>(R.id.vp_content).adapter as ViewPagerAdapter).fragments[3]
        val pager = personal.requireView().findViewById<XViewPager>(R.id.view_pager)
        val pages = (pager.adapter as ViewPagerAdapter).fragments
        // The page's view is null until it is created, so the check reads an empty list instead of
        // failing; only the user's own post may be listed.
        StandIn.waitFor("my posts page lists my post") {
            val shown = pages[0].view?.let { StandIn.texts(it.findViewById<RecyclerView>(R.id.rec_content)) }.orEmpty()
            "我的动态" in shown && "别人的动态" !in shown
        }
        // with a post listed, the page's "no posts yet" words are not shown
        assertFalse(pages[0].requireView().findViewById<View>(R.id.tv_no_data_tips).isShown)
        // Switching to index 1 lets the liked page build its view and load.
        pager.currentItem = 1
        var liked: RecyclerView? = null
        StandIn.waitFor("liked page lists the liked post only") {
            liked = pages[1].view?.findViewById(R.id.rec_content)
            liked?.let { "别人的动态" in StandIn.texts(it) && "我的动态" !in StandIn.texts(it) } == true
        }
        // Tapping like on a row that is already liked takes the like back, so the server's like
        // table must end up empty.
        liked!!.getChildAt(0).findViewById<View>(R.id.btn_like).performClick()
        StandIn.waitFor("the like is taken back on the server") { ApiServer.records("v3.square_post.like").isEmpty() }
    }

    @Test
    fun myPostsPageListsMyPostOnceAfterRotation() {
        StandIn.appLogin("13800000051", "我")
        assertTrue(await(PersonalNewViewModel().apply { publicDynamic(body("content" to "我的动态", "visibility" to 1, "post_files" to "[]")) }.publishStatus))
        // MainActivity is built from the intent SplashActivity starts, keeping an
        // ActivityController for recreate() below; StandIn.startMain hands back the activity
        // itself.
        val splash = Robolectric.buildActivity(com.mirirex.cn.activity.SplashActivity::class.java).setup().get()
        var next: android.content.Intent? = null
        StandIn.waitFor("MainActivity started") { next = shadowOf(splash).nextStartedActivity; next != null }
        val main = Robolectric.buildActivity(com.mirirex.cn.activity.MainActivity::class.java, next).setup()
        main.get().requireViewById<View>(R.id.btn_personal).performClick()
        // A local function instead of a value: after recreate() the fragments are new instances,
        // so each call looks the page up again.
        fun page() = main.get().supportFragmentManager.fragments.filterIsInstance<com.mirirex.cn.fragments.PersonalNewFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<com.mirirex.cn.fragments.PersonalDynamicFragment>().single()
        StandIn.waitFor("my posts page lists my post") { page().list.isNotEmpty() }
        main.recreate()
        StandIn.waitFor("my post is listed again") { page().list.isNotEmpty() }
        // Settling lets any late reply land first, so a second copy of the post would show up in
        // dataList before the count is checked.
        StandIn.settle()
        // A reload that appended to the restored list would give 2 here instead of 1.
        assertEquals(1, page().adapter.dataList.size)
    }

    @Test
    fun likedPostsPageListsTheLikedPostOnceAfterRotation() {
        val otherId = StandIn.login("13800000052")
        assertTrue(await(PersonalNewViewModel().apply { publicDynamic(body("content" to "别人的动态", "visibility" to 1, "post_files" to "[]")) }.publishStatus))
        StandIn.appLogin("13800000051", "我")
        val me = PersonalNewViewModel()
        // The only post is the other user's, so single() finds the one to like.
        me.likeDynamic(body("post_id" to ApiServer.records("v3.square_post").single()["id"].toString(), "post_user_id" to otherId))
        await(me.likeDynamicData)
        val splash = Robolectric.buildActivity(com.mirirex.cn.activity.SplashActivity::class.java).setup().get()
        var next: android.content.Intent? = null
        StandIn.waitFor("MainActivity started") { next = shadowOf(splash).nextStartedActivity; next != null }
        val main = Robolectric.buildActivity(com.mirirex.cn.activity.MainActivity::class.java, next).setup()
        main.get().requireViewById<View>(R.id.btn_personal).performClick()
        // Same lookup as above, for the liked page; it is repeated after recreate() because the
        // fragment is replaced.
        fun page() = main.get().supportFragmentManager.fragments.filterIsInstance<com.mirirex.cn.fragments.PersonalNewFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<com.mirirex.cn.fragments.PersonalThumbedFragment>().single()
        StandIn.waitFor("the liked page lists the post") { page().list.isNotEmpty() }
        main.recreate()
        StandIn.waitFor("the post is listed again") { page().list.isNotEmpty() }
        StandIn.settle()
        // One row, not two, after the recreated page loads again.
        assertEquals(1, page().adapter.dataList.size)
    }

    @Test
    fun aPostLikedOnItsPageJoinsTheEmptyLikedPageAtOnce() {
        StandIn.login("13800000052")
        val other = PersonalNewViewModel()
        other.publicDynamic(body("content" to "别人的动态", "visibility" to 1, "post_files" to "[]"))
        assertTrue(await(other.publishStatus))

        StandIn.appLogin("13800000051", "我")
        val main = StandIn.startMain()
        main.requireViewById<View>(R.id.btn_personal).performClick()
        val personal = (main.requireViewById<XViewPager>(R.id.vp_content).adapter as ViewPagerAdapter).fragments[3]
        val pager = personal.requireView().findViewById<XViewPager>(R.id.view_pager)
        // The liked page is opened before anything is liked, so its first load is empty.
        pager.currentItem = 1
        val likedPage = (pager.adapter as ViewPagerAdapter).fragments[1]
        StandIn.waitFor("the liked page says it is empty") { likedPage.view?.findViewById<View>(R.id.lin_no_data)?.visibility == View.VISIBLE }

        // Index 0 of the main pager is the page btn_square shows, where the other user's post is
        // listed.
        main.requireViewById<View>(R.id.btn_square).performClick()
        val feed = (main.requireViewById<XViewPager>(R.id.vp_content).adapter as ViewPagerAdapter).fragments[0]
            .requireView().findViewById<RecyclerView>(R.id.rec_content)
        StandIn.waitFor("the feed lists the post") { "别人的动态" in StandIn.texts(feed) }
        feed.getChildAt(0).performClick()
        // Tapping the row started DynamicDetailsActivity; it is built from that intent so its like
        // button can be pressed.
        val post = Robolectric.buildActivity(DynamicDetailsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        post.requireViewById<View>(R.id.btn_like).performClick()
        val liked = likedPage.requireView().findViewById<RecyclerView>(R.id.rec_content)
        // The liked page was never reopened, so its empty view must turn GONE on its own once the
        // like is made elsewhere.
        StandIn.waitFor("the liked page lists the post") { likedPage.requireView().findViewById<View>(R.id.lin_no_data).visibility == View.GONE }
        assertTrue("别人的动态" in StandIn.texts(liked))
        // Exactly one like record: one tap, one like.
        assertEquals(1, ApiServer.records("v3.square_post.like").size)
    }

    @Test
    fun tappingAPostsPictureOpensTheViewerWhoseOverlayFollowsThePage() {
        StandIn.appLogin("13800000053", "我")
        // For n = 1 the key is app/uploads/post/1.png and the URL is BASE_URL +
        // "/app/uploads/post/1.png".
        val urls = (1..2).map { n ->
            val key = "app/uploads/post/$n.png"
            // Three bytes are stored under each key, so the post's picture URLs name objects that
            // exist in the store.
            BDGApplication.instance.oss.putObject(PutObjectRequest("example-bucket", key, byteArrayOf(1, 2, 3)))
            ApiConstant.BASE_URL + "/" + key
        }
        // Builds a JSON array of two image entries, one per URL in order, using the file_with and
        // file_height field names as they stand.
        val files = urls.joinToString(",", "[", "]") { """{"file_type":"image","image":"$it","file_with":180,"file_height":180}""" }
        val me = PersonalNewViewModel()
        me.publicDynamic(body("content" to "两张图", "visibility" to 1, "post_files" to files))
        assertTrue(await(me.publishStatus))

        val main = StandIn.startMain()
        main.requireViewById<View>(R.id.btn_personal).performClick()
        val personal = (main.requireViewById<XViewPager>(R.id.vp_content).adapter as ViewPagerAdapter).fragments[3]
        val page = ((personal.requireView().findViewById<XViewPager>(R.id.view_pager)).adapter as ViewPagerAdapter).fragments[0]
        var pictures: RecyclerView? = null
        StandIn.waitFor("the post shows its two pictures") {
            // The first row's rec_pic holds one child per picture, so a count of 2 means both are
            // bound.
            pictures = page.view?.findViewById<RecyclerView>(R.id.rec_content)?.getChildAt(0)?.findViewById(R.id.rec_pic)
            pictures?.childCount == 2
        }
        // The second picture is tapped, so the viewer must open on page index 1 showing urls[1].
        pictures!!.getChildAt(1).performClick()
        // The viewer is found by the tag that is OpenImageDialog's class name.
        StandIn.waitFor("the viewer opens") { main.supportFragmentManager.findFragmentByTag(OpenImageDialog::class.java.name) != null }
        val viewer = main.supportFragmentManager.findFragmentByTag(OpenImageDialog::class.java.name) as DialogFragment
        // The dialog holds exactly one child fragment, the overlay.
        val overlay = viewer.childFragmentManager.fragments.single() as PhotoInnerFragment
        // The ViewPager2 sits somewhere inside the dialog's view, so pagerIn searches the tree for
        // it.
        val pager = pagerIn(viewer.requireView())!!
        assertEquals(1, pager.currentItem)
        assertEquals(urls[1], overlay.imagePath)
        // a still picture has no player and no save button on its overlay
        assertEquals(View.GONE, overlay.requireView().findViewById<View>(R.id.cons_content).visibility)

        // Moving the pager back to index 0 must change the overlay's imagePath to urls[0].
        pager.currentItem = 0
        StandIn.waitFor("the overlay follows the page") { overlay.imagePath == urls[0] }
        (pager.getChildAt(0) as RecyclerView).getChildAt(0).performClick()
        // The tap is on the first item of the ViewPager2's inner RecyclerView, its child 0.
        StandIn.waitFor("a tap closes the viewer") { main.supportFragmentManager.findFragmentByTag(OpenImageDialog::class.java.name) == null }
    }

    @Test
    fun aPostPinnedFromItsMenuLeadsMyPostsAndMyHomePageAnotherUserSees() {
        StandIn.appLogin("13800000054", "我")
        // The signed-in user's id, used later to open this user's home page as someone else.
        val myId = EaseChatHelper.getInstance().currentUser!!.id.toString()
        for (text in listOf("先发的", "后发的"))
            // Published one after the other, so the second post is the newer one and leads the
            // list at first.
            assertTrue(await(PersonalNewViewModel().apply { publicDynamic(body("content" to text, "visibility" to 1, "post_files" to "[]")) }.publishStatus))
        val main = StandIn.startMain()
        main.requireViewById<View>(R.id.btn_personal).performClick()
        val personal = (main.requireViewById<XViewPager>(R.id.vp_content).adapter as ViewPagerAdapter).fragments[3]
        val page = ((personal.requireView().findViewById<XViewPager>(R.id.view_pager)).adapter as ViewPagerAdapter).fragments[0]
        // Texts of a list's first row, or an empty list when the list or its first child is
        // missing.
        fun first(list: RecyclerView?) = list?.getChildAt(0)?.let { StandIn.texts(it) }.orEmpty()
        StandIn.waitFor("the newer post leads") { "后发的" in first(page.view?.findViewById(R.id.rec_content)) }
        val list = page.requireView().findViewById<RecyclerView>(R.id.rec_content)
        (0 until list.childCount).map { list.getChildAt(it) }.single { "先发的" in StandIn.texts(it) }.findViewById<View>(R.id.btn_tips).performClick()
        // The btn_tips tap on the older post's row opened its menu as the latest dialog.
        val menu = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rec_btn)
        // The menu's RecyclerView is measured and laid out by hand so its rows get bound; without
        // a layout, findViewHolderForAdapterPosition finds no holder.
        menu.measure(0, 0); menu.layout(0, 0, 1000, 300)
        // Adapter position 3 is the menu entry this test taps to pin the older post.
        menu.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        // Once pinned, the older post must lead the list ahead of the newer one.
        StandIn.waitFor("the pinned post leads") { "先发的" in first(list) }

        // A second user signs in and opens the first user's home page by id.
        StandIn.appLogin("13800000055", "访客")
        val other = StandIn.startMain()
        OtherPersonalHomePageActivity.startOtherPersonalHomePageActivity(other, 0, myId)
        // The home page is built from the intent startOtherPersonalHomePageActivity started.
        val home = Robolectric.buildActivity(OtherPersonalHomePageActivity::class.java, shadowOf(other).nextStartedActivity).setup().get()
        // The pinned order must hold on the page other users see, not only on the owner's own
        // list.
        StandIn.waitFor("the home page leads with the pinned post") {
            "先发的" in first(home.supportFragmentManager.fragments.filterIsInstance<PersonalDynamicOtherFragment>().firstOrNull()?.view?.findViewById(R.id.rec_content))
        }
    }

    @Test
    fun anotherUsersHomePageListsTheirPostAgainAfterRotation() {
        val authorId = StandIn.login("13800000052")
        assertTrue(await(PersonalNewViewModel().apply { publicDynamic(body("content" to "别人的动态", "visibility" to 1, "post_files" to "[]")) }.publishStatus))

        StandIn.appLogin("13800000051", "访客")
        val main = StandIn.startMain()
        // The home page is opened by the author's id as a string.
        OtherPersonalHomePageActivity.startOtherPersonalHomePageActivity(main, 0, authorId.toString())
        val home = Robolectric.buildActivity(OtherPersonalHomePageActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        fun shown() = home.get().supportFragmentManager.fragments.filterIsInstance<PersonalDynamicOtherFragment>().firstOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.rec_content)?.let { StandIn.texts(it) }.orEmpty()
        StandIn.waitFor("the home page lists the post") { "别人的动态" in shown() }
        // recreate() rebuilds the home page; shown() looks the fragment up anew each time.
        home.recreate()
        StandIn.waitFor("the post is listed again") { "别人的动态" in shown() }
    }

    @Test
    fun anotherUsersPostsPageListsTheirPostOnceAfterRotation() {
        val authorId = StandIn.login("13800000058")
        assertTrue(await(PersonalNewViewModel().apply { publicDynamic(body("content" to "别人的动态", "visibility" to 1, "post_files" to "[]")) }.publishStatus))
        StandIn.appLogin("13800000059", "访客")
        // The author's user data is read from their home page, opened through StandIn.homePage,
        // and handed to the fragment below.
        val user = StandIn.homePage(StandIn.startMain(), authorId.toString()).userData!!
        // Hosted alone: the home page's own reload after a rotation would race the page's reply.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // commitNow adds the fragment right away, so page() finds it at once.
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, PersonalDynamicOtherFragment(user)).commitNow()
        fun page() = host.get().supportFragmentManager.fragments.filterIsInstance<PersonalDynamicOtherFragment>().single()
        StandIn.waitFor("the page lists the post") { page().list.isNotEmpty() }
        host.recreate()
        StandIn.waitFor("the post is listed again") { page().list.isNotEmpty() }
        StandIn.settle()
        // One row after the recreated page loads again.
        assertEquals(1, page().adapter.dataList.size)
    }

    @Test
    fun aHomePageWhosePictureViewerIsOpenListsThePostAgainAfterRotation() {
        val authorId = StandIn.login("13800000056")
        val key = "app/uploads/post/rotate.png"
        BDGApplication.instance.oss.putObject(PutObjectRequest("example-bucket", key, byteArrayOf(1, 2, 3)))
        // A one-entry array pointing at the object stored under key just above.
        val files = """[{"file_type":"image","image":"${ApiConstant.BASE_URL}/$key","file_with":180,"file_height":180}]"""
        assertTrue(await(PersonalNewViewModel().apply { publicDynamic(body("content" to "一张图", "visibility" to 1, "post_files" to files)) }.publishStatus))

        StandIn.appLogin("13800000057", "访客")
        val main = StandIn.startMain()
        OtherPersonalHomePageActivity.startOtherPersonalHomePageActivity(main, 0, authorId.toString())
        val home = Robolectric.buildActivity(OtherPersonalHomePageActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        fun list() = home.get().supportFragmentManager.fragments.filterIsInstance<PersonalDynamicOtherFragment>().firstOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.rec_content)
        var pictures: RecyclerView? = null
        // The post has a single picture, so its rec_pic must hold exactly one child.
        StandIn.waitFor("the post shows its picture") { pictures = list()?.getChildAt(0)?.findViewById(R.id.rec_pic); pictures?.childCount == 1 }
        pictures!!.getChildAt(0).performClick()
        StandIn.waitFor("the viewer opens") { home.get().supportFragmentManager.findFragmentByTag(OpenImageDialog::class.java.name) != null }
        // The activity is recreated while the picture viewer is still open.
        home.recreate()
        // The post must be listed again after recreation even though the viewer was open.
        StandIn.waitFor("the post is listed again") { "一张图" in list()?.let { StandIn.texts(it) }.orEmpty() }
    }

    /**
     * Depth-first search for the first ViewPager2 at or below view, or null if there is none; for
     * a group holding a TextView and then a ViewPager2, the TextView yields null and the pager is
     * returned.
     */
    private fun pagerIn(view: View): ViewPager2? = view as? ViewPager2
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { pagerIn(group.getChildAt(it)) } }
}
