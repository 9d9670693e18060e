/*
 * Lets the user compose a post from text, inline emoji, up to nine gallery images and a visibility
 * choice, then publishes it through PersonalNewViewModel. Picked images live in choosePictures,
 * which upDatePic normalises so that a trailing "add" placeholder follows the real images whenever
 * there are fewer than nine. On publish, images not yet uploaded are sent to OSS one at a time on
 * an IO coroutine, and each local path is replaced by its remote URL. The image entries are then
 * serialised to JSON together with the text and visibility. The publishStatus observer closes the
 * screen on success, while the keyboard listener and the toolbar buttons switch between the soft
 * keyboard and the emoji panel.
 */
package com.mirirex.cn.activity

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
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.constant.PATH_OSS_PATH_ONE
import com.mirirex.cn.databinding.ActivityPostDynamicBinding
import com.mirirex.cn.dialog.ChoicePublishStatusDialog
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.helper.ExpressionHelper
import com.mirirex.cn.utils.EmojiUtils
import com.mirirex.cn.utils.HeightStatusUtil
import com.mirirex.cn.utils.ImageCompressEngine
import com.mirirex.cn.utils.ImageEngineImp
import com.mirirex.cn.utils.ImageSaveUtils
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.UriUtils
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.huawei.camerakit.livephotosdk.LivePhotoUtils
import com.hyphenate.easeui.common.ChatUIKitConstant
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.mirirex.cn.utils.FloatViewUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CropFileEngine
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
import java.io.File
import kotlin.math.max

/***
 * 动态首页--发动态
 */
class PostDynamicActivity : BaseActivity<ActivityPostDynamicBinding>() {


    /**
     * Assigned in onCreate before initObserVer and any click handler run, so every later use finds
     * it initialised.
     */
    lateinit var viewModel:PersonalNewViewModel

    // 声明表情集合
    private lateinit var emojiMap: Map<String, Int>
    // 声明表情列表
    private val emojiList = mutableListOf<ExpressionDataBean>()
    // 软键盘是否可见
    private var keyBoardIsVisible = false;

    /**定义一个变量来监听软件盘
     *
     */
    private var keyboardListener: KeyboardUtils.SoftKeyboardToggleListener =
        object : KeyboardUtils.SoftKeyboardToggleListener {
            // Records the keyboard state for the keyboard toggle button and hides the emoji panel
            // whenever the keyboard appears, so the two never cover the input area at once.
            override fun onToggleSoftKeyboard(isVisible: Boolean) {
                keyBoardIsVisible = isVisible
                if(keyBoardIsVisible){
                    Log.e("执行操作----","软键盘可见")
                    binding?.consEmoji?.visibility = View.GONE
                }else {
                    Log.e("执行操作----","软键盘bu可见")
                }

            }
        }
    // --------图片发送相关-------------
    val choosePictures = ArrayList<PublishDynamicDocumentData>()
    /**
     * Scratch copy that upDatePic iterates over while it removes placeholders from choosePictures
     * itself.
     */
    private val tempChoosePictures = ArrayList<PublishDynamicDocumentData>()
    /**
     * Upper limit passed to the picker; upDatePic recomputes it as 9 minus the number of real
     * images, for example 4 picked images leave 5.
     */
    private var maxCanChoosePicNum = 9
    /**
     * Both adapters are built in initAdapter, which onCreate calls before getEmojiData fills the
     * emoji list.
     */
    private lateinit var emojiAdapter: CommonAdapter<ExpressionDataBean>
    private lateinit var picAdapter: CommonAdapter<PublishDynamicDocumentData>
    /**
     * Visibility value sent as "visibility" when publishing; it starts at 1, and the status dialog
     * sets it to the chosen position plus one.
     */
    var visibility = 1

    companion object {

        /**
         * 跳转到发动态页面
         */
        fun startPostDynamicActivity(context: Context) {
            // Starts the screen with a plain intent and no extras, so every new post starts from
            // an empty state.
            context.startActivity(Intent(context, PostDynamicActivity::class.java))
        }
    }


