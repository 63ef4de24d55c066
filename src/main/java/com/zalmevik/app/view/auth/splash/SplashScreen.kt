/*
 * Shows a full-screen cropped splash image, then, once the view model supplies a destination
 * route, waits 1.5 seconds and either navigates straight there or, when biometrics are enabled,
 * asks BiometricHelper for a prompt whose success navigates and whose error closes the activity.
 */
package com.zalmevik.app.view.auth.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.fragment.app.FragmentActivity
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.zalmevik.app.R
import com.zalmevik.app.view.main.settingsTab.configuration.bio.BiometricHelper
import kotlinx.coroutines.delay

@Composable
fun SplashScreen(
    viewModel: SplashViewModel = hiltViewModel(),
    onNavigate: (String) -> Unit
) {

        val context = LocalContext.current
        // Throws ClassCastException unless the screen is hosted in a FragmentActivity; the
        // activity is handed to the prompt and finished on error.
        val activity = context as FragmentActivity

        val destination = viewModel.destination
        // Read at composition; the effect is keyed only on destination, so it uses the value
        // current when it starts.
        val biometricEnabled = viewModel.biometricEnabled

        // Kept across recompositions so navigation starts at most once, even if destination later
        // changes to another non-null route.
        var launched by remember { mutableStateOf(false) }

        LaunchedEffect(destination) {

                // With a null destination, do nothing; the effect reruns once destination changes
                // to a route.
                if (destination == null) return@LaunchedEffect
                if (launched) return@LaunchedEffect
                launched = true

                delay(1500)

                if (!biometricEnabled) {

                        onNavigate(destination)

                } else {

                        BiometricHelper.showBiometricPrompt(
                                activity = activity,
                                title = "Unlock App",
                                subtitle = "Authenticate to continue",
                                onSuccess = {
                                        onNavigate(destination)
                                },
                                onError = {
                                        activity.finish()
                                }
                        )
                }
        }

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
                // ContentScale.Crop fills the whole screen and trims whichever image edges
                // overflow the screen's aspect ratio.
                Image(
                        painter = painterResource(id = R.drawable.splash_image),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                )
        }
}
