/*
 * Reads the content behind a Uri fully into memory and sends it as a multipart "file" part. It is
 * posted with module, action and uniqueId text fields to the URL from EndpointProvider through
 * ApiService. The HTTP response, or any exception, becomes a UiState for the caller.
 */
package com.zalmevik.app.view.main.settingsTab.profile.upload

import android.content.Context
import android.net.Uri
import com.zalmevik.app.core.EndpointProvider
import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.utils.UiState
import dagger.hilt.android.qualifiers.ApplicationContext
import jakarta.inject.Inject
import jakarta.inject.Singleton
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.coroutines.cancellation.CancellationException

@Singleton
class UploadRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val apiService: ApiService,
    private val endpointProvider: EndpointProvider

) : UploadRepository {

    override suspend fun uploadFile(
        uri: Uri,
        module: String,
        action: String,
        uniqueId: String?
    ): UiState<String> {
        return try {
            // openInputStream can return null. requestFile is then null, the !! below throws
            // NullPointerException, and the generic catch turns it into UiState.Error.
            val inputStream = context.contentResolver.openInputStream(uri)
            // use closes the stream once readBytes has loaded the whole content into memory.
            val requestFile = inputStream?.use { it.readBytes() }?.let { bytes ->
                bytes.toRequestBody("image/*".toMediaTypeOrNull())
            }

            val multipartPart = MultipartBody.Part.createFormData(
                "file", "image.jpg", requestFile!!
            )

            val response = apiService.uploadFile(
                url = endpointProvider.uploadFile(),
                file = multipartPart,
                module = module.toRequestBody("text/plain".toMediaType()),
                action = action.toRequestBody("text/plain".toMediaType()),
                uniqueId = uniqueId.orEmpty().toRequestBody("text/plain".toMediaType()))

            // Both checks must pass. An HTTP 200 whose body has success=false gives Error with the
            // server's message.
            if (response.isSuccessful && response.body()?.success == true) {
                UiState.Success(response.body()?.message ?: "Uploaded successfully")
            } else {
                UiState.Error(response.body()?.message ?: "Upload failed")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            UiState.Error(e.message ?: "Upload failed")
        }
    }
}
