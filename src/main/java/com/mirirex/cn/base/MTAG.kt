/*
 * Shared top-level helpers for logging stubs, JSON-to-map conversion, a throttled centered toast,
 * keyboard and focus control, hashing, screen metrics, file download and copy, gallery insertion,
 * location and notification checks that open system settings, and list chunking. The functions are
 * independent of each other. The only mutable state is the private showTime stamp, which
 * toastCenter reads and updates across calls. The download, copy and gallery helpers do
 * synchronous file and stream I/O on the calling thread.
 */
package com.mirirex.cn.base

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.app.NotificationManagerCompat

import com.mirirex.cn.BDGApplication
import com.mirirex.cn.utils.DateUtil

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import java.math.BigInteger
import java.net.URL
import java.security.MessageDigest

import org.json.JSONObject

private const val mTAG = "mirirex"
/**
 * Forwards to the two-argument overload with the fixed tag mTAG, so both overloads end in the same
 * empty body and produce no output.
 */
fun log(msg: String) {
    log(mTAG, msg)
}


fun log(tag: String, msg: String) {
    // 日志输出已关闭
}

/**
 * Parses the string first; malformed JSON throws JSONException from the JSONObject constructor
 * rather than returning an empty map.
 */
fun json2Map(json: String): HashMap<String, Any?> {
    val jsonObject = JSONObject(json)
    return json2Map(jsonObject)
}

/**
 * Copies only the top level: nested objects and arrays stay as JSONObject and JSONArray, and JSON
 * null values arrive as the JSONObject.NULL sentinel, not as Kotlin null.
 */
fun json2Map(jsonObject: JSONObject): HashMap<String, Any?> {
    val map = HashMap<String, Any?>()
    val li = jsonObject.keys()
    while (li.hasNext()) {
        val key = li.next()
        map[key] = jsonObject.get(key)
    }
    return map
}

/**
 * Time of the last toast, stored as the string form of DateUtil.getCurTimeLong(); empty means none
 * has been recorded yet in this process.
 */
private var showTime = ""
/**
 * Drops messages that arrive within 3000 getCurTimeLong units of the previous one, so rapid
 * repeated calls show a single toast; empty text returns before the timer is read or changed.
 */
