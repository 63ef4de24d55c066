/*
 * Shows a bottom sheet where the user picks one student from the view model's list and then
 * confirms the switch. Each row shows the student's picture, name, and grade and section, and
 * marks the selected one with a radio button. Tapping a row or its radio button sends that
 * student's id to the view model, which holds the selection. The Switch button asks the view model
 * to apply the selection, then passes the chosen student's display name to onSwitchSuccess.
 */
package com.zalmevik.app.view.main.settingsTab.switchsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.zalmevik.app.view.components.CommonButton
import com.zalmevik.app.view.components.CommonNetworkImage

@Composable
fun SwitchAccountBottomSheet(
    showSheet: Boolean,
    onDismiss: () -> Unit = {},
    onSwitchSuccess: (String) -> Unit,
    viewModel: SwitchStudentViewModel = hiltViewModel()
) {
    // When showSheet is false nothing is composed, so CommonBottomSheet below only ever gets true.
    if (!showSheet) return

    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography
    // Both values are read from the view model on each recomposition, so the highlighted row
    // follows whatever selectStudent last stored.
    val students = viewModel.students
    val selectedStudentId = viewModel.selectedStudentId

    CommonBottomSheet(
        showSheet,
        onDismiss
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Switch Account",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = typography.titleLarge
            )

            Spacer(Modifier.height(28.dp))

            students.forEach { student ->
                val isSelected = selectedStudentId == student.unique_id
                Row(modifier = Modifier.fillMaxWidth().clickable {
                    // A student with a null id is sent to the view model as an empty string.
                    viewModel.selectStudent(student.unique_id ?: "")
                }.padding(vertical = 14.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically) {

                    CommonNetworkImage(
                        imageUrl = student.picture,
                        name = student.fullName,
                        modifier = Modifier.size(60.dp),
                        shape = RoundedCornerShape(16.dp)
                    )
                    Spacer(Modifier.width(16.dp))
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The space is added only when lastname has visible text: "Ana" with
                        // lastname null or " " shows "Ana", and with "Ray" shows "Ana Ray".
                        Text((student.firstname ?: "") + (if(student.lastname.isNullOrBlank()) "" else " ${student.lastname}"), style = typography.titleMedium)

                        Spacer(Modifier.height(6.dp))
                        // Null parts become empty, so grade null and section "B" show " - B".
                        Text(
                            "${student.grade ?: ""} - ${student.section ?: ""}",
                            color = Color.Gray, style = typography.bodyMedium
                        )
                    }
                    // The radio button calls the same selectStudent as the row's click, so either
                    // tap selects the same student.
                    RadioButton(
                        selected = isSelected,
                        onClick = { viewModel.selectStudent(student.unique_id?:"") },
                        colors = RadioButtonDefaults.colors(selectedColor = colors.primary)
                    )
                }
            }

            Spacer(Modifier.height(20.dp))

            CommonButton(
                text = "Switch",
                onClick = {
                   viewModel.updateSelectedStudent { value ->
                       val fullName = "${value.firstname ?: ""}${if(value.lastname.isNullOrBlank()) "" else " ${value.lastname}"}"
                       onSwitchSuccess.invoke(fullName)
                   }
                },
                shape = RoundedCornerShape(24.dp)
            )
            Spacer(Modifier.height(20.dp))

        }
    }
}
