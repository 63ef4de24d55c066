/*
 * Fetches one static page from the API and turns the reply into a UiState that carries only the
 * requested page's text. EndpointProvider supplies the endpoint for the type, and ApiService makes
 * the call. The result is Success only if the HTTP call succeeds, the body's flag is true and data
 * is present.
 */
package com.zalmevik.app.view.main.settingsTab.staticpages

import com.zalmevik.app.core.EndpointProvider
import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.utils.UiState
import jakarta.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException

@Singleton
class StaticPageRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val endpointProvider: EndpointProvider
) : StaticPageRepository {

    override suspend fun getStaticPage(type: StaticPageType): UiState<String> {
        return try {
            val endpoint = endpointProvider.staticPage(type)
            val response = apiService.getStaticPage(endpoint)
            // An HTTP success whose success flag is false or null still ends as an Error.
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                UiState.Success(
                    when (type) {
                        // A null field inside valid data gives Success("") rather than an Error.
                        StaticPageType.HELP -> response.body()?.data?.help ?: ""
                        StaticPageType.PRIVACY_POLICY -> response.body()?.data?.privacyPolicy ?: ""
                        StaticPageType.TERMS_AND_CONDITIONS -> response.body()?.data?.termsAndConditions ?: ""
                    }
                )
            } else {
                // Retrofit's body() is null for unsuccessful HTTP responses, so those fall back to
                // the generic message.
                UiState.Error(response.body()?.message ?: "Something went wrong")
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not turned into an Error by the catch
            // below.
            throw e
        } catch (e: Exception) {
            // Any other exception becomes an Error instead of reaching the caller.
            UiState.Error(e.message ?: "Something went wrong")
        }
    }
}
