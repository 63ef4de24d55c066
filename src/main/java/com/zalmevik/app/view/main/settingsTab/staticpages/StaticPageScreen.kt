/*
 * Reads page state from StaticPageViewModel and sends errors through HandleUiError. The page text
 * is turned into an AnnotatedString once per text and link color. One of three bodies is then
 * chosen: a shimmer while loading, the text in a white SettingsSection, or a fallback panel whose
 * button opens getPageUrl in the browser. The whole column, top bar included, scrolls over a
 * full-screen cropped background image.
 */
package com.zalmevik.app.view.main.settingsTab.staticpages

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.zalmevik.app.R
import com.zalmevik.app.core.HandleUiError
import com.zalmevik.app.view.components.CommonButton
import com.zalmevik.app.view.components.CommonShimmerView
import com.zalmevik.app.view.components.CommonTopBar
import com.zalmevik.app.view.main.settingsTab.settings.SettingsSection

/**
 * Shows one static page (Help, Privacy Policy or Terms), the type coming from the route argument
 * that StaticPageViewModel reads. The server text may be HTML; it is rendered as styled text, with
 * its links tappable. When no text could be shown, the page's web address is offered instead.
 */
@Composable
fun StaticPageScreen(
    onBack: () -> Unit,
    viewModel: StaticPageViewModel = hiltViewModel()
) {
    // pageState is collected only to surface errors. htmlContent and isLoading are read straight
    // off the view model, so the screen updates only if those are observable state there.
    val pageState by viewModel.pageState.collectAsState()
    val htmlContent = viewModel.htmlContent
    val isLoading = viewModel.isLoading
    val uriHandler = LocalUriHandler.current
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    // The error is shown once as a toast, then the state goes back to Idle; the screen below
    // decides what to show from isLoading and htmlContent alone.
    HandleUiError(pageState, onErrorConsumed = { viewModel.clearPageState() })

    val linkColor = colors.primary
    // remember is keyed on the text and the link color. Parsing runs again only when the content
    // or the theme's primary color changes, not on every recomposition.
    val pageText = remember(htmlContent, linkColor) {
        // Plain text keeps its own line breaks; only text holding tags is parsed as HTML.
        if (HTML_TAG.containsMatchIn(htmlContent)) {
            // For example, "<b>Fees</b> are due" becomes "Fees are due" with "Fees" in bold. An
            // anchor tag becomes a tappable span, drawn in the primary color and underlined.
            AnnotatedString.fromHtml(
                htmlString = htmlContent,
                linkStyles = TextLinkStyles(
                    style = SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline)
                )
            )
        } else {
            // trim drops leading and trailing whitespace. Inner newlines are kept as they are,
            // which HTML parsing would have collapsed.
            AnnotatedString(htmlContent.trim())
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = R.drawable.bg_image),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CommonTopBar(title = viewModel.getTitle(), onBackClick = onBack)

            Spacer(Modifier.height(16.dp))

            // Branch order matters: loading wins even when older text is present. Text that is
            // blank once parsed, such as "<p> </p>", falls through to the web fallback.
            when {
                isLoading -> CommonShimmerView(rows = 6)

                pageText.isNotBlank() -> SettingsSection {
                    Text(
                        text = pageText,
                        style = typography.bodyMedium,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                    )
                }

                // A failed load or an empty page: the same page is published on the web.
                else -> SettingsSection {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = "This page could not be shown here. You can read it on our website.",
                            style = typography.bodyMedium,
                            color = colors.onSurfaceVariant,
                            textAlign = TextAlign.Center
                        )
                        CommonButton(
                            text = "Open in Browser",
                            onClick = { uriHandler.openUri(viewModel.getPageUrl()) },
                            shape = RoundedCornerShape(24.dp)
                        )
                    }
                }
            }

            Spacer(Modifier.height(20.dp))
        }
    }
}

/**
 * Matches "<" followed by a letter, "/" or "!", then anything up to ">", for example "<p>", "</b>"
 * or "<!-- x -->". Plain text such as "a < b" or "3<5" does not match, because a space or a digit
 * follows "<".
 */
private val HTML_TAG = Regex("<[a-zA-Z/!][^>]*>")
