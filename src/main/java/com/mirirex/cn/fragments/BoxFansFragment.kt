/*
 * Shows a paged, pull-to-refresh list of a user's fans, fetching each page through
 * PersonalNewViewModel and adding the returned rows to list, which is then copied into the
 * adapter. The page counter moves forward only when a page comes back non-empty, so the next
 * load-more asks for the following page and an empty reply leaves the counter where it was. Each
 * row can open the fan's home page or box, remove the fan through a tips dialog, or follow and
 * unfollow. A follow result arrives through a second observed value and updates that fan's
 * involved state in place.
 */
package com.mirirex.cn.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirirex.cn.R
import com.mirirex.cn.activity.BoxAnonymousHomeActivity
import com.mirirex.cn.activity.BoxAnonymousPreviewActivity
import com.mirirex.cn.activity.OtherPersonalHomePageActivity
import com.mirirex.cn.base.BaseFragment
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.PersonalFollowFansData
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.databinding.FragmentPersonalFollowFansBinding
import com.mirirex.cn.dialog.BoxFansItemTipsDialog
import com.mirirex.cn.dialog.PersonalCancelFollowDialog
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.OptionsUtils
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import com.bumptech.glide.Glide
import com.hyphenate.easeui.preferences.CurrentUserPreferences
import com.xuexiang.xui.widget.imageview.RadiusImageView
import coil.load
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import org.json.JSONObject

/**
 * 盒子我的粉丝
 * */
class BoxFansFragment() : BaseFragment<FragmentPersonalFollowFansBinding>() {

    /** The id is kept in the arguments, so a fragment the system recreates still has it. */
    constructor(userId: String) : this() { arguments = Bundle().apply { putString("userId", userId) } }
    /**
     * Read from the arguments on each access. It is an empty string if the key is missing, and
     * requireArguments throws if the fragment was created with no arguments at all.
     */
    val userId: String get() = requireArguments().getString("userId", "")

    lateinit var adapter: CommonAdapter<PersonalFollowFansData>
    lateinit var viewModel: PersonalNewViewModel
    /**
     * The next page to request, starting at 1; it goes up by one after every non-empty page and is
     * reset to 1 on pull-to-refresh.
     */
    private var page = 1
    /**
     * Holds all rows loaded so far, in page order. The adapter keeps a copy made by
     * refreshAdapter, so both must be changed together.
     */
    val list:MutableList<PersonalFollowFansData> = mutableListOf()

    override fun provideLayout(): Int {
        return R.layout.fragment_personal_follow_fans
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here. viewModel must exist before the adapter's click handlers and the
        // observers use it, and the observers must be set up before getData so the value held from
        // before is captured ahead of the new request.
        viewModel = ViewModelProvider(this).get(PersonalNewViewModel::class.java)
        initAdapter()
        initObserver()
        getData()
        initClick()
    }

    private fun initClick() {
        // A refresh empties list and rewinds to page 1 before asking again. The adapter keeps
        // showing the old rows until the new page arrives and refreshAdapter copies list over
        // them.
        binding.smartRefresh.setOnRefreshListener {
            list.clear()
            page = 1
            getData()
        }
        binding.smartRefresh.setOnLoadMoreListener {
            getData()
        }
    }

