package com.zalmevik.app.db

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.zalmevik.app.view.auth.login.data.response.ChildItem
import dagger.hilt.android.qualifiers.ApplicationContext
import jakarta.inject.Inject
import jakarta.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

@Singleton
class UserPreferencesDataStore @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * These key names are what gets stored on disk. Renaming one leaves values saved under the old
     * name unread.
     */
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

    /**
     * Emits again on every store change and gives false until a value is set.
     */
    val biometricEnabledFlow: Flow<Boolean> = context.getAppDataStore().data
        .map { it[BIOMETRIC_ENABLED] ?: false }

    /**
     * Falls back to "teacher" like getRole, so both report the same role when none is stored.
     */
    val userRoleFlow: Flow<String> = context.getAppDataStore().data
        .map { it[USER_ROLE] ?: "teacher" }

    suspend fun saveFcmToken(token: String) {
        context.getAppDataStore().edit { it[FCM_TOKEN] = token }
    }

    suspend fun getFcmToken(): String {
        return context.getAppDataStore().data.first()[FCM_TOKEN] ?: ""
    }

    /**
     * The whole list is stored as one JSON string and replaces any earlier list.
     */
    suspend fun saveChildren(children: List<ChildItem>) {
        val json = Gson().toJson(children)
        context.getAppDataStore().edit { it[CHILDREN] = json }
    }

    suspend fun setBiometricEnabled(enabled: Boolean) {
        context.getAppDataStore().edit { it[BIOMETRIC_ENABLED] = enabled }
    }

    /**
     * Takes one snapshot of the flow rather than observing it.
     */
    suspend fun isBiometricEnabled(): Boolean {
        return biometricEnabledFlow.first()
    }

    suspend fun getChildren(): List<ChildItem> {
        // A missing key yields an empty list. Otherwise the whole stored list is parsed back.
        val json = context.getAppDataStore().data.first()[CHILDREN] ?: return emptyList()
        // The anonymous subclass keeps the List<ChildItem> element type, which a plain List class
        // loses to erasure.
        val type = object : TypeToken<List<ChildItem>>() {}.type
        return Gson().fromJson(json, type)
    }

    suspend fun saveAccessToken(token: String) {
        context.getAppDataStore().edit { it[ACCESS_TOKEN] = token }
    }

    suspend fun saveApiKey(apiKey: String) {
        context.getAppDataStore().edit { it[API_KEY] = apiKey }
    }

    suspend fun saveSaltKey(saltKey: String) {
        context.getAppDataStore().edit { it[SALT_KEY] = saltKey }
    }

    suspend fun saveRole(role: String) {
        context.getAppDataStore().edit { it[USER_ROLE] = role }
    }

    suspend fun saveStudentId(studentId: String) {
        context.getAppDataStore().edit { it[STUDENT_ID] = studentId }
    }

    suspend fun setLoggedIn(value: Boolean) {
        context.getAppDataStore().edit { it[IS_LOGIN] = value }
    }

    suspend fun setOnboardingDone(value: Boolean) {
        context.getAppDataStore().edit { it[IS_ONBOARDING_DONE] = value }
    }

    /**
     * Returns "" when unset, so an unset token and an empty one look the same.
     */
    suspend fun getAccessToken(): String =
        context.getAppDataStore().data.first()[ACCESS_TOKEN] ?: ""

    suspend fun getApiKey(): String =
        context.getAppDataStore().data.first()[API_KEY] ?: ""

    suspend fun getSaltKey(): String =
        context.getAppDataStore().data.first()[SALT_KEY] ?: ""

    // Defaults to "teacher" if no role is stored
    suspend fun getRole(): String =
        context.getAppDataStore().data.first()[USER_ROLE] ?: "teacher"

    suspend fun getStudentId(): String =
        context.getAppDataStore().data.first()[STUDENT_ID] ?: ""

    suspend fun isLoggedIn(): Boolean =
        context.getAppDataStore().data.first()[IS_LOGIN] ?: false

    suspend fun isOnboardingDone(): Boolean =
        context.getAppDataStore().data.first()[IS_ONBOARDING_DONE] ?: false


    /**
     * BIOMETRIC_ENABLED and IS_ONBOARDING_DONE are not removed, so they outlive logout. All
     * removals run in one edit, so readers never see a half-cleared session.
     */
    suspend fun clearSession() {
        context.getAppDataStore().edit {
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
