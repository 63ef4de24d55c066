/*
 * Keeps the children list and the chosen student id as Compose state, filled from TokenManager on
 * creation; selectStudent changes the choice only in memory, and updateSelectedStudent saves it
 * and returns the matching child.
 */
package com.zalmevik.app.view.main.settingsTab.switchsheet

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalmevik.app.data.local.TokenManager
import com.zalmevik.app.view.auth.login.data.response.ChildItem

import jakarta.inject.Inject

import kotlinx.coroutines.launch

class SwitchStudentViewModel @Inject constructor(
    private val tokenManager: TokenManager
) : ViewModel() {

    var students by mutableStateOf<List<ChildItem>>(emptyList())
        private set

    /**
     * Stays empty until loadStudents finishes, so no child matches it before then.
     */
    var selectedStudentId by mutableStateOf("")
        private set

    init {
        loadStudents()
    }

    private fun loadStudents() {
        viewModelScope.launch {
            students = tokenManager.getChildren()
            selectedStudentId = tokenManager.getStudentId()
        }
    }

    fun selectStudent(studentId: String) {
        selectedStudentId = studentId
    }

    fun updateSelectedStudent(onSuccess: (ChildItem) -> Unit) {
        viewModelScope.launch {
            tokenManager.updateStudentId(selectedStudentId)
            // Matches on unique_id; if no child has this id, the id is still saved but onSuccess
            // is not called.
            val student = students.find { it.unique_id == selectedStudentId }
            if (student != null) {
                onSuccess(student)
            }
        }
    }
}
