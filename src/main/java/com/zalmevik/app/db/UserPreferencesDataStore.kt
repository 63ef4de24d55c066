/*
 * Stores login session values, device settings and a child list in one Preferences DataStore file,
 * with a suspend save and read for each key. Each read takes the current snapshot with first() and
 * uses a default when the key is absent. The two Flow properties keep emitting as the data
 * changes. Each write goes through edit, which applies the change as one transaction. clearSession
 * removes the session keys but keeps the biometric and onboarding flags.
 */
package com.zalmevik.app.db

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.zalmevik.app.view.auth.login.data.response.ChildItem
import dagger.hilt.android.qualifiers.ApplicationContext
import jakarta.inject.Inject
import jakarta.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The delegate gives one DataStore per process for the "user_prefs" file, and every member below
 * reads and writes through it, so no second DataStore should be opened on the same file name.
 */
val Context.appDataStore: DataStore<Preferences> by preferencesDataStore(name = "user_prefs")

@Singleton
class UserPreferencesDataStore @Inject constructor(
    @ApplicationContext private val context: Context
) {

    // CHILDREN holds a JSON string rather than a structured value.
    companion object {
        val ACCESS_TOKEN = stringPreferencesKey("access_token")
        val API_KEY = stringPreferencesKey("api_key")
        val SALT_KEY = stringPreferencesKey("salt_key")
        val FCM_TOKEN         = stringPreferencesKey("fcm_token")
        val BIOMETRIC_ENABLED = booleanPreferencesKey("biometric_enabled")
        val USER_ROLE = stringPreferencesKey("user_role")
        val STUDENT_ID = stringPreferencesKey("student_id")
        val IS_LOGIN = booleanPreferencesKey("is_login")
        val IS_ONBOARDING_DONE = booleanPreferencesKey("is_onboarding_done")
        val CHILDREN = stringPreferencesKey("children")
    }

    // Emits again after every edit to the file, not only when this key changes, and yields false
    // when the flag was never set.
    val biometricEnabledFlow: Flow<Boolean> = context.appDataStore.data
        .map { it[BIOMETRIC_ENABLED] ?: false }

    // Uses the same "teacher" fallback as getRole, so both agree before any role is saved.
    val userRoleFlow: Flow<String> = context.appDataStore.data
        .map { it[USER_ROLE] ?: "teacher" }

    suspend fun saveFcmToken(token: String) {
        context.appDataStore.edit { it[FCM_TOKEN] = token }
    }

    suspend fun getFcmToken(): String {
        return context.appDataStore.data.first()[FCM_TOKEN] ?: ""
    }

    // Overwrites the whole stored list, and an empty list is stored as "[]", which getChildren
    // reads back as an empty list.
    suspend fun saveChildren(children: List<ChildItem>) {
        val json = Gson().toJson(children)
        context.appDataStore.edit { it[CHILDREN] = json }
    }

    suspend fun setBiometricEnabled(enabled: Boolean) {
        context.appDataStore.edit { it[BIOMETRIC_ENABLED] = enabled }
    }

    suspend fun isBiometricEnabled(): Boolean {
        return biometricEnabledFlow.first()
    }

    suspend fun getChildren(): List<ChildItem> {
        // An absent key returns an empty list, for example after clearSession.
        val json = context.appDataStore.data.first()[CHILDREN] ?: return emptyList()
        // The anonymous subclass keeps the generic List<ChildItem> type at runtime so Gson knows
        // the element type to build.
        val type = object : TypeToken<List<ChildItem>>() {}.type
        return Gson().fromJson(json, type)
    }

    suspend fun saveAccessToken(token: String) {
        context.appDataStore.edit { it[ACCESS_TOKEN] = token }
    }

    suspend fun saveApiKey(apiKey: String) {
        context.appDataStore.edit { it[API_KEY] = apiKey }
    }

    suspend fun saveSaltKey(saltKey: String) {
        context.appDataStore.edit { it[SALT_KEY] = saltKey }
    }

    suspend fun saveRole(role: String) {
        context.appDataStore.edit { it[USER_ROLE] = role }
    }

    suspend fun saveStudentId(studentId: String) {
        context.appDataStore.edit { it[STUDENT_ID] = studentId }
    }

    suspend fun setLoggedIn(value: Boolean) {
        context.appDataStore.edit { it[IS_LOGIN] = value }
    }

    suspend fun setOnboardingDone(value: Boolean) {
        context.appDataStore.edit { it[IS_ONBOARDING_DONE] = value }
    }

    // Missing strings come back as "" rather than null, so callers test for emptiness.
    suspend fun getAccessToken(): String =
        context.appDataStore.data.first()[ACCESS_TOKEN] ?: ""

    suspend fun getApiKey(): String =
        context.appDataStore.data.first()[API_KEY] ?: ""

    suspend fun getSaltKey(): String =
        context.appDataStore.data.first()[SALT_KEY] ?: ""

    // Defaults to "teacher" if no role is stored
    suspend fun getRole(): String =
        context.appDataStore.data.first()[USER_ROLE] ?: "teacher"

    suspend fun getStudentId(): String =
        context.appDataStore.data.first()[STUDENT_ID] ?: ""

    // Reads false until setLoggedIn(true) has run, and again after clearSession.
    suspend fun isLoggedIn(): Boolean =
        context.appDataStore.data.first()[IS_LOGIN] ?: false

    suspend fun isOnboardingDone(): Boolean =
        context.appDataStore.data.first()[IS_ONBOARDING_DONE] ?: false


    // All removals run in one edit, so readers see either the full old session or none of it, and
    // BIOMETRIC_ENABLED and IS_ONBOARDING_DONE keep their values.
    suspend fun clearSession() {
        context.appDataStore.edit {
            it.remove(ACCESS_TOKEN)
            it.remove(API_KEY)
            it.remove(SALT_KEY)
            // Clear role too
            it.remove(USER_ROLE)
            it.remove(STUDENT_ID)
            it.remove(IS_LOGIN)
            it.remove(CHILDREN)
            it.remove(FCM_TOKEN)
        }
    }
}