    /**
     * Replaces the adapter's rows with a full copy of list and redraws every item.
     */
    private fun refreshAdapter() {
        adapter.dataList.clear()
        adapter.dataList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    private fun initObserver() {
        viewModel.addDynamicCommentFollowByListData.observe(viewLifecycleOwner){
            // Finds the first row whose user_id matches the follow result, copies its new involved
            // value and redraws. Rows for other users are left alone, and a user not in the list
            // changes nothing.
            for ((index,item) in list.withIndex()){
                if (item.user_id==it.userId){
                    list[index].involved = it.involved
                    refreshAdapter()
                    break
                }
            }
        }
        // A view model kept across a rotation still holds the page the old view showed; this view
        // asks for its pages again, so that held page is not added a second time.
        val heldPage = viewModel.personalFansList.value
        viewModel.personalFansList.observe(viewLifecycleOwner){
            // Compared by identity, so only a value published after this view began observing is
            // handled.
            if (it === heldPage) return@observe
            if (binding.smartRefresh.isLoading){
                binding.smartRefresh.finishLoadMore()
            }
            if (binding.smartRefresh.isRefreshing){
                binding.smartRefresh.finishRefresh()
            }
            // An empty page 1 means there are no fans, so the empty view replaces the list. An
            // empty later page only ends load-more and leaves page unchanged: with pages 1 and 2
            // loaded, page is 3, and an empty page 3 keeps it at 3.
            if (it.isEmpty()){
                if (page==1){
                    binding.emptyView.visibility = View.VISIBLE
                    binding.smartRefresh.visibility = View.GONE
                }
            }else{
                binding.emptyView.visibility = View.GONE
                binding.smartRefresh.visibility = View.VISIBLE
                page += 1
                list.addAll(it)
                refreshAdapter()
            }
        }
    }

    private fun initAdapter() {
        adapter = object : CommonAdapter<PersonalFollowFansData>(R.layout.item_box_my_follow_fans) {
            override fun convert(holder: ViewHolder?, t: PersonalFollowFansData?, position: Int) {
                val  imageView = holder!!.contentView.findViewById<RadiusImageView>(R.id.iv_avatar)
                val  ivGender = holder.contentView.findViewById<ImageView>(R.id.iv_gender)
                val  ivFollowPlus = holder.contentView.findViewById<ImageView>(R.id.iv_follow_plus)
                val  tvName = holder.contentView.findViewById<TextView>(R.id.tv_name)
                val  tvSign = holder.contentView.findViewById<TextView>(R.id.tv_sign)
                val  tvFollowStatus = holder.contentView.findViewById<TextView>(R.id.tv_follow_status)
                val  layoutFollow = holder.contentView.findViewById<LinearLayout>(R.id.layout_follow)
                val  btnBox = holder.contentView.findViewById<LinearLayout>(R.id.btn_box)
                val  btnTips = holder.contentView.findViewById<LinearLayout>(R.id.btn_tips)

                Glide.with(requireContext()).load(t!!.header).apply(OptionsUtils.headerOptions) .into(imageView)
                btnTips.setOnClickListener {
                    BoxFansItemTipsDialog(t.user_id,object: InterFace.BoxFansRemoveSuccessListener{
                        override fun remove() {
                            // position is the index bound when this row was drawn. The same index
                            // is removed from both list and dataList so the two stay aligned.
                            list.removeAt(position)
                            dataList.removeAt(position)
                            adapter.notifyDataSetChanged()
                        }
                    }).show()
                }
                // Only 1 and 2 load a gender icon; any other value loads nothing here.
                when(t.gender){
                    1->{ivGender.load(R.drawable.ic_sex_man_signal)}
                    2->{ivGender.load(R.drawable.ic_sex_woman_signal)}
                }

                tvName.text = t.nickname
               tvSign.text = t.profile.profile
                // A value of 0 shows the follow label with the plus icon; 1 and 2 show the
                // followed or mutual label without it.
                when(t.involved){
                    0->{
                        tvFollowStatus.text="关注"
                        ivFollowPlus.visibility = View.VISIBLE
                    }
                    1->{
                        tvFollowStatus.text="已关注"
                        ivFollowPlus.visibility = View.GONE
                    }
                    2->{
                        tvFollowStatus.text="互关"
                        ivFollowPlus.visibility = View.GONE
                    }
                }
                holder.itemView.setOnClickListener{
                    OtherPersonalHomePageActivity.startOtherPersonalHomePageActivity(requireContext(),0,t.user_id.toString(),"")
                }
                btnBox.setOnClickListener{
                      // A null current user never equals the row's id, so in that case the row
                      // user's box home opens. Only the signed-in user's own row opens the
                      // preview.
                      if (CurrentUserPreferences.getUserInfo()?.id==t.user_id){
                          BoxAnonymousPreviewActivity.start(requireContext())
                      }else{
                          BoxAnonymousHomeActivity.start(requireContext(),t.user_id)
                      }
                }

                layoutFollow.setOnClickListener{
                    // When not following (0), the request is sent at once. When following or
                    // mutual (1, 2), the cancel dialog asks first, and the same call with the same
                    // body is sent only on confirm. The result comes back through
                    // addDynamicCommentFollowByListData, which updates involved.
                    when(t.involved){
                        0->{
                            val jo = JSONObject()
                            jo.put("user_id",t.user_id)
                            viewModel.addDynamicCommentFollowByList(t.user_id,NetUtil.getObject(jo))
                        }
                        1,2->{
                            PersonalCancelFollowDialog(object :InterFace.ConfirmListener{
                                override fun confirm() {
                                    val jo = JSONObject()
                                    jo.put("user_id",t.user_id)
                                    viewModel.addDynamicCommentFollowByList(t.user_id,NetUtil.getObject(jo))
                                }
                            }).show()
                        }
                    }
                }
            }
        }
        binding.recContent.setAdapter(adapter)
        binding.recContent.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    private fun getData() {
            val json = JSONObject()
            // Sends the page number as a string in the JSON body.
            json.put("page",page.toString())
            viewModel.getPersonalFansList(NetUtil.getObject(json))
    }

}
