/*
 * Stacks three ChatUserCard samples in one padded column, each given a null first argument, three
 * strings, a boolean and an empty trailing lambda, so nothing happens when the callback fires.
 */
package com.zalmevik.app.view.main.dashboardTab.chat.chatcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun ChatUserCardPreview() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        ChatUserCard(
            null,
            "Ravi T",
            "Grade 10 - A",
            "STU-0035",
            true
        ) {}
        ChatUserCard(
            null,
            "Sunil P",
            "Grade 9 - B",
            "STU-0018",
            true
        ) {}
        // The only call passing false, so the column shows that flag's other state beside the two
        // true cards above.
        ChatUserCard(
            null,
            "Lakshmi V",
            "Grade 8 - C",
            "STU-0021",
            false
        ) {}
    }
}
