/*
 * Reads the stored user role from the preferences data store on each call. isTeacher matches only
 * the exact lowercase string "teacher".
 */
package com.zalmevik.app.core

import com.zalmevik.app.db.UserPreferencesDataStore
import jakarta.inject.Inject
import jakarta.inject.Singleton
import kotlinx.coroutines.flow.first

@Singleton
class SessionManager @Inject constructor(
    private val dataStore: UserPreferencesDataStore
) {

    suspend fun isTeacher(): Boolean {
        return getRole() == "teacher"
    }

    suspend fun getRole(): String {
        return dataStore.userRoleFlow.first()
    }
}
