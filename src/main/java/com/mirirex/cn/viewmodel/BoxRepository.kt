/*
 * Exposes box, letter, follow, privacy and share server calls as suspend functions, plus helpers
 * that turn a URI string into a File. The first four methods wrap HttpUtils.doRequest in
 * suspendCoroutine: each builds a form map, sends a POST, reads the JSON envelope's code, msg and
 * data fields in the OkHttp callback, and resumes the coroutine once with a parsed value or an
 * exception. The other suspend methods switch to Dispatchers.IO and hand their arguments,
 * sometimes reordered, to functions outside the class, returning their result as is.
 * getFileFromUri first tries a MediaStore path lookup and falls back to copying the content into
 * the cache directory.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.BoxSearchUserResultBean
import com.mirirex.cn.bean.ReplyShareInfoBean
import com.mirirex.cn.bean.SettingValueBean
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hyphenate.exceptions.HyphenateException
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import android.content.Context
import android.net.Uri
import android.util.Log
import com.mirirex.cn.bean.BoxFollowFansUserBean
import com.mirirex.cn.bean.BoxFollowResultBean
import com.mirirex.cn.bean.BoxLetterBgBean
import com.mirirex.cn.bean.BoxLetterUnreadBean
import com.mirirex.cn.bean.BoxMessageBindResultBean
import com.mirirex.cn.bean.BoxMessageDataBean
import com.mirirex.cn.bean.BoxMessageDetailReplyLetterBean
import com.mirirex.cn.bean.BoxMessageDetailsData
import com.mirirex.cn.bean.BoxPrivacySettingBean
import com.mirirex.cn.bean.BoxSearchUserDataBean
import com.mirirex.cn.bean.BoxShareChannelContentBean
import com.mirirex.cn.bean.BoxShareChannelDataBean
import com.mirirex.cn.bean.BoxUserFollowInfoBean
import com.mirirex.cn.bean.BoxUserHomeBean
import com.mirirex.cn.bean.BoxUserInfo
import com.mirirex.cn.bean.BoxUserModifyLimitBean
import com.mirirex.cn.bean.HangingListBean
import com.mirirex.cn.bean.NewBoxUserHomeBean
import com.mirirex.cn.bean.QuestionCustomStyleData
import com.mirirex.cn.bean.QuestionShareData
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Declares no fields of its own, so every method depends only on its arguments and on what it
 * calls.
 */
class BoxRepository : BaseRepository() {

