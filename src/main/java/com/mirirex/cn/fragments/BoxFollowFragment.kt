/*
 * Shows a paged list of users with their follow status, loaded through PersonalNewViewModel.
 * onViewCreated builds the adapter and registers the observers before it requests the first page,
 * so the view model's held value is read before any new result replaces it. Each non-empty page
 * result is appended to the local list and advances the page counter, and pull-to-refresh clears
 * the list and starts again at page 1. A follow tap sends a request through the view model, and
 * its result updates the matching row's involved state and redraws the list.
 */
package com.mirirex.cn.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.mirirex.cn.R
import com.mirirex.cn.activity.BoxAnonymousHomeActivity
import com.mirirex.cn.activity.BoxAnonymousPreviewActivity
import com.mirirex.cn.activity.OtherPersonalHomePageActivity
import com.mirirex.cn.base.BaseFragment
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.PersonalFollowFansData
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.databinding.FragmentPersonalFollowFansBinding
import com.mirirex.cn.dialog.PersonalCancelFollowDialog
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.OptionsUtils
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import com.bumptech.glide.Glide
import com.hyphenate.easeui.preferences.CurrentUserPreferences
import com.xuexiang.xui.widget.imageview.RadiusImageView
import org.json.JSONObject

class BoxFollowFragment() : BaseFragment<FragmentPersonalFollowFansBinding>() {
	/** The id is kept in the arguments, so a fragment the system recreates still has it. */
	constructor(userId: String) : this() { arguments = Bundle().apply { putString("userId", userId) } }
	/**
	 * Falls back to an empty string when the arguments hold no id.
	 */
	val userId: String get() = requireArguments().getString("userId", "")
	lateinit var viewModel: PersonalNewViewModel
	/**
	 * Number of the next page to request. It starts at 1, is reset to 1 on refresh, and rises by
	 * one only after a non-empty page arrives.
	 */
	private var page = 1
	/**
	 * Holds every row loaded so far across pages; the adapter is refilled from it on each redraw.
	 */
	private val list = arrayListOf<PersonalFollowFansData>()
	private lateinit var adapter: CommonAdapter<PersonalFollowFansData>

