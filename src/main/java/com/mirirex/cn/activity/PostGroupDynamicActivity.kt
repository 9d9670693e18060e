/*
 * Builds and submits a post to a group: the user writes text with inline emoji, attaches up to
 * nine images and picks a target group. The chosen images live in choosePictures, which upDatePic
 * mirrors into a horizontal strip ending in an "add" tile. The publish button is enabled only once
 * a group is known and there is text or a picture. Publishing uploads each image to OSS one at a
 * time on a background coroutine, swaps each local path for its remote URL, then sends the post
 * through GroupViewModel. The activity closes when postGroupDynamicStatus reports true, after
 * posting two bus events.
 */
package com.mirirex.cn.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.ExpressionDataBean
import com.mirirex.cn.base.PublishDynamicDocumentData
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.bean.GroupMemberData
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.constant.PATH_OSS_PATH_ONE
import com.mirirex.cn.databinding.ActivityPostGroupDynamicBinding
import com.mirirex.cn.dialog.PostGroupDynamicChoiceGroupDialog
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.helper.ExpressionHelper
import com.mirirex.cn.utils.EmojiUtils
import com.mirirex.cn.utils.HeightStatusUtil
import com.mirirex.cn.utils.ImageCompressEngine
import com.mirirex.cn.utils.ImageEngineImp
import com.mirirex.cn.utils.ImageSaveUtils
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.SizeUtils
import com.mirirex.cn.utils.TextWidthUtils
import com.mirirex.cn.utils.UriUtils
import com.mirirex.cn.viewmodel.GroupViewModel
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hyphenate.easeui.common.ChatUIKitConstant
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.mirirex.cn.utils.FloatViewUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.xuexiang.xui.utils.KeyboardUtils
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xui.widget.imageview.RadiusImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.FontWeightHelper
import kotlin.math.max

class PostGroupDynamicActivity : BaseActivity<ActivityPostGroupDynamicBinding>() {
    override fun provideLayout(): Int {
        return R.layout.activity_post_group_dynamic
    }
    /**
     * Created in onCreate before any observer or request uses it; it supplies both the group-info
     * lookup and the publish call.
     */
    lateinit var viewModel: GroupViewModel
    private lateinit var emojiAdapter: CommonAdapter<ExpressionDataBean>
    private lateinit var picAdapter: CommonAdapter<PublishDynamicDocumentData>
    private lateinit var emojiMap: Map<String, Int>
    /**
     * Rebuilt from emojiMap by getEmojiData, then copied into emojiAdapter.
     */
    private val emojiList = mutableListOf<ExpressionDataBean>()
    /**
     * Kept current only by keyboardListener, and read by btn1 to decide whether to hide or show
     * the soft keyboard.
     */
    private var keyBoardIsVisible = false

    /**
     * -1 means no group is chosen, which keeps the publish button disabled. It is set only in
     * setChoiceGroupView from the loaded or picked group and is sent as group_id.
     */
    private var choiceGroupId = -1
    /**
     * The string "-1" means no group was given. Any other value makes onCreate load that group's
     * info and makes setChoiceGroupView fill in the header.
     */
    var groupId = "-1"
    /**
     * Either 0 or 1, toggled by linStatus and sent as-is in the post JSON; setStatusView draws the
     * matching icon and text colour.
     */
    private var sync_to_square = 0
    /**
     * The value "temp" (the launcher's default) means no picture was passed in. Any other value is
     * treated as a local image path and preloaded as the first attachment.
     */
    private var picPath = ""
    /**
     * Keeps the emoji panel and the soft keyboard from showing together: when the keyboard
     * appears, consEmoji is hidden. btn2 does the reverse by hiding the keyboard before showing
     * the panel.
     */
    private var keyboardListener : KeyboardUtils.SoftKeyboardToggleListener = KeyboardUtils.SoftKeyboardToggleListener { isVisible ->
        keyBoardIsVisible = isVisible
        if (keyBoardIsVisible){
            Log.e("执行操作----","软键盘可见")
            binding.consEmoji.visibility = View.GONE
        }else{
            Log.e("执行操作----","软键盘bu可见")
        }
    }

