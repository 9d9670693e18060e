/*
 * Routes each profile picker's result: pictures and city go through update objects run with
 * execute, the birth date straight to the fragment's updateBirth.
 */
package com.mirirex.cn.fragments

import com.luck.picture.lib.entity.LocalMedia

internal suspend fun pickerResultSelected(fragment: ProfileEditorFragment, result: java.util.ArrayList<LocalMedia>, media: LocalMedia) {
    PicturePickerUpdate(fragment, result).execute()
}

internal suspend fun cityPickerSelected(fragment: ProfileEditorFragment, city: String, province: String) {
    CityPickerUpdate(fragment, city, province).execute()
}

internal suspend fun birthPickerSelected(fragment: ProfileEditorFragment, date: String) {
    fragment.updateBirth(date)
}