	override fun provideLayout() = R.layout.fragment_personal_follow_fans

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		viewModel = ViewModelProvider(this).get(PersonalNewViewModel::class.java)
		initAdapter()
		initObserver()
		// Runs after initObserver, so heldPage is captured before this request can change the view
		// model's value.
		getData()
		initClick()
	}

	private fun initClick() {
		binding.smartRefresh.setOnRefreshListener {
			// Clearing the list and resetting page first makes the response become the new page 1
			// rather than being appended.
			list.clear()
			page = 1
			getData()
		}
		binding.smartRefresh.setOnLoadMoreListener {
			// page already points past the last loaded page, so this asks for the next one.
			getData()
		}
	}

	private fun refreshAdapter() {
		// Replaces the adapter's rows with the whole accumulated list and redraws every row.
		adapter.dataList.clear()
		adapter.dataList.addAll(list)
		adapter.notifyDataSetChanged()
	}

	private fun initObserver() {
		viewModel.addDynamicCommentFollowByListData.observe(viewLifecycleOwner, {
			// Updates only the first row whose user_id matches the result; if no row matches,
			// nothing is redrawn. The !! throws when the result has no involved value.
			for ((index, data) in list.withIndex()) {
				if (data.user_id == it.userId) {
					list[index].involved = it.involved!!
					refreshAdapter()
					break
				}
			}
		})
		// A view model kept across a rotation still holds the page the old view showed; this view
		// asks for its pages again, so that held page is not added a second time.
		val heldPage = viewModel.personalFollowList.value
		viewModel.personalFollowList.observe(viewLifecycleOwner, {
			// Tests identity, not equality, so a fresh result with the same content as the held
			// page still gets through.
			if (it === heldPage) return@observe
			// Both indicators are stopped for any result, including an empty one.
			if (binding.smartRefresh.isLoading) {
				binding.smartRefresh.finishLoadMore()
			}
			if (binding.smartRefresh.isRefreshing) {
				binding.smartRefresh.finishRefresh()
			}
			if (it.isEmpty()) {
				// Only an empty first page shows the empty view. An empty later page just ends
				// loading and leaves page unchanged, so the next load-more asks for that same page
				// again.
				if (page == 1) {
					binding.emptyView.visibility = View.VISIBLE
					binding.smartRefresh.visibility = View.GONE
				}
				return@observe
			}
			binding.emptyView.visibility = View.GONE
			binding.smartRefresh.visibility = View.VISIBLE
			// For example, once pages 1 and 2 have arrived, page is 3, which the next load-more
			// requests.
			page++
			list.addAll(it)
			refreshAdapter()
		})
	}

	private fun initAdapter() {
		adapter = object : CommonAdapter<PersonalFollowFansData>(R.layout.item_box_my_follow_fans) {
			override fun convert(holder: ViewHolder?, t: PersonalFollowFansData?, position: Int) {
				val icAvatar = holder!!.contentView.findViewById<RadiusImageView>(R.id.iv_avatar)
				val iv_sex = holder.contentView.findViewById<ImageView>(R.id.iv_gender)
				val iv_follow = holder.contentView.findViewById<ImageView>(R.id.iv_follow_plus)
				val tv_name = holder.contentView.findViewById<TextView>(R.id.tv_name)
				val tv_sign = holder.contentView.findViewById<TextView>(R.id.tv_sign)
				val tv_follow_des = holder.contentView.findViewById<TextView>(R.id.tv_follow_status)
				val layout_follow = holder.contentView.findViewById<LinearLayout>(R.id.layout_follow)
				val layout_box = holder.contentView.findViewById<LinearLayout>(R.id.btn_box)
				val layout_tips = holder.contentView.findViewById<LinearLayout>(R.id.btn_tips)
				// The !! throws if the holder or the item is null.
				Glide.with(requireContext()).load(t!!.header).apply(OptionsUtils.headerOptions).into(icAvatar)
				layout_tips.visibility = View.GONE
				// Only gender 1 and 2 load an icon; any other value leaves the icon view as it
				// was.
				when (t.gender) {
					1 -> {
						Coil.imageLoader(iv_sex.context).enqueue(
								ImageRequest.Builder(iv_sex.context)
										.data(R.drawable.ic_sex_man_signal)
										.target(iv_sex)
										.build())
					}
					2 -> {
						Coil.imageLoader(iv_sex.context).enqueue(
								ImageRequest.Builder(iv_sex.context)
										.data(R.drawable.ic_sex_woman_signal)
										.target(iv_sex)
										.build())
					}
				}
				tv_name.text = t.nickname
				tv_sign.text = t.profile.profile
				// State 0 shows the plus icon, states 1 and 2 hide it, and any other value changes
				// neither the label nor the icon.
				when (t.involved) {
					0 -> {
						tv_follow_des.text = "关注"
						iv_follow.visibility = View.VISIBLE
					}
					1 -> {
						tv_follow_des.text = "已关注"
						iv_follow.visibility = View.GONE

					}
					2 -> {
						tv_follow_des.text = "互关"
						iv_follow.visibility = View.GONE
					}
				}
				holder.itemView.setOnClickListener {
					OtherPersonalHomePageActivity.startOtherPersonalHomePageActivity(requireContext(), 0, "${t.user_id}", "")
				}
				layout_box.setOnClickListener {
					val userInfo = CurrentUserPreferences.getUserInfo()
					// A missing user or id counts as someone else, so it opens that user's box
					// home instead of the preview.
					if (userInfo?.id != null && userInfo.id == t.user_id) {
						BoxAnonymousPreviewActivity.start(requireContext())
					} else {
						BoxAnonymousHomeActivity.start(requireContext(), t.user_id)
					}
				}
				layout_follow.setOnClickListener {
					// State 0 sends the request at once, while states 1 and 2 send the same
					// request only after the dialog is confirmed. The result comes back through
					// addDynamicCommentFollowByListData.
					when (t.involved) {
						0 -> {
							val json = JSONObject()
							json.put("user_id", t.user_id)
							viewModel.addDynamicCommentFollowByList(t.user_id, NetUtil.getObject(json))
						}
						1 -> {
							PersonalCancelFollowDialog(object : InterFace.ConfirmListener {
								override fun confirm() {
									val json = JSONObject()
									json.put("user_id", t.user_id)
									viewModel.addDynamicCommentFollowByList(t.user_id, NetUtil.getObject(json))
								}

							}).show()
						}
						2 -> {
							PersonalCancelFollowDialog(object : InterFace.ConfirmListener {
								override fun confirm() {
									val json = JSONObject()
									json.put("user_id", t.user_id)
									viewModel.addDynamicCommentFollowByList(t.user_id, NetUtil.getObject(json))
								}

							}).show()
						}
					}

				}
			}
		}
		binding.recContent.adapter = adapter
		binding.recContent.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
	}

	/**
	 * Sends only the current page number, as a string; the result arrives through
	 * personalFollowList.
	 */
	private fun getData() {
		val json = JSONObject()
		json.put("page", "$page")
		viewModel.getPersonalFollowList(NetUtil.getObject(json))
	}

}
