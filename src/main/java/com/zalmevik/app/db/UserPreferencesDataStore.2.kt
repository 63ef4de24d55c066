package com.zalmevik.app.db

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * A top-level delegate, so the process holds a single DataStore for the "user_prefs" file.
 */
val Context.appDataStore: DataStore<Preferences> by preferencesDataStore(name = "user_prefs")
