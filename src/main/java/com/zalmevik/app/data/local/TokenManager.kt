/*
 * Wraps the user-preferences store as one injected place for login session data: the FCM token,
 * access token, API key, salt key, role, selected student and children. saveSession writes these
 * fields one after another, and the getters read each one back from the store.
 */
package com.zalmevik.app.data.local

import com.zalmevik.app.db.UserPreferencesDataStore
import com.zalmevik.app.view.auth.login.data.response.ChildItem
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TokenManager @Inject constructor(
    private val dataStore: UserPreferencesDataStore
) {

    suspend fun saveFcmToken(token: String) = dataStore.saveFcmToken(token)

    suspend fun getFcmToken(): String = dataStore.getFcmToken()

    suspend fun saveSession(
        accessToken: String,
        apiKey: String,
        saltKey: String,
        role: String,
        studentId: String? = null,
        children: List<ChildItem> = emptyList()
    ) {
        dataStore.saveAccessToken(accessToken)
        dataStore.saveApiKey(apiKey)
        dataStore.saveSaltKey(saltKey)
        dataStore.saveRole(role)
        // The children and student id are only written when the role is exactly "parent"; other
        // roles leave whatever was stored before.
        if (role == "parent") {
            dataStore.saveChildren(children)
            // Prefer the explicit studentId, otherwise fall back to the first child.
            val selectedStudent = studentId ?: children.firstOrNull()?.unique_id
            // An explicit empty studentId is not null, so there is no fallback to the first child
            // and nothing is saved.
            if (!selectedStudent.isNullOrEmpty()) {
                dataStore.saveStudentId(selectedStudent)
            }
        }
        // This is set after every other write, so a write that throws leaves the flag unset.
        dataStore.setLoggedIn(true)
    }

    suspend fun getToken(): String = dataStore.getAccessToken()
    suspend fun getApiKey(): String = dataStore.getApiKey()
    suspend fun getSaltKey(): String = dataStore.getSaltKey()
    suspend fun getRole(): String = dataStore.getRole()
    suspend fun getStudentId(): String = dataStore.getStudentId()
    /**
     * Any value is accepted here, with no check against the stored children.
     */
    suspend fun updateStudentId(studentId: String) = dataStore.saveStudentId(studentId)
    suspend fun getChildren(): List<ChildItem> = dataStore.getChildren()
    suspend fun saveChildren(children: List<ChildItem>) = dataStore.saveChildren(children)
    suspend fun logout() = dataStore.clearSession()
}
