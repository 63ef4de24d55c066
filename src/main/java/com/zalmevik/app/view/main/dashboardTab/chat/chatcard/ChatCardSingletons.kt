/*
 * Lays out three ChatCard samples in one column, each built from a Student whose last argument is
 * null and given an empty trailing lambda, so the cards do nothing when that callback fires.
 */
package com.zalmevik.app.view.main.dashboardTab.chat.chatcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalmevik.app.view.main.dashboardTab.students.data.Student

@Composable
private fun ChatCardPreview() {
    // Fills the width inside a 16dp inset and puts 12dp between children, so three cards give two
    // 12dp gaps.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        ChatCard(
            Student("ST001", "Anil Verma", "Grade 10 - A", null)
        ) {}

        ChatCard(
            Student("ST002", "Kavya Nair", "Grade 9 - B", null)
        ) {}

        ChatCard(
            Student("ST003", "Meena Joshi", "Grade 8 - C", null)
        ) {}
    }
}
