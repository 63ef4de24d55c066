/*
 * Contract for a suspending upload of one Uri, tagged by module, action and optional uniqueId.
 */
package com.zalmevik.app.view.main.settingsTab.profile.upload

import android.net.Uri
import com.zalmevik.app.utils.UiState

interface UploadRepository {

    suspend fun uploadFile(
        uri: Uri,
        module: String,
        action: String,
        uniqueId: String?
    ) : UiState<String>

}
