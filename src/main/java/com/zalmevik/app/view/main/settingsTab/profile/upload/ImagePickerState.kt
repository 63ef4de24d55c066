/*
 * Holds the two callbacks that start a camera capture or a gallery pick.
 */
package com.zalmevik.app.view.main.settingsTab.profile.upload

data class ImagePickerState(
    val launchCamera: () -> Unit,
    val launchGallery: () -> Unit
)