    override fun provideLayout(): Int {
        return R.layout.activity_post_dynamic
    }

    /**
     * The setup order matters: click handlers and adapters must exist before setBtnView reads the
     * text and getEmojiData fills emojiAdapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HeightStatusUtil.setScreenHeightMargin(binding!!.linFit, this)

        viewModel = ViewModelProvider(this)[PersonalNewViewModel::class.java]

        binding?.etContent?.requestFocus()
        binding?.tvTitle?.let { FontWeightHelper.setWeight(it, 500) }
        // Drawing edge to edge means the system no longer pads the layout, so the insets listener
        // below supplies the bottom padding itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root) { view, insets ->
            // 输入法和导航栏的底部内边距
            val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            // The keyboard and navigation bar overlap at the bottom, so only the larger one is
            // used; a keyboard of 800 px over a 48 px bar gives 800 px of padding.
            val systemBarsBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            // 以较大的值应用于底部内边距
            binding!!.linFit.setPadding(
                binding!!.linFit.paddingLeft,
                binding!!.linFit.paddingTop,
                binding!!.linFit.paddingRight,
                max(imeBottom, systemBarsBottom)
            )
            // Returning the insets unchanged lets child views still receive them.
            insets
        }

        Log.e("isSupport", "当前设置是否支持live图 -------------" + LivePhotoUtils.isDeviceSupportLivePhoto(this))

        initClick()
        initAdapter()
        initObserVer()
        setupKeyboardListener()
        setBtnView()

        // 获取表情相关数据
        emojiMap = ExpressionHelper.getInstance(ActivityUtils.getTopActivity()).expressionMap
        getEmojiData()
    }

    /**
     * 监听
     */
    private fun initObserVer() {
        // Loading is dismissed on every result, but only a true result shows the toast, posts the
        // two refresh events on the bus and closes the screen; a false result leaves the draft in
        // place for another try.
        viewModel.publishStatus.observe(this){
            dismissLoading()
            if(it){
                toastCenter(this, "发布成功")
                ChatUIKitFlowBus.with<String>("hx_register_event").post(lifecycleScope, "hx_register_event")
                ChatUIKitFlowBus.with<String>("dynamic_by_personal_list_update").post(lifecycleScope, "dynamic_by_personal_list_update")
                finish()
            }
        }
    }

    /********************************     软键盘******************************************/
    private fun setupKeyboardListener() {
        // The listener is registered only when the binding has a root view, and onDestroy removes
        // it again.
        val rootView = binding?.root
        if (rootView != null) {
            KeyboardUtils.addKeyboardToggleListener(this, keyboardListener)
        }
    }

    override fun onDestroy() {
        // The listener is an anonymous object that holds a reference to this activity, so it is
        // unregistered before the activity is torn down.
        KeyboardUtils.removeKeyboardToggleListener(keyboardListener)
        super.onDestroy()
    }