    /**
     * Registers keyboardListener against this activity. onDestroy removes the same instance, so
     * the field must not be replaced after registration.
     */
    private fun setupKeyboardListener() {
        binding?.let {
            if (binding.root != null) {
                KeyboardUtils.addKeyboardToggleListener(
                    this,
                    keyboardListener
                )
            }
        }
    }

    /**
     * Unregisters before super.onDestroy so the listener cannot fire into a destroyed binding.
     */
    override fun onDestroy() {
        KeyboardUtils.removeKeyboardToggleListener(keyboardListener)
        super.onDestroy()
    }
    /**
     * Both intent extras are required, since they are read with !!. startPostGroupDynamicActivity
     * always supplies them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HeightStatusUtil.setScreenHeightMargin(binding.linFit,this)
        viewModel = ViewModelProvider(this).get(GroupViewModel::class.java)
        groupId = intent.getStringExtra("groupId")!!
        picPath = intent.getStringExtra("picPath")!!
        FontWeightHelper.setWeight(binding.tvTitle,500)
        // With decor fitting off, the layout draws behind the system bars, so the bottom inset has
        // to be applied by hand in the listener below.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            val navigationInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // Pads for whichever is taller. For example, a keyboard of 900 px over a 48 px nav bar
            // gives 900; once the keyboard closes, the padding falls back to 48.
            val bottom = max(imeInsets.bottom, navigationInsets.bottom)
            binding.linFit.setPadding(
                binding.linFit.paddingLeft,
                binding.linFit.paddingTop,
                binding.linFit.paddingRight,
                bottom
            )

            insets
        }
        // Dimensions are read from the file itself so the preloaded image carries the same width
        // and height fields as picker results.
        if (picPath != "temp"){
            val height = ImageSaveUtils.getPicHeight(picPath)
            val width = ImageSaveUtils.getPicWidth(picPath)
            choosePictures.add(PublishDynamicDocumentData(
                "image",
                null,
                null,
                false,
                picPath,
                width,
                height,
                0
            ))
            // upDatePic runs before initAdapter here, but it queues its body on Dispatchers.Main
            // rather than running it at once, so picAdapter exists by the time the body reads it.
            upDatePic()
        }

        // Focus goes to the text field so the user can start typing right away.
        binding.etContent.requestFocus()
        initObserver()
        // The group header is filled only after the request returns, through the
        // groupInfoBYGroupIdData observer. Until then choiceGroupId stays -1 and publishing is
        // disabled.
        if (groupId != "-1"){
            getGroupData()
        }
        initClick()
        initAdapter()
        setupKeyboardListener()
        setStatusView()
        setBtnView()

        // Map of emoji key to drawable resource id. getEmojiData below needs it, so it must be
        // assigned first.
        emojiMap = ExpressionHelper.getInstance(ActivityUtils.getTopActivity()).expressionMap
        getEmojiData()
    }
    companion object{
        /**
         * picPath defaults to "temp", which onCreate treats as no preselected image.
         */
        fun startPostGroupDynamicActivity(context: Context,groupId:String,picPath:String = "temp"){
            val intent = Intent(context,PostGroupDynamicActivity::class.java)
            intent.putExtra("groupId",groupId)
            intent.putExtra("picPath",picPath)
            context.startActivity(intent)
        }
    }
    /**
     * Wraps group_id in a JSON object, converts it through NetUtil and asks the view model for
     * that group's info. The answer arrives in initObserver.
     */
    private fun getGroupData(){
        val json = JSONObject()
        json.put("group_id", groupId)
        val mData = NetUtil.getObject(json)
        viewModel.getGroupInfoBYGroupId(mData)
    }
    /**
     * The first observer adopts the loaded group and refreshes the header and buttons. The second
     * handles the publish result, and a false value is ignored.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initObserver(){
        viewModel.groupInfoBYGroupIdData.observe(this){it->
            groupMemberData = it!!
            setChoiceGroupView()
        }
        viewModel.postGroupDynamicStatus.observe(this){
            if (it){
                toastCenter(this,"发布成功")
                // Two bus events go out before finishing: a generic one and one carrying groupId,
                // so listeners can tell which group got a new post.
                val event = ChatUIKitFlowBus.with<String>("hx_register_event")
                event.post(lifecycleScope,"hx_register_event")
                val eventGroupDynamicPostSuccess = ChatUIKitFlowBus.with<String>("group_dynamic_post_success")
                eventGroupDynamicPostSuccess.post(lifecycleScope,groupId)

                finish()
            }
        }
    }
    /**
     * Assigned either by the group-info observer or by the choice dialog. It is read only on paths
     * where one of those has already run.
     */
    lateinit var groupMemberData : GroupMemberData
    /**
     * Makes groupMemberData the active choice and redraws the header. It also re-runs setBtnView,
     * because choosing a group can be what enables publishing.
     */
    private fun setChoiceGroupView(){
        if (groupId != "-1"){
            choiceGroupId = groupMemberData.group_id
            binding.tvGroupName.text = groupMemberData.group_name
            binding.rvHead.load(groupMemberData.group_header)
            // Counts how many characters of the name fit into 67 dp of the name view. For example,
            // if 5 fit and the name has 8, btnChoiceGroupTop is shown; if all 8 fit, it is hidden.
            val charCountInWidth = TextWidthUtils.getCharCountInWidth(binding.tvGroupName, groupMemberData.group_name, SizeUtils.dpToPx(this,67f))
            Log.e("选择群组","选择的群组名称最大显示数量 == $charCountInWidth")
            if (charCountInWidth < groupMemberData.group_name.length){
                binding.btnChoiceGroupTop.visibility = View.VISIBLE
            }else{
                binding.btnChoiceGroupTop.visibility = View.GONE
            }
        }else{
            // No group chosen yet: placeholder text and default image, with choiceGroupId left
            // unchanged.
            binding.tvGroupName.text = "请选择小组"
            binding.rvHead.load(R.drawable.ic_post_group_dynamic_default)
        }
        setStatusView()
        setBtnView()
    }

    /**
     * Pure view update from sync_to_square: 0 draws the unselected icon and grey text, and any
     * other value draws the selected icon and accent colour.
     */
    private fun setStatusView(){
        if (sync_to_square == 0){
            binding.ivStatus.background = ContextCompat.getDrawable(this,R.drawable.ic_post_group_dynamic_sel_not)
            binding.tvStatus.setTextColor(ContextCompat.getColor(this,R.color.color_959595_969696))
        }else{
            binding.ivStatus.background = ContextCompat.getDrawable(this,R.drawable.ic_post_group_dynamic_sel)
            binding.tvStatus.setTextColor(ContextCompat.getColor(this,R.color.colorAccent))
        }
    }

    /**
     * Hides the keyboard, then opens the picker, first requesting the gallery permissions if any
     * are missing.
     */
    private fun setPic(){
        KeyboardUtils.hideSoftInput(binding.etContent)
        if (XXPermissions.isGranted(this, *ChatUIKitConstant.PERMISSIONS_GALLERY)) {
            selectPictures()
        } else {
            // The picker opens only when every requested permission is granted. A partial grant
            // does nothing.
            XXPermissions.with(this).permission(*ChatUIKitConstant.PERMISSIONS_GALLERY)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                        if (allGranted) {
                            selectPictures()
                        }
                    }
                })
            // Shown as soon as the request starts, while the system permission prompt is pending.
            FloatViewUtils.showPermissionFloatView(this, getString(R.string.get_gallery_permission_for_send_tip))
        }
    }
    /**
     * Snapshot of choosePictures so upDatePic can loop over a fixed copy while removing entries
     * from the live list.
     */
    private val tempChoosePictures = arrayListOf<PublishDynamicDocumentData>()
    /**
     * Real images plus, when there are fewer than nine, one trailing "add" entry. picAdapter shows
     * a copy of this list, so any change must be followed by upDatePic.
     */
    val choosePictures = arrayListOf<PublishDynamicDocumentData>()
    /**
     * Normalises choosePictures, then refreshes the strip and the publish button. The first step
     * removes the "add" tile so that counts cover only real images.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun upDatePic(){
        // Because the body is queued on the main dispatcher, it runs after the current main-thread
        // work finishes, even when called from the main thread.
        lifecycleScope.launch(Dispatchers.Main) {
            tempChoosePictures.clear()
            tempChoosePictures.addAll(choosePictures)
            tempChoosePictures.forEachIndexed { index, it ->
                if (it.file_type == "add"){
                    choosePictures.removeAt(index)
                }
            }
            // Remaining picker capacity. For example, 3 images leave 6, and 9 leave 0.
            maxCanChoosePicNum = 9 - choosePictures.size
            if (choosePictures.isEmpty()){
                binding.recPic.visibility = View.GONE
                setBtnView()
            }else{
                binding.recPic.visibility = View.VISIBLE
                // The "add" tile is added only below nine images. With exactly nine, the strip
                // shows no way to add more.
                if (choosePictures.size < 9){
                    choosePictures.add(PublishDynamicDocumentData("add"))
                }
                // The adapter gets its own copy, so later edits to choosePictures are not shown
                // until the next upDatePic.
                picAdapter.dataList.clear()
                picAdapter.dataList.addAll(choosePictures)
                picAdapter.notifyDataSetChanged()
                setBtnView()
            }
        }
    }
    /**
     * Upper bound passed to the picker; upDatePic recomputes it after every change.
     */
    private var maxCanChoosePicNum = 9
    /**
     * Opens the image picker with the camera turned off, between 1 and maxCanChoosePicNum
     * selections, accent-coloured styling and compression. Selected images are added to
     * choosePictures.
     */
    private fun selectPictures(){
        // choosePictures may include the "add" tile, so this count is of list entries and not only
        // images.
        if (choosePictures.size >= 9){
            XToastUtils.toast("已经选择了九张，无法再选择其他图片")
            return
        }
        //上下面板样式
        val selectorStyle = PictureSelectorStyle()
        // The select-number badge and preview text in the bottom bar use the accent colour.
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.setBottomSelectNumResources(R.drawable.ic_accent_circle_bg)
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this,R.color.colorAccent))
        selectorStyle.bottomBarStyle = bottomNavBarStyle

        val selectMainStyle = SelectMainStyle()
        selectMainStyle.previewSelectTextColor = ContextCompat.getColor(this,R.color.colorAccent)
        selectMainStyle.selectTextColor = ContextCompat.getColor(this,R.color.colorAccent)
        selectorStyle.selectMainStyle = selectMainStyle
        // Results come back through the callback, and cancelling changes nothing.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(false)
            .setImageEngine(ImageEngineImp.getInstance())
            .setMinSelectNum(1)
            .setMaxSelectNum(maxCanChoosePicNum)
            .setSelectorUIStyle(selectorStyle)
            .setCompressEngine(ImageCompressEngine.getInstance())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (result.isNotEmpty()) {
                        Log.e("Selector Picture",result[0].availablePath)
                        result.forEach {
                            // Content URIs are first turned into file paths, because the size
                            // helpers and the later OSS upload both take a path.
                            if (UriUtils.isUri(it.availablePath)){
                                val filePathFromUri = UriUtils.getFilePathFromUri(this@PostGroupDynamicActivity, Uri.parse(it.availablePath))
                                Log.e("得到的路径--",filePathFromUri)
                                val height = ImageSaveUtils.getPicHeight(filePathFromUri!!)
                                val width = ImageSaveUtils.getPicWidth(filePathFromUri)
                                choosePictures.add(PublishDynamicDocumentData(
                                    "image",
                                    null,
                                    null,
                                    false,
                                    filePathFromUri,
                                    width,
                                    height,
                                    0,
                                ))
                            }else{
                                val height = ImageSaveUtils.getPicHeight(it.availablePath)
                                val width = ImageSaveUtils.getPicWidth(it.availablePath)
                                choosePictures.add(PublishDynamicDocumentData(
                                    "image",
                                    null,
                                    null,
                                    false,
                                    it.availablePath,
                                    width,
                                    height,
                                    0,
                                ))
                            }
                        }
                        // Called once per batch, after every picked image has been appended, which
                        // rebuilds the strip and re-adds the "add" tile.
                        upDatePic()
                    }
                }
                override fun onCancel() {}
            })
    }
    /**
     * Sets up both lists: a 7-column emoji grid and a horizontal attachment strip. Both are driven
     * through their adapters' dataList.
     */
    private fun initAdapter(){
        // Each cell shows the emoji drawable as its background. A tap inserts that emoji into
        // etContent at the cursor, passing both the drawable id and the text key.
        emojiAdapter = object : CommonAdapter<ExpressionDataBean>(R.layout.item_emoji){
            override fun convert(
                holder: ViewHolder?,
                t: ExpressionDataBean?,
                position: Int
            ) {
                val rvContent = holder!!.itemView.findViewById<RadiusImageView>(R.id.iv_emoji)
                rvContent.setBackgroundResource(t!!.value)
                holder.itemView.setOnClickListener {
                    EmojiUtils.insertEmoji(binding.etContent,t.value,t.key)
                }
            }
        }
        binding.recEmoji.layoutManager = GridLayoutManager(this,7)
        binding.recEmoji.adapter = emojiAdapter

        // Draws one strip entry per list item. Image entries show the picture with a delete
        // button; the "add" entry shows the add icon and opens the picker.
        picAdapter = object : CommonAdapter<PublishDynamicDocumentData>(R.layout.item_post_dynamic_pic){
            override fun convert(
                holder: ViewHolder?,
                t: PublishDynamicDocumentData?,
                position: Int
            ) {
                val rvContent = holder!!.contentView.findViewById<RadiusImageView>(R.id.rv_content)
                val btnDelete = holder.contentView.findViewById<RadiusImageView>(R.id.btn_delete)

                // Only "image" and "add" are handled. Any other file_type keeps whatever the
                // recycled views last showed.
                when(t!!.file_type){
                    "image" -> {
                        rvContent!!.load(t.image){

                        }
                        btnDelete.visibility = View.VISIBLE
                    }
                    "add" -> {
                        rvContent!!.load(R.drawable.ic_send_frame_addimg){

                        }
                        btnDelete.visibility = View.GONE
                    }
                }

                // Removes the exact item bound to this cell and rebuilds. Removing the last image
                // hides the strip, because upDatePic then finds the list empty.
                btnDelete.setOnClickListener {
                    choosePictures.remove(t)
                    upDatePic()
                }
                // Only the "add" tile responds to taps on the picture itself.
                rvContent.setOnClickListener {
                    when(t.file_type){
                        "add" -> {
                            setPic()
                        }
                    }
                }
            }

        }
        // Horizontal, non-reversed layout, so the "add" tile appended last always sits at the
        // right end.
        binding.recPic.layoutManager = LinearLayoutManager(this,RecyclerView.HORIZONTAL,false)
        binding.recPic.adapter = picAdapter

    }

    /**
     * Copies every key/value pair of emojiMap into the grid. Grid order is the map's iteration
     * order.
     */
    private fun getEmojiData(){
        emojiList.clear()
        emojiMap.entries.forEach {
            val key = it.key
            val value = it.value

            emojiList.add(ExpressionDataBean(key,value))
            Log.e("得到的key和value === ",""+key+"     --- "+value)

        }
        // Replaces the adapter contents wholesale, so repeated calls do not duplicate emojis.
        emojiAdapter.dataList.clear()
        emojiAdapter.dataList.addAll(emojiList)
        emojiAdapter.notifyDataSetChanged()
    }

    /**
     * Enables publishing only when a group is chosen and there is text or at least one strip
     * entry. With no group, or with empty text and no pictures, it shows the disabled image and
     * turns the button off.
     */
    private fun setBtnView(){
        if (choiceGroupId == -1 || (binding.etContent.text.isEmpty() && choosePictures.isEmpty())){
            binding.btnPublish.load(R.drawable.ic_post_dt_bottom_8)

            binding.btnPublish.isEnabled = false
        }else{
            binding.btnPublish.load(R.drawable.ic_post_dt_bottom_7)

            binding.btnPublish.isEnabled = true
        }
    }

    /**
     * Wires up every control. The publish handler builds the request JSON and, when needed,
     * uploads images before sending the post.
     */
    private fun initClick(){
        binding.btnPublish.setOnClickListener {
            //执行上传操作
            val json = JSONObject()
            // The text is copied into the hidden etContentTemp, and emoji there are replaced with
            // their text keys. The visible field keeps its emoji images in case sending fails.
            val contentData =  if (binding.etContent.text.isNotEmpty()){
                binding.etContentTemp.setText(binding.etContent.text)
                EmojiUtils.replaceEmojisWithText(binding.etContentTemp)
                Log.e("得到的结果 ===== ", binding.etContentTemp.text.toString())
                binding.etContentTemp.text.toString()
            }else{
                ""
            }
            // content is the empty string when there is no text. sync_to_square is 0 or 1, and
            // group_id is choiceGroupId.
            json.put("content", contentData)
            json.put("sync_to_square", sync_to_square)
            json.put("group_id", choiceGroupId)

            // Non-empty choosePictures means at least one real image, since the "add" tile is
            // added only alongside images.
            val isSendOss = choosePictures.isNotEmpty()
            if (isSendOss){
                showLoading(true)
                // Uploads run one after another on the IO dispatcher; waitUntilFinished blocks
                // until each one completes, so the post below is sent only after every upload has
                // ended, and only if all of them succeeded.
                lifecycleScope.launch(Dispatchers.IO){
                    // Entries already uploaded are skipped, so pressing publish again after a
                    // partial failure uploads only the rest. The "add" entry is skipped by the
                    // file_type check.
                    choosePictures.forEachIndexed { index, it ->
                        if (!it.isSendToOss){
                            if (it.file_type == "image"){
                                // Object key is the path prefix, "uploads/post/", the current
                                // user's id and the current millisecond time with ".png", so
                                // images from one user get distinct keys unless two start in the
                                // same millisecond.
                                val fileName = PATH_OSS_PATH_ONE + "/" + "uploads/post/" +  EaseChatHelper.getInstance().currentUser!!.id + "/" + System.currentTimeMillis() + ".png"
                                val ci = PutObjectRequest("example-bucket", fileName, it.image)
                                Log.e("上传的路径--",it.image)
                                Log.e("上传之后的oss路径--",fileName)
                                ci.progressCallback = OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
                                    Log.d("PutObject", "currentSize: $currentSize totalSize: $totalSize")
                                }
                                // On success the entry is marked uploaded and its local path is
                                // replaced with the public URL. Both changes are read after
                                // waitUntilFinished returns.
                                val task = BDGApplication.getInstance().oss.asyncPutObject(ci, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                                    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult) {
                                        Log.d("PutObject", "UploadSuccess")
                                        Log.d("ETag", result.eTag)
                                        Log.d("RequestId", result.requestId)
                                        // The public URL is ApiConstant.BASE_URL and the object
                                        // key joined with "/".
                                        val fileUrl = "${ApiConstant.BASE_URL}/$fileName"
                                        Log.e("得到的文件名称----",fileUrl)
                                        choosePictures[index].isSendToOss = true
                                        choosePictures[index].image = fileUrl
                                    }

                                    // Failure leaves the entry unsent, which makes the check after
                                    // the loop stop the post. The toast is moved to the main
                                    // thread because this callback may run on a worker thread.
                                    override fun onFailure(request: PutObjectRequest?, clientExcepion: ClientException?, serviceException: ServiceException?) {
                                        // Request exception
                                        clientExcepion?.printStackTrace()
                                        // Service exception
                                        if (serviceException != null) {
                                            Log.e("ErrorCode", serviceException.errorCode)
                                            Log.e("RequestId", serviceException.requestId)
                                            Log.e("HostId", serviceException.hostId)
                                            Log.e("RawMessage", serviceException.rawMessage)
                                        }
                                        lifecycleScope.launch(Dispatchers.Main){
                                            toastCenter(ActivityUtils.getTopActivity(),"文件上传失败")
                                        }
                                    }
                                })
                                task.waitUntilFinished()
                            }
                        }
                    }
                    // If any image is still unsent, the loading dialog is closed and nothing is
                    // posted. The user can then tap publish again.
                    if (choosePictures.any { it.file_type == "image" && !it.isSendToOss }) {
                        launch(Dispatchers.Main) { dismissLoading() }
                        return@launch
                    }
                    // The "add" tile is dropped here, so post_files lists only real images, now
                    // carrying their remote URLs.
                    val realPicture = choosePictures.filter {
                        it.file_type == "image"
                    }
                    // post_files is sent as a JSON string inside the request object, not as a
                    // nested array.
                    val postFile = Gson().toJson(realPicture)
                    Log.e("子线程上传的图片json===",postFile)


                    json.put("post_files", postFile)
                    viewModel.postGroupDynamic(NetUtil.getObject(json))
                }
            }else{
                // Reached only when choosePictures is empty, so this yields "[]". The field is
                // always present in the request.
                val realPicture = choosePictures.filter {
                    it.file_type == "image"
                }
                val postFile = Gson().toJson(realPicture)
                Log.e("上传的图片json===",postFile)

                json.put("post_files", postFile)
                viewModel.postGroupDynamic(NetUtil.getObject(json))
            }


        }
        // The dialog receives the current choiceGroupId. Picking a group updates groupId and
        // groupMemberData before the header is redrawn.
        binding.btnChoiceGroup.setOnClickListener {
            PostGroupDynamicChoiceGroupDialog(choiceGroupId,object : InterFace.GroupChoiceListener{
                override fun choice(data: GroupMemberData,) {
                    //点击之后
                    groupId = data.group_id.toString()
                    groupMemberData = data
                    setChoiceGroupView()
                }
            }).show()
        }
        // Each tap switches sync_to_square between 0 and 1 and redraws only the status row.
        binding.linStatus.setOnClickListener {
            sync_to_square = if (sync_to_square == 0){
                1
            }else{
                0
            }
            setStatusView()
        }
        // setBtnView runs on every edit, so clearing the text with no pictures disables publishing
        // right away.
        binding.etContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                setBtnView()
            }

            override fun afterTextChanged(charSequence: Editable?) {
            }
        })
        binding.btn3.setOnClickListener {
            setPic()
        }
        // Toggles the keyboard based on the visibility last reported to keyboardListener, and
        // swaps the button icon to match.
        binding.btn1.setOnClickListener {
            if (keyBoardIsVisible){
                KeyboardUtils.hideSoftInput(binding.etContent)
                binding.btn1.load(R.drawable.ic_post_dt_bottom_0)

            }else{
                KeyboardUtils.showSoftInput(binding.etContent)
                binding.btn1.load(R.drawable.ic_post_dt_bottom_1)

            }
        }
        //删除
        binding.btnEmojiDelete.setOnClickListener {
            // A synthetic backspace: a DEL key-down followed by key-up sent straight to etContent,
            // so it deletes the same way the keyboard's delete key would.
            val keyEventDown = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
            val keyEventUp = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)

            binding.etContent.onKeyDown(KeyEvent.KEYCODE_DEL, keyEventDown)
            binding.etContent.onKeyUp(KeyEvent.KEYCODE_DEL, keyEventUp)
        }
        // The keyboard is hidden first, and then the emoji panel is shown in the freed space.
        binding.btn2.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.etContent)
            binding.consEmoji.visibility = View.VISIBLE
        }
        // Leaves without saving the draft or uploading anything.
        binding.btnBack.setOnClickListener {
            finish()
        }
    }

}
