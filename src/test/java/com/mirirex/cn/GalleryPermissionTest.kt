/*
 * Checks that picking a picture while creating a group goes through the gallery-permission gate in
 * CreateGroupActivity. Each test sets the app's grant state for
 * ChatUIKitConstant.PERMISSIONS_GALLERY, opens the activity, taps the picture button once the
 * looper clock has moved past the picker's guard, and then inspects the recorded permission
 * request and the next started activity. When the app has to ask, the test answers the request
 * itself by calling onRequestPermissionsResult.
 */
package com.mirirex.cn

import android.content.pm.PackageManager
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.hyphenate.easeui.common.ChatUIKitConstant
import com.mirirex.cn.activity.CreateGroupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Creating a group: picking its picture asks for gallery access first. */
@RunWith(RobolectricTestRunner::class)
class GalleryPermissionTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestIsolation.reset()
        Utils.init(app)
    }

    private fun openCreateGroupAndTapPicture(): CreateGroupActivity {
        val activity = Robolectric.buildActivity(CreateGroupActivity::class.java).setup().get()
        // The picker ignores a tap within 800 ms of its clock's start (its double-tap guard).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        activity.findViewById<android.view.View>(R.id.btn_image).performClick()
        // Idling runs the work the click posted, so a permission request or a picker start is
        // recorded before the caller looks.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * nextStartedActivity consumes the recorded intent, so each call checks the next one. It gives
     * true only if that intent's class name contains "PictureSelector", and false when nothing was
     * started.
     */
    private fun pickerStarted(activity: CreateGroupActivity) =
        shadowOf(activity).nextStartedActivity?.component?.className?.contains("PictureSelector") == true

    /** Creating a group, picking its picture: with gallery access granted the picker opens at once. */
    @Test
    fun grantedGalleryOpensPicker() {
        shadowOf(app).grantPermissions(*ChatUIKitConstant.PERMISSIONS_GALLERY)
        val activity = openCreateGroupAndTapPicture()
        // With access already granted, no permission request is made at all.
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
        // Every requested permission is answered as denied, in the form the system would deliver.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!pickerStarted(activity))

        activity = openCreateGroupAndTapPicture()
        asked = shadowOf(activity).lastRequestedPermission
        // The grant is applied to the shadow application before the answer, so any permission
        // check the activity runs after the result also sees access granted.
        shadowOf(app).grantPermissions(*ChatUIKitConstant.PERMISSIONS_GALLERY)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(pickerStarted(activity))
    }
}