    /********************************     图片******************************************/
    /**
     * 选择图片
     */
    private fun setPic() {
        // The keyboard is hidden first so that it does not stay open over the gallery or the
        // permission prompt.
        KeyboardUtils.hideSoftInput(binding?.etContent)
        if (XXPermissions.isGranted(this, *ChatUIKitConstant.PERMISSIONS_GALLERY)) {
            //取对应的媒体文件
            selectPictures()
        } else {
            // The floating tip is shown while the system request is pending; the picker opens only
            // if every gallery permission is granted, and partial grants do nothing.
            XXPermissions.with(this).permission(*ChatUIKitConstant.PERMISSIONS_GALLERY)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        if (allGranted) {
                            selectPictures()
                        }
                    }
                })
            // 提示用户授权
            FloatViewUtils.showPermissionFloatView(
                this,
                getString(R.string.get_gallery_permission_for_send_tip)
            )
        }
    }

    /**
     * 更新图片
     */
    private fun upDatePic(){
        // Runs on the main thread because it mutates the adapter and view visibility; it strips
        // every "add" placeholder, since new picks are appended after the old placeholder, and
        // then re-adds a single placeholder at the end.
        lifecycleScope.launch(Dispatchers.Main){
            tempChoosePictures.clear()
            tempChoosePictures.addAll(choosePictures)
            for ((index,item) in tempChoosePictures.withIndex()){
                if(item.file_type == "add"){
                    choosePictures.removeAt(index)
                }
            }
            // 重置还可以选择的图片数量
            maxCanChoosePicNum = 9 - choosePictures.size
            // With no images left the picture strip is hidden, and no placeholder is added, so the
            // list stays empty and setBtnView judges the publish button on text alone.
            if(choosePictures.isEmpty()){
                binding?.recPic?.visibility = View.GONE
                setBtnView()
            }else{
                binding?.recPic?.visibility = View.VISIBLE
                // At exactly nine images no placeholder is added, so the strip offers no way to
                // add more until one is deleted.
                if(choosePictures.size < 9){
                    choosePictures.add(PublishDynamicDocumentData("add"))
                }
                // The adapter gets its own copy of the entries rather than the choosePictures list
                // itself, so later changes to choosePictures show up only after the next refresh.
                picAdapter.dataList.clear()
                picAdapter.dataList.addAll(choosePictures)
                picAdapter.notifyDataSetChanged()
                setBtnView()
            }
        }
    }

    /**
     * 选择图片
     */
    private fun selectPictures(){

        // 不计入"添加"占位项
        if(choosePictures.count { it.file_type != "add" } >= 9){
            // Placeholders are excluded from the count, so nine real images block the picker even
            // though the list may hold ten entries before upDatePic runs.
            XToastUtils.toast("已经选择了九张，无法再选择其他图片")
            return
        }

        //------------图片选择
        val selectorStyle = PictureSelectorStyle()
        // 外部预览图片下方底部栏样式
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.setBottomSelectNumResources(R.drawable.ic_accent_circle_bg)
        bottomNavBarStyle.setBottomPreviewSelectTextColor(
            ContextCompat.getColor(this, R.color.colorAccent))
        selectorStyle.setBottomBarStyle(bottomNavBarStyle)
        // 设置选择内部图片选中后的样式
        val selectMainStyle = SelectMainStyle()
        selectMainStyle.setPreviewSelectTextColor(
            ContextCompat.getColor(this, R.color.colorAccent))
        selectMainStyle.setSelectTextColor(
            ContextCompat.getColor(this, R.color.colorAccent))
        selectorStyle.setSelectMainStyle(selectMainStyle)

        // The picker lists images only, without a camera entry or cropping, and its picks pass
        // through ImageCompressEngine; between one image and the remaining capacity may be chosen.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(false) // 相机按钮
            .setImageEngine(ImageEngineImp.getInstance())
            .setMinSelectNum(1)
            .setMaxSelectNum(maxCanChoosePicNum)
            .setSelectorUIStyle(selectorStyle) // 选中后的样式
            .setCompressEngine(ImageCompressEngine.getInstance()) // 压缩功能
            .setCropEngine(null as CropFileEngine?)// 设置裁剪
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Each pick is stored as an "image" entry with its path and the width and height
                // read from the file; an empty result leaves the list and layout untouched.
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // 返回结果，同步返回需要在主线程中处理
                    if (result.isNotEmpty()) {

                        Log.i("Selector Picture",result[0].availablePath)
                        for (item in result) {
                            val its = item.availablePath
                            // Content URI strings are first resolved to a file path, because the
                            // width, height and later upload all need a file on disk.
                            if(UriUtils.isUri(its)){
                                val uri = Uri.parse(its)
                                // 使用 Uri 获取文件路径
                                val filePath = UriUtils.getFilePathFromUri(this@PostDynamicActivity, uri)!!
                                choosePictures.add(PublishDynamicDocumentData("image",null,null,false,filePath,ImageSaveUtils.getPicWidth(filePath),ImageSaveUtils.getPicHeight(filePath),  0))
                            }else{
                                Log.e("图片","得到的路径--"+ its)
                                choosePictures.add(PublishDynamicDocumentData("image",null,null,false,item.availablePath,ImageSaveUtils.getPicWidth(item.availablePath),ImageSaveUtils.getPicHeight(item.availablePath),  0))
                            }
                        }
                        // Only logs the on-disk size of each image entry after compression and
                        // changes nothing.
                        for(item in choosePictures){
                            if(item.file_type == "image"){
                                if(item.image.isNotEmpty()){
                                    val file = File(item.image)
                                    Log.e("压缩后图片大小","文件: ${item.image}  大小: ${file.length()} 字节 = ${file.length() / 1024.0} KB = ${file.length() / 1024.0 / 1024.0} MB")
                                }
                            }
                        }

                        // 选好图片之后 刷新布局
                        upDatePic()
                    }
                }
                // Cancelling the picker leaves the current selection as it was.
                override fun onCancel() {

                }
            })
    }

    /*****************************初始化相关***************************************/


    /**
     *  初始化相关
     */
    private fun initAdapter() {

        // 表情
        emojiAdapter =
            object : CommonAdapter<ExpressionDataBean>(R.layout.item_emoji) {
                // Each emoji cell shows its drawable and inserts it into the input at the cursor,
                // passing both the resource id and the text key to EmojiUtils.
                override fun convert(holder: ViewHolder?, t: ExpressionDataBean?, position: Int) {

                    holder!!.itemView.findViewById<RadiusImageView>(R.id.iv_emoji)
                        .setBackgroundResource(t!!.value)
                    holder.itemView.setOnClickListener {
                        EmojiUtils.insertEmoji(binding!!.etContent, t.value, t.key)
                    }
                }
            }
        // Seven columns per row, so 21 emojis fill three rows.
        binding!!.recEmoji.layoutManager = GridLayoutManager(this, 7)
        binding!!.recEmoji.adapter = emojiAdapter

        //------------------------图片-------------------
        picAdapter =
            object : CommonAdapter<PublishDynamicDocumentData>(R.layout.item_post_dynamic_pic) {
                // Real images are loaded from their path or URL with a delete button; the
                // placeholder shows the add icon and cannot be deleted.
                override fun convert(holder: ViewHolder?, item: PublishDynamicDocumentData?, position: Int) {

                    val rv_content = holder!!.contentView.findViewById<RadiusImageView>(R.id.rv_content)
                    val btn_delete = holder.contentView.findViewById<RadiusImageView>(R.id.btn_delete)
                    when(item!!.file_type){
                        "image"->{
                            rv_content.load(item.image)
                            btn_delete.visibility = View.VISIBLE
                        }
                        "add"->{
                            rv_content.load(R.drawable.ic_send_frame_addimg)
                            btn_delete.visibility = View.GONE
                        }
                    }

                    // Removing the entry and calling upDatePic rebuilds the list, restores the
                    // placeholder and updates the remaining capacity.
                    btn_delete.setOnClickListener {
                        choosePictures.remove(item)
                        upDatePic()
                    }

                    // Only the placeholder reacts to taps and opens the gallery flow; tapping a
                    // real image does nothing.
                    rv_content.setOnClickListener {
                        when(item.file_type){
                            "add"->setPic()
                        }
                    }
                }
            }
        binding!!.recPic.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding!!.recPic.adapter = picAdapter
    }

    /** 获取表情包数据 */
    private fun getEmojiData() {
        // Items follow the map's iteration order, and the list is cleared first so that calling
        // this again does not duplicate entries.
        emojiList.clear()
        emojiMap.forEach { (key: String, value: Int) ->
            emojiList.add(ExpressionDataBean(key, value))
            Log.e("得到的key和value === ",key+"     --- "+value)
        }

        emojiAdapter.dataList.clear()
        emojiAdapter.dataList.addAll(emojiList)
        emojiAdapter.notifyDataSetChanged()
    }

    /**
     * 设置发布按钮样式
     */
    private fun setBtnView(){

        // Publishing is allowed once there is any text or any entry in choosePictures; entries
        // only exist while at least one real image is present, because upDatePic adds no
        // placeholder to an empty list.
        val content = binding!!.etContent.text
        if(content.length > 0   || choosePictures.isNotEmpty()){
            binding!!.btnPublish.load(R.drawable.ic_post_dt_bottom_7)
            binding!!.btnPublish.isEnabled = true
        }else{
            binding!!.btnPublish.load(R.drawable.ic_post_dt_bottom_8)
            binding!!.btnPublish.isEnabled = false
        }
    }

    /********************************   初始化点击事件 ******************************************/
    private fun initClick() {

        // The loading indicator shown here is dismissed either by the publishStatus observer or by
        // an upload failure.
        binding!!.btnPublish.setOnClickListener {
            showLoading(false)
            val params = org.json.JSONObject()
            val content = binding!!.etContent.text
            if(content.isNotEmpty()){
                // The text is copied into a second field and emojis are converted back to their
                // text keys there, so the visible input keeps its emoji images.
                binding!!.etContentTemp.setText(binding!!.etContent.text)
                EmojiUtils.replaceEmojisWithText(binding!!.etContentTemp)
                Log.e("得到的结果 ===== ",binding!!.etContentTemp.text.toString())
            }
            params.put("content",if(content.isNotEmpty()){binding!!.etContentTemp.text.toString()} else{""})
            params.put("visibility",visibility)
            // Images take the IO branch because each upload is awaited; a text-only post builds
            // the same parameters with an empty array and publishes at once.
            if(choosePictures.isNotEmpty()){
              lifecycleScope.launch(Dispatchers.IO){
                  var uploadFailed = false
                  // Entries already marked as uploaded are skipped, so after a failed attempt a
                  // new tap re-sends only the images that did not reach OSS.
                  choosePictures.forEachIndexed  { index,item->
                      if(!item.isSendToOss){
                          if(item.file_type == "image"){
                              // Each object key is built from the path prefix, the current user id
                              // and the current time in milliseconds, and always ends in .png
                              // whatever the source format.
                              val filePath = PATH_OSS_PATH_ONE+"/uploads/post/"+EaseChatHelper.getInstance().currentUser!!.id +"/" +System.currentTimeMillis() + "." +"png"
                              val put = PutObjectRequest("example-bucket", filePath, item.image)
                              Log.e("上传的路径--",item.image)
                              Log.e("上传之后的oss路径--",filePath)
                              Log.e("上传压缩后图片大小","文件: ${item.image}  大小: ${File(item.image).length()} 字节 = ${File(item.image).length() / 1024.0} KB = ${File(item.image).length() / 1024.0 / 1024.0} MB")
                              // 设置进度回调
                              put.setProgressCallback { request, currentSize, totalSize  -> Log.d("PutObject", "currentSize: $currentSize totalSize: $totalSize")}
                              // waitUntilFinished below blocks this IO thread until the callback
                              // has run, so uploads happen one after another and each callback
                              // finishes before the next image starts.
                              val task = BDGApplication.getInstance().oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult> {
                                  override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult) {
                                      Log.d("PutObject", "UploadSuccess")
                                      Log.d("ETag", result.eTag)
                                      Log.d("RequestId", result.requestId)
                                      Log.e("得到的文件名称----","${ApiConstant.BASE_URL}/${filePath}")
                                      // On success the entry's local path is replaced by the
                                      // public URL built from BASE_URL and the object key, and
                                      // this URL is what gets sent in post_files.
                                      val mFileUrl = "${ApiConstant.BASE_URL}/${filePath}"
                                      choosePictures[index].isSendToOss = true
                                      choosePictures[index].image = mFileUrl
                                  }
                                  override fun onFailure(request: PutObjectRequest?, clientExcepion: ClientException?, serviceException: ServiceException?) {
                                      // Setting the flag stops the post from being published after
                                      // the loop, and the main-thread block clears the loading
                                      // indicator and tells the user.
                                      uploadFailed = true
                                      // 请求异常。
                                      clientExcepion?.printStackTrace()
                                      if (serviceException != null) {
                                          Log.e("ErrorCode", serviceException.errorCode)
                                          Log.e("RequestId", serviceException.requestId)
                                          Log.e("HostId", serviceException.hostId)
                                          Log.e("RawMessage", serviceException.rawMessage)
                                      }
                                      lifecycleScope.launch(Dispatchers.Main) {
                                          dismissLoading()
                                          toastCenter(ActivityUtils.getTopActivity(), "文件上传失败");
                                      }
                                  }
                              })
                              // 等待异步任务完成
                              task.waitUntilFinished()
                          }
                      }
                  }

                  // If any upload failed nothing is published; entries that did upload keep their
                  // URLs for the next attempt.
                  if (uploadFailed) return@launch
                  // Only "image" entries are kept, so the "add" placeholder never reaches the
                  // server.
                  val newList = mutableListOf<PublishDynamicDocumentData>()
                  for(item in  choosePictures){
                      if(item.file_type == "image"){
                          newList.add(item)
                      }
                  }
                  val json = Gson().toJson(newList)
                  Log.e("子线程上传的图片json===",json)
                  // post_files is sent as a JSON string inside the parameter object rather than as
                  // a nested array.
                  params.put("post_files",json)
                  viewModel.publicDynamic(NetUtil.getObject(params))
              }
            }else{
                val newList = mutableListOf<PublishDynamicDocumentData>()
                for(item in  choosePictures){
                    if(item.file_type == "image"){
                        newList.add(item)
                    }
                }
                val json = Gson().toJson(newList)
                Log.e("上传的图片json===",json)
                params.put("post_files",json)
                viewModel.publicDynamic(NetUtil.getObject(params))
            }
        }

        // Every edit re-evaluates whether the publish button is enabled.
        binding!!.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setBtnView()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })


        // 照片
        binding!!.btn3.setOnClickListener {
            setPic()
        }
        // 键盘
        binding!!.btn1.setOnClickListener {
            // Toggles the keyboard according to the state reported by the listener and swaps the
            // button icon to match.
            if(keyBoardIsVisible){
                KeyboardUtils.hideSoftInput(binding?.etContent)
                binding!!.btn1.load(R.drawable.ic_post_dt_bottom_0)
            }else{
                KeyboardUtils.showSoftInput(binding?.etContent)
                binding!!.btn1.load(R.drawable.ic_post_dt_bottom_1)
            }
        }
        binding!!.btnEmojiDelete.setOnClickListener {
            // Sending a full down and up DEL pair lets the input apply its normal backspace
            // handling at the cursor, emoji included.
            val keyDownEvent = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
            val keyUpEvent = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)
            // 模拟按下按键
            binding?.etContent?.onKeyDown(KeyEvent.KEYCODE_DEL, keyDownEvent)
            // 模拟抬起按键
            binding?.etContent?.onKeyUp(KeyEvent.KEYCODE_DEL, keyUpEvent)
        }
        // 表情
        binding!!.btn2.setOnClickListener {
            // The keyboard is hidden before the emoji panel is shown; the keyboard listener hides
            // the panel again when the keyboard reopens.
            KeyboardUtils.hideSoftInput(binding?.etContent)
            binding?.consEmoji?.visibility = View.VISIBLE
        }
        binding!!.btnBack.setOnClickListener {
            this.finish()
        }
        // 公开范围可见
        binding!!.btnStatus.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding?.etContent)
            // The dialog receives the current visibility value and reports a zero-based position,
            // stored as position plus one; position 0 becomes 1, along with its label text.
            ChoicePublishStatusDialog(visibility,object : InterFace.ChoicePosListener{
                override fun choicePos(pos: Int, content: String) {
                    visibility = pos+1
                    binding!!.tvStatus.text = content
                }

            }).show()
        }
    }
}
