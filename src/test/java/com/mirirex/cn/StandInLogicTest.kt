package com.mirirex.cn

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.Utils
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.hyphenate.easeui.common.ChatUIKitConstant
import com.mirirex.cn.activity.CreateGroupActivity
import com.mirirex.cn.bean.BoxShareLinkBean
import com.mirirex.cn.dialog.ShareBoxQRCodeDialogFragment
import com.mirirex.cn.helper.BoxPreferences
import com.mirirex.cn.utils.ImageCompressEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.Random

/** The stand-ins that hold logic (QR encoder, Luban, XXPermissions), each under a job of the app. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StandInLogicTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestIsolation.reset()
        Utils.init(app)
    }

    private fun waitFor(check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Box share by QR: the dialog encodes the share link; the QR it shows decodes back to that link. */
    @Test
    fun boxShareDialogShowsQrOfShareLink() {
        BoxPreferences.saveBoxUserInfo(
            """{"background":[],"background_image":"","header":"","iphone":"","nickname":"Ann","opacity":"0.5","type":1,
               "share_content":"ask me","style":"1","appId":"","involved":0,"read_tag":0,"reply_count":0,"user_id":7,
               "allow_send_letter":1,"glass":0,"fontWeight":1,"gender":0,"font_color":""}"""
        )
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val link = "https://share.example/letter?code=AB12"
        val dialog = ShareBoxQRCodeDialogFragment.Builder(activity).show(BoxShareLinkBean(share_letter_url = link))
        var shown: Bitmap? = null
        waitFor {
            shown = runCatching { (dialog.binding.ivQrcode.drawable as? BitmapDrawable)?.bitmap }.getOrNull()
            shown != null
        }
        val bitmap = shown!!
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // The encoder leaves no quiet zone; a white border lets the reader find the finder patterns.
        val pad = 40
        val w = bitmap.width + 2 * pad
        val padded = IntArray(w * (bitmap.height + 2 * pad)) { Color.WHITE }
        for (y in 0 until bitmap.height) System.arraycopy(pixels, y * bitmap.width, padded, (y + pad) * w + pad, bitmap.width)
        val source = RGBLuminanceSource(w, bitmap.height + 2 * pad, padded)
        val result = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)))
        assertEquals(link, result.text)
    }

    /** Posting pictures: the picker's compress engine (Luban) turns a large JPEG into a smaller file. */
    @Test
    fun compressEngineShrinksLargeJpeg() {
        val big = File(app.cacheDir, "big.jpg")
        val random = Random(1)
        val bitmap = Bitmap.createBitmap(2000, 1500, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(IntArray(2000 * 1500) { random.nextInt() or 0xFF000000.toInt() }, 0, 2000, 0, 0, 2000, 1500)
        big.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        assertTrue(big.length() > 100 * 1024)
        val uri = Uri.fromFile(big)
        val results = mutableMapOf<String?, String?>()
        ImageCompressEngine.instance.onStartCompress(app, arrayListOf(uri)) { key, path -> results[key] = path }
        waitFor { results.isNotEmpty() }
        assertNotNull(results[uri.toString()])
        val out = File(results[uri.toString()]!!)
        assertTrue(out.isFile)
        assertTrue("${out.length()} < ${big.length()}", out.length() < big.length())
    }

    private fun openCreateGroupAndTapPicture(): CreateGroupActivity {
        val activity = Robolectric.buildActivity(CreateGroupActivity::class.java).setup().get()
        // The picker ignores a tap within 800 ms of its clock's start (its double-tap guard).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        activity.findViewById<android.view.View>(R.id.btn_image).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun pickerStarted(activity: CreateGroupActivity) =
        shadowOf(activity).nextStartedActivity?.component?.className?.contains("PictureSelector") == true

    /** Creating a group, picking its picture: with gallery access granted the picker opens at once. */
    @Test
    fun grantedGalleryOpensPicker() {
        shadowOf(app).grantPermissions(*ChatUIKitConstant.PERMISSIONS_GALLERY)
        val activity = openCreateGroupAndTapPicture()
        assertNull(shadowOf(activity).lastRequestedPermission)
        assertTrue(pickerStarted(activity))
    }

    /** Without access the app asks; a refusal leaves the picker closed, a grant opens it. */
    @Test
    fun deniedGalleryAsksAndOpensPickerOnlyOnGrant() {
        shadowOf(app).denyPermissions(*ChatUIKitConstant.PERMISSIONS_GALLERY)
        var activity = openCreateGroupAndTapPicture()
        var asked = shadowOf(activity).lastRequestedPermission
        assertEquals(ChatUIKitConstant.PERMISSIONS_GALLERY.toList(), asked.requestedPermissions.toList())
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!pickerStarted(activity))

        activity = openCreateGroupAndTapPicture()
        asked = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(*ChatUIKitConstant.PERMISSIONS_GALLERY)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(pickerStarted(activity))
    }
}
