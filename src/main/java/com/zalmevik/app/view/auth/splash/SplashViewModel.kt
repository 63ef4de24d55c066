/*
 * Decides where the app starts: on construction it reads the onboarding, login and biometric flags
 * from the preferences store, then publishes a route for the UI to observe.
 */
package com.zalmevik.app.view.auth.splash

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalmevik.app.db.UserPreferencesDataStore

import jakarta.inject.Inject

import kotlinx.coroutines.launch

import unnamed.Route

class SplashViewModel @Inject constructor(
    private val prefs: UserPreferencesDataStore
) : ViewModel() {

    /**
     * Stays null until the launched check finishes, so the UI should wait for a non-null value
     * before it navigates.
     */
    var destination by mutableStateOf<String?>(null)
        private set

    var biometricEnabled by mutableStateOf(false)
        private set

    init {
        checkSession()
    }

    private fun checkSession() {
        viewModelScope.launch {
            val onboardingDone = prefs.isOnboardingDone()
            val loggedIn = prefs.isLoggedIn()
            biometricEnabled = prefs.isBiometricEnabled()

            // Onboarding comes before login, so a logged-in user who never finished onboarding
            // still goes to onboarding.
            destination = when {
                !onboardingDone -> Route.Onboarding.route
                !loggedIn -> Route.Login.route
                else -> Route.Main.route
            }
        }
    }
}
