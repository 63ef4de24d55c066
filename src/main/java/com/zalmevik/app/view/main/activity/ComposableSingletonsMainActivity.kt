package com.zalmevik.app.view.main.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

import com.zalmevik.app.navigation.AppNavHost
import com.zalmevik.app.ui.theme.MyApplicationTheme

internal object ComposableSingletonsMainActivity {
  // Pins the font scale to 1 so the system font size does not change the layout
  val appContent: @Composable () -> Unit = {
            CompositionLocalProvider(LocalDensity provides
                Density(density = LocalDensity.current.density, fontScale = 1.0f)) {
              // The theme sits inside the density override, so every themed screen under the nav
              // host sees the fixed font scale.
              MyApplicationTheme {
                AppNavHost()
              }
            }
          }
}