    /**
     * Fetches one page of the follow list for search. For page 2 the form is {"page":"2"}, and a
     * body like {"code":200,"data":[...]} resumes with that array parsed into beans.
     * suspendCoroutine gives no cancellation hook, so the caller stays suspended until OkHttp
     * calls back.
     */
    suspend fun getMyFollowListForSearch(page: Int): List<BoxSearchUserResultBean> {
        return suspendCoroutine {
            val map: HashMap<String, String> = HashMap()
            map["page"] = page.toString()
            // The request runs asynchronously, and exactly one of onFailure or onResponse resumes
            // the continuation.
            HttpUtils.doRequest(ApiConstant.BOX.FOLLOW_LIST, "POST", null, map, null, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    it.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    // Only HTTP 200 is parsed. Any other status is turned into an exception
                    // carrying the HTTP code and message.
                    if (response.code == 200) {
                        try {
                            // string() reads and closes the body. A missing body leaves json null,
                            // which sends control into the error branch below.
                            val json = response.body?.string()?.let { body -> JSONObject(body) }
                            val code = json?.getInt("code")

                            // A server code other than 200, such as 500 with a msg, resumes with
                            // HyphenateException(500, msg). When json or code is null, the !!
                            // throws and the catch block reports that exception instead.
                            if (code == null || code != 200) {
                                val msg = json?.getString("msg")
                                it.resumeWithException(HyphenateException(code!!, msg))
                            } else {
                                val listJson = json!!.getJSONArray("data")
                                // The TypeToken keeps the element type, which a plain List class
                                // literal would lose to erasure, so Gson builds
                                // BoxSearchUserResultBean items rather than maps.
                                val list: List<BoxSearchUserResultBean> = Gson().fromJson(
                                    listJson.toString(),
                                    object : TypeToken<List<BoxSearchUserResultBean>>() {}.type
                                )
                                it.resume(list)
                            }
                        } catch (e: Exception) {
                            // Covers JSON parsing errors, a missing data array and the null case
                            // above, so the coroutine is always resumed.
                            it.resumeWithException(e)
                        }
                    } else {
                        // The body is never read on this branch, so the response is closed
                        // explicitly before failing.
                        response.close()
                        it.resumeWithException(
                            HyphenateException(
                                response.code,
                                response.message
                            )
                        )
                    }
                }
            })
        }
    }

    /**
     * 获取该站分享的信息
     */
    suspend fun getReplyShareInfo(id: Int): ReplyShareInfoBean {
        return suspendCoroutine {
            val map = HashMap<String, String>()
            map["letter_id"] = id.toString()
            HttpUtils.doRequest(ApiConstant.BOX.GET_REPLY_SHARE_INFO, "POST", null, map, null, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    it.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    if (response.code == 200) {
                        try {
                            val json = response.body?.string()?.let { body -> JSONObject(body) }
                            val code = json?.getInt("code")

                            if (code == null || code != 200) {
                                val msg = json?.getString("msg")
                                it.resumeWithException(HyphenateException(code!!, msg))
                            } else {
                                // getJSONObject throws if data is missing or not an object, and
                                // the catch below turns that into the failure result.
                                val infoJson = json!!.getJSONObject("data")
                                val bean = Gson().fromJson(infoJson.toString(), ReplyShareInfoBean::class.java)
                                it.resume(bean)
                            }
                        } catch (e: Exception) {
                            it.resumeWithException(e)
                        }
                    } else {
                        response.close()
                        it.resumeWithException(
                            HyphenateException(
                                response.code,
                                response.message
                            )
                        )
                    }
                }
            })
        }
    }

    /**
     * Looks up one server setting by key and maps its data object to SettingValueBean, using the
     * same envelope rules as the methods above.
     */
    suspend fun getSettings(key: String): SettingValueBean {
        return suspendCoroutine {
            val map: HashMap<String, String> = HashMap()
            map["key"] = key
            HttpUtils.doRequest(ApiConstant.SETTINGS.GET_SETTINGS, "POST", null, map, null, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    it.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    if (response.code == 200) {
                        try {
                            val json = response.body?.string()?.let { body -> JSONObject(body) }
                            val code = json?.getInt("code")

                            if (code == null || code != 200) {
                                val msg = json?.getString("msg")
                                it.resumeWithException(HyphenateException(code!!, msg))
                                // checkResponseCode is called with the non-200 code after the
                                // coroutine has already been resumed with the exception, so it
                                // cannot change what the caller receives.
                                HttpUtils.checkResponseCode(code)
                            } else {
                                val infoJson = json!!.getJSONObject("data")
                                val bean = Gson().fromJson(infoJson.toString(), SettingValueBean::class.java)
                                it.resume(bean)
                            }
                        } catch (e: Exception) {
                            it.resumeWithException(e)
                        }
                    } else {
                        response.close()
                        it.resumeWithException(
                            HyphenateException(
                                response.code,
                                response.message
                            )
                        )
                    }
                }
            })
        }
    }

    /**
     * 获取分享用户解锁信件信息
     */
    suspend fun getUnlockLimit(): Boolean {
        return suspendCoroutine {
            HttpUtils.doRequest(ApiConstant.BOX.GET_UNLOCK_LIMIT, "POST", null, null, null, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    it.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    if (response.code == 200) {
                        try {
                            val json = response.body?.string()?.let { body -> JSONObject(body) }
                            val code = json?.getInt("code")

                            if (code == null || code != 200) {
                                val msg = json?.getString("msg")
                                it.resumeWithException(HyphenateException(code!!, msg))
                            } else {
                                // A success code alone means the unlock is allowed
                                it.resume(true)
                            }
                        } catch (e: Exception) {
                            it.resumeWithException(e)
                        }
                    } else {
                        response.close()
                        it.resumeWithException(
                            HyphenateException(
                                response.code,
                                response.message
                            )
                        )
                    }
                }
            })
        }
    }

    /**
     * 从URI获取文件对象
     */
    fun getFileFromUri(context: Context, uriPath: String): File? {
        return try {
            if (uriPath.startsWith("content://")) {
                val uri = Uri.parse(uriPath)
                // 尝试从URI获取真实文件路径
                val realPath = getRealPathFromURI(context, uri)
                if (realPath != null) {
                    // The File only wraps the path that MediaStore reported. Whether it can be
                    // read is left to whoever opens it.
                    File(realPath)
                } else {
                    // 如果无法获取真实路径，尝试从URI复制到临时文件
                    copyUriToTempFile(context, uri)
                }
            } else {
                File(uriPath)
            }
        } catch (e: Exception) {
            Log.e("BoxRepository", "Failed to get file from URI: $uriPath", e)
            null
        }
    }

    /**
     * 从URI获取真实文件路径
     */
    private fun getRealPathFromURI(context: Context, contentUri: Uri): String? {
        var path: String? = null
        // A null projection asks the provider for all of its columns.
        val cursor = context.contentResolver.query(contentUri, null, null, null, null)
        cursor?.use {
            if (it.moveToFirst()) {
                val idx = it.getColumnIndex(android.provider.MediaStore.Images.ImageColumns.DATA)
                if (idx >= 0) {
                    path = it.getString(idx)
                }
            }
        }
        return path
    }

    /**
     * 将URI内容复制到临时文件
     */
    private fun copyUriToTempFile(context: Context, uri: Uri): File? {
        return try {
            val inputStream: InputStream? = context.contentResolver.openInputStream(uri)
            inputStream?.let { stream ->
                val tempFile = File(context.cacheDir, "temp_image_${System.currentTimeMillis()}.jpg")
                val fileOutputStream = FileOutputStream(tempFile)
                // The nested use blocks close the output and then the input after copyTo,
                // including when the copy throws.
                stream.use { input ->
                    fileOutputStream.use { output ->
                        input.copyTo(output)
                    }
                }
                tempFile
            }
        } catch (e: Exception) {
            Log.e("BoxRepository", "Failed to copy URI to temp file: $uri", e)
            null
        }
    }

    /**
     * The remaining suspend methods run their blocking delegate on Dispatchers.IO, so they are
     * safe to call from the main thread. Exceptions thrown by the delegate reach the caller
     * unchanged.
     */
    suspend fun getUnreadLetterCounts(): BoxLetterUnreadBean = withContext(Dispatchers.IO) {
        getUnreadLetterCountsBlock()
    }

    suspend fun getBoxUserInfo(): BoxUserInfo = withContext(Dispatchers.IO) {
        // A null result from requestBoxUserInfo is thrown to the caller as a NullPointerException
        // rather than returned.
        requestBoxUserInfo()!!
    }

    suspend fun changeQuestionBg(poll_id: String, apply_scope: String, font_color: String, font_weight: String, opacity: String, background_type: String, glass_effect: String, bgImage: String): QuestionCustomStyleData = withContext(Dispatchers.IO) {
        // this@BoxRepository is needed because inside the withContext block a bare this refers to
        // the CoroutineScope, not the repository.
        changeQuestionBgBlock(poll_id, apply_scope, font_color, font_weight, opacity, background_type, glass_effect, bgImage, this@BoxRepository)
    }


    suspend fun changeBoxBgInfo(alpha: String, bgImage: String, style: String, glass: Int, font_color: String, fontWeight: Int): Boolean = withContext(Dispatchers.IO) {
        // The delegate takes its arguments in a different order from this method: style,
        // fontWeight and glass come before font_color, and bgImage comes last. Edit both ends
        // together.
        changeBoxBgInfoBlock(alpha, style, fontWeight, glass, font_color, bgImage)
    }

    suspend fun modifyBoxUserInfo(nickname: String, avatarImage: String): Boolean = withContext(Dispatchers.IO) {
        modifyBoxUserInfoBlock(nickname, avatarImage, this@BoxRepository)
    }

    suspend fun bindLink(code: String): BoxMessageBindResultBean = withContext(Dispatchers.IO) {
        // The package qualifier is needed because an unqualified call would resolve to this member
        // method and recurse forever. The same applies to every qualified call below.
        com.mirirex.cn.viewmodel.bindLink(code)
    }

    suspend fun queryBoxUserModifyTimes(): BoxUserModifyLimitBean = withContext(Dispatchers.IO) {
        com.mirirex.cn.viewmodel.queryBoxUserModifyTimes()
    }

    suspend fun searchUser(key: String): BoxSearchUserDataBean = withContext(Dispatchers.IO) {
        com.mirirex.cn.viewmodel.searchUser(key)
    }

    suspend fun sendLetter(phone: String, content: String, city: String, userAgent: String, images: List<String>, selectedHangingId: String? = null, selectedHangingEdition: String? = null): Boolean = withContext(Dispatchers.IO) {
        // userAgent and city trade places, and the two hanging fields go before images, so
        // positional order matters here.
        com.mirirex.cn.viewmodel.sendLetter(phone, content, userAgent, city, selectedHangingId, selectedHangingEdition, images, this@BoxRepository)
    }

    suspend fun queryLetterDetail(id: Int): BoxMessageDetailsData = withContext(Dispatchers.IO) {
        com.mirirex.cn.viewmodel.queryLetterDetail(id)
    }

    suspend fun queryLetterDetailList(letter_id: Int, reply_id: Int): List<BoxMessageDetailReplyLetterBean> = withContext(Dispatchers.IO) {
        com.mirirex.cn.viewmodel.queryLetterDetailList(letter_id, reply_id)
    }

    suspend fun replyLetter(id: Int, content: String, images: List<String>, type: Int, selectedHangingId: String?, selectedHangingEdition: String?): Boolean = withContext(Dispatchers.IO) {
        // images is handed over as a new mutable list built by toMutableList, and type moves ahead
        // of the hanging fields.
        com.mirirex.cn.viewmodel.replyLetter(id, content, type, selectedHangingId, selectedHangingEdition, images.toMutableList(), this@BoxRepository)
    }

    suspend fun editLetter(id: Int, content: String, images: List<String>, type: Int): Boolean = withContext(Dispatchers.IO) {
        editLetterRequest(id, content, type, images)
    }


    suspend fun modifyLetterPublic(letterId: Int, type: Int, replyLetterOneId: String?): Boolean = withContext(Dispatchers.IO) {
        // replyLetterOneId goes before type, the reverse of this method's parameter order.
        com.mirirex.cn.viewmodel.modifyLetterPublic(letterId, replyLetterOneId, type)
    }

    suspend fun deleteLetter(id: Int?, fromPage: String): Boolean = withContext(Dispatchers.IO) {
        // id may be null, and it is passed through to the delegate without any check.
        deleteLetterBlock(id, fromPage)
    }

    suspend fun block(id: Int?): Boolean = withContext(Dispatchers.IO) {
        com.mirirex.cn.viewmodel.block(id)
    }

    suspend fun report(id: Int?, reason: String): Boolean = withContext(Dispatchers.IO) {
        com.mirirex.cn.viewmodel.report(id, reason)
    }

    suspend fun setLetterRead(id: Int?): Boolean = withContext(Dispatchers.IO) {
        com.mirirex.cn.viewmodel.setLetterRead(id)
    }

    suspend fun clearBoxUnread(): Boolean = withContext(Dispatchers.IO) {
        clearBoxUnreadBlock()
    }

    suspend fun follow(userId: Int): BoxFollowResultBean = withContext(Dispatchers.IO) {
        // A null follow result reaches the caller as a NullPointerException.
        requestFollow(userId)!!
    }

    suspend fun cancelFollow(userId: Int): Boolean = withContext(Dispatchers.IO) {
        com.mirirex.cn.viewmodel.cancelFollow(userId)
    }

    suspend fun getMyFollowList(page: Int): List<BoxFollowFansUserBean> = withContext(Dispatchers.IO) {
        com.mirirex.cn.viewmodel.getMyFollowList(page)
    }

    suspend fun getMyFansList(page: Int): List<BoxFollowFansUserBean> = withContext(Dispatchers.IO) {
        com.mirirex.cn.viewmodel.getMyFansList(page)
    }

    suspend fun queryPrivacySetting(): BoxPrivacySettingBean = withContext(Dispatchers.IO) {
        // Unlike modifyPrivacySetting, this asserts the result is not null, so a null becomes a
        // NullPointerException on this call.
        com.mirirex.cn.viewmodel.queryPrivacySetting()!!
    }

    suspend fun modifyPrivacySetting(field: String, value: Int): BoxPrivacySettingBean = withContext(Dispatchers.IO) {
        com.mirirex.cn.viewmodel.modifyPrivacySetting(field, value)
    }

    suspend fun getFriendBoxData(friendId: Int, last_top_up: Int, last_id: Int): NewBoxUserHomeBean = withContext(Dispatchers.IO) {
        // last_top_up and last_id are passed through unchanged as the paging cursor for the
        // friend's box.
        requestFriendBoxData(friendId, last_top_up, last_id)
    }

    suspend fun getFollowInfo(userID: Int): BoxUserFollowInfoBean = withContext(Dispatchers.IO) {
        requestFollowInfo(userID)
    }

    suspend fun searchFollowUser(key: String, page: Int): BoxSearchUserDataBean = withContext(Dispatchers.IO) {
        com.mirirex.cn.viewmodel.searchFollowUser(key, page)
    }

    suspend fun reportHomeLetterReply(id: Int?, reason: String): Boolean = withContext(Dispatchers.IO) {
        com.mirirex.cn.viewmodel.reportHomeLetterReply(id, reason)
    }

    suspend fun letterTopList(id: Int?, top: Int): Boolean = withContext(Dispatchers.IO) {
        letterTopListBlock(id, top)
    }

    suspend fun replyTopHome(id: Int?): Boolean = withContext(Dispatchers.IO) {
        com.mirirex.cn.viewmodel.replyTopHome(id)
    }

    suspend fun cancelReplyTopHome(id: Int?): Boolean = withContext(Dispatchers.IO) {
        com.mirirex.cn.viewmodel.cancelReplyTopHome(id)
    }

    suspend fun changeReplyBackground(alpha: String, bgImage: String): ReplyShareInfoBean = withContext(Dispatchers.IO) {
        // Passes the repository itself along with alpha and bgImage, for the same reason as
        // changeQuestionBg.
        changeReplyBackgroundBlock(alpha, bgImage, this@BoxRepository)
    }

    suspend fun deleteReplyBackground(): Boolean = withContext(Dispatchers.IO) {
        deleteReplyBackgroundBlock()
    }

    suspend fun queryBoxShareClientConfig(): BoxShareChannelDataBean = withContext(Dispatchers.IO) {
        com.mirirex.cn.viewmodel.queryBoxShareClientConfig()
    }

    suspend fun updateQuestionShareConfig(pollId: String, source: String, content: String, filePath: String): QuestionShareData = withContext(Dispatchers.IO) {
        // source is passed before pollId, the reverse of this method's parameter order.
        updateQuestionShareConfigBlock(source, pollId, content, filePath)
    }

    suspend fun updateShareConfig(type: String, content: String, filePath: String?): BoxShareChannelContentBean = withContext(Dispatchers.IO) {
        // A null filePath is passed on as an empty string, so the delegate always receives a
        // non-null path.
        updateShareConfigBlock(type, content, filePath ?: "")
    }

    suspend fun searchBoxMessage(keywords: String, searchType: Int, answerType: Int): List<BoxMessageDataBean> = withContext(Dispatchers.IO) {
        com.mirirex.cn.viewmodel.searchBoxMessage(keywords, searchType, answerType)
    }

    suspend fun queryLetterBg(letterId: String): BoxLetterBgBean = withContext(Dispatchers.IO) {
        com.mirirex.cn.viewmodel.queryLetterBg(letterId)
    }

    suspend fun changeBoxLetterBgInfo(id: Int?, alpha: String, bgImage: String, type: Int, imageType: Int): BoxLetterBgBean = withContext(Dispatchers.IO) {
        // Arguments are reordered to alpha, id, type, imageType, bgImage, and a null result
        // becomes a NullPointerException.
        changeBoxLetterBgInfoBlock(alpha, id, type, imageType, bgImage)!!
    }

    suspend fun changeBoxLetterTextColor(id: Int?, background_color: Int?, type: Int): BoxLetterBgBean = withContext(Dispatchers.IO) {
        // background_color moves after type, and a null result is asserted away as in
        // changeBoxLetterBgInfo.
        changeBoxLetterTextColorBlock(id, type, background_color)!!
    }

    suspend fun getMyBoxData(type: Int, last_top_up: Int, last_id: Int): BoxUserHomeBean = withContext(Dispatchers.IO) {
        // type and the last_top_up and last_id cursor are forwarded in the same order they arrive.
        com.mirirex.cn.viewmodel.getMyBoxData(type, last_top_up, last_id)
    }

    suspend fun getHangingList(): HangingListBean = withContext(Dispatchers.IO) {
        requestHangingList()
    }
}