fun toastCenter(activity: Activity?, text: String) {
    if (text.isEmpty()) {
        return
    }
    if (showTime == "") {
        activity?.apply {
            Toast.makeText(this, text, Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
        }
        // The stamp is set even when activity is null, so a call with no activity still starts the
        // quiet window.
        showTime = DateUtil.getCurTimeLong().toString()
    } else {
        // Example: last shown at 10000, a call at 12500 gives 2500, not above 3000, so it is
        // skipped and the stamp stays 10000.
        if (DateUtil.getCurTimeLong() - showTime.toLong() > 3000) {
            activity?.apply {
                Toast.makeText(this, text, Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
            }
            showTime = DateUtil.getCurTimeLong().toString()
        }
    }
}

/**
 * getLaunchIntentForPackage returns null when the fixed package is not installed, in which case
 * nothing is started.
 */
fun skipWeChat(context: Context) {
    val packageManager = context.packageManager
    val intent = packageManager.getLaunchIntentForPackage("com.tencent.mm")
    intent?.apply {
        context.startActivity(this)
    }
}

/**
 * Returns the string meta-data value under the fixed key from this app's manifest, or an empty
 * string when the key is missing or the package lookup fails.
 */
fun getChannel(context: Context): String {
    try {
        val appInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        appInfo.metaData.getString("UMENG_CHANNEL")?.apply {
            return this
        }
    } catch (ignored: PackageManager.NameNotFoundException) {
    }
    return ""
}

fun hideSoftInput(context: Context?, v: View) {
    // The safe cast plus null-safe call make a null context a no-op.
    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(v.windowToken, 0)
}

/**
 * toggleSoftInput flips the keyboard state, so calling this while the keyboard is already showing
 * can hide it.
 */
fun showSoftInput(activity: Activity?) {
    val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * Hashes the UTF-8 bytes; BigInteger with signum 1 keeps the value positive, toString(16) drops
 * leading zeros, and padStart restores them so the result is always 32 lowercase hex characters.
 */
fun String.md5(): String {
    val md5 = MessageDigest.getInstance("MD5")
    return BigInteger(1, md5.digest(toByteArray()))
            .toString(16)
            .padStart(32, '0')
}

fun requestFocus(v: View) {
    // Both flags are set first because requestFocus has no effect on a view that is not focusable
    // in the current mode.
    v.isFocusable = true
    v.isFocusableInTouchMode = true
    v.requestFocus()
}

fun getScreenHeight(context: Context): Int {
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val outMetrics = DisplayMetrics()
    wm.defaultDisplay.getMetrics(outMetrics)
    return outMetrics.heightPixels
}

/**
 * Adding 0.5 before truncation rounds positive values to the nearest pixel, e.g. 10dp at density
 * 2.75 gives 27.5 + 0.5 = 28.
 */
fun dip2px(dipValue: Float, context: Context): Int {
    val scale = context.resources.displayMetrics.density
    return (dipValue * scale + 0.5f).toInt()
}

/**
 * Reads from the network straight into the file, overwriting any existing content; both streams
 * are closed by use even when copying throws. On Android this must run off the main thread.
 */
fun download(link: String, filePath: String) {
    val input = URL(link).openStream()
    input.use {
        FileOutputStream(File(filePath)).use { out ->
            input.copyTo(out)
        }
    }
}

/**
 * The target is deleted and reopened before the source is opened, so if the source is missing the
 * target is left empty when FileInputStream throws.
 */
fun copyFile(filePath: String, targetPath: String) {
    val file = File(targetPath)
    if (file.exists()) {
        file.delete()
    }
    FileOutputStream(file).use { out ->
        FileInputStream(File(filePath)).use {
            it.copyTo(out)
        }
    }
}

/**
 * Queries a fixed package name rather than context.packageName, so the result describes that
 * package; a NameNotFoundException propagates to the caller.
 */
fun getVersionName(context: Context): String {
    return context.packageManager.getPackageInfo("com.dingceng.travel", 0).versionName ?: ""
}

@Suppress("DEPRECATION")
fun getVersionCode(context: Context): Int {
    return context.packageManager.getPackageInfo("com.dingceng.travel", 0).versionCode
}

fun getDCIMdir(): String{
    return Environment.getExternalStorageDirectory().absolutePath + File.separator + Environment.DIRECTORY_DCIM+ File.separator+"Camera"
}

/**
 * Only builds the path under the application cache directory; the directory is not created here.
 */
fun getBitianVideoCacheDir(): String {
    return BDGApplication.instance.cacheDir.absolutePath+File.separator+"bitianvideo"
}

/**
 * On Android 10 and above inserts a MediaStore row and copies the file bytes into it; older
 * versions ask the media scanner to index the existing file path instead.
 */
fun galleryAddPhoto(context: Context, _fileName: String, _filePath: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        //android 10.0 以上
        try {
            val contentValues = ContentValues()
            val resolver = context.contentResolver
            // Any name containing "mp4" anywhere counts as video, e.g. "a.mp4" maps to video/mp4
            // and every other name to image/jpg.
            val mime = if(_fileName.contains("mp4")) "video/mp4" else "image/jpg"
            contentValues.apply {
                put(MediaStore.Images.Media.DATA, _filePath)
                put(MediaStore.Images.Media.DISPLAY_NAME, _fileName)
                put(MediaStore.Images.Media.MIME_TYPE, mime)
                put(MediaStore.Images.Media.DATE_TAKEN, "" + System.currentTimeMillis())
            }
            // The same MIME choice picks the target collection, so videos go to the video store
            // and everything else to the image store.
            val collection = if (mime == "video/mp4") MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val uri = resolver.insert(collection,contentValues)
            if (uri != null) {
                val os: OutputStream? = resolver.openOutputStream(uri)
                os?.use { out ->
                    FileInputStream(File(_filePath)).use { it.copyTo(out) }
                    out.flush()
                }
            }
        } catch (e: Exception) {
            // Failures during insert or copy are printed and swallowed, so the caller gets no
            // signal.
            e.printStackTrace()
        }
    } else {
        //android 10.0 以下
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = Uri.fromFile(File(_filePath))
        context.sendBroadcast(intent)
    }
}

/**
 * Checks only the GPS provider, so it can return false while network location is on.
 */
fun checkGPSIsOpen(context: Context): Boolean{
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

/**
 * Reads the system location mode; a missing setting is treated as location off.
 */
fun isLocationEnabled(context: Context): Boolean {
    return try {
        val locationMode: Int = Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE)
        locationMode != Settings.Secure.LOCATION_MODE_OFF
    } catch (e: Settings.SettingNotFoundException) {
        e.printStackTrace()
        false
    }
}

fun openLocationSetting(context: Context) {
    context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
}

/**
 * With location already on it opens this app's details page, otherwise the system location
 * settings.
 */
fun openLocSetting(context: Context){
    if (isLocationEnabled(context)) {
        openAppSetting(context)
    } else {
        openLocationSetting(context)
    }
}

/**
 * Reflects the app-wide notification switch only, not individual channels.
 */
fun isOpenPush(context: Context): Boolean{
    val manager = NotificationManagerCompat.from(context)
    return manager.areNotificationsEnabled()
}

fun openAppSetting(context: Context) {
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    val uri = Uri.fromParts("package", context.packageName, null)
    intent.data = uri
    context.startActivity(intent)
}

fun playNotiMusic(context: Context) {
    val notification: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    val r: Ringtone = RingtoneManager.getRingtone(context.applicationContext, notification)
    r.play()
}

/**
 * 将一个list均分成n个list,主要通过偏移量来实现的
 */
fun <T> splitList(source: List<T>?, splitItemNum: Int): List<List<T>> {
    // Null or empty input, or a chunk size of zero or less, yields an empty list.
    val result = mutableListOf<List<T>>()
    if (source != null && source.isNotEmpty() && splitItemNum > 0) {
        // When the whole list fits in one chunk, the source itself is returned as the single
        // element, not a copy.
        if (source.size <= splitItemNum) {
            result.add(source)
        } else {
            // Ceiling division: 7 items with splitItemNum 3 gives 7 / 3 + 1 = 3 chunks.
            val size = if (source.size % splitItemNum == 0) source.size / splitItemNum else source.size / splitItemNum + 1
            for (index in 0 until size) {
                // Every chunk but the last is full; for 7 and 3 the ranges are [0,3), [3,6) and
                // the remainder [6,7). The sublists are views backed by source, so later changes
                // to source show through them.
                val subList = if (index < size - 1) {
                    source.subList(index * splitItemNum, (index + 1) * splitItemNum)
                } else {
                    source.subList(index * splitItemNum, source.size)
                }
                result.add(subList)
            }
        }
    }
    return result
}
