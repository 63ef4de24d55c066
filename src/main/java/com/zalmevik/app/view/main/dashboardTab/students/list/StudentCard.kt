/*
 * Renders one student as a clickable list card: a rounded network photo, the student's name, a
 * tinted chip with the class name and an ID line, and a trailing arrow. Taps are handed to
 * CommonCard through its onClick. Text fields are passed through orNA before display, so the name,
 * class and ID render through the same helper.
 */
package com.zalmevik.app.view.main.dashboardTab.students.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.zalmevik.app.ui.theme.shapes
import com.zalmevik.app.utils.orNA
import com.zalmevik.app.view.components.CommonCard
import com.zalmevik.app.view.components.CommonNetworkImage
import com.zalmevik.app.view.main.dashboardTab.students.data.Student

// ------------------- CARD -------------------

@Composable
fun StudentCard(
    student: Student,
    onStudentClick: () -> Unit
) {
    // Reads the theme's colors and type styles once here so every Text and Icon below uses the
    // same scheme.
    val scheme = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    CommonCard(modifier = Modifier.fillMaxWidth(), onClick = onStudentClick) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp), verticalAlignment = Alignment.CenterVertically) {

            // The photo is a fixed 60dp square with 16dp rounded corners, so every card's leading
            // image is the same size whatever the source picture is.
            CommonNetworkImage(
                imageUrl = student.student_picture,
                name = student.full_name,
                modifier = Modifier.size(60.dp),
                shape = RoundedCornerShape(16.dp)
            )

            Spacer(modifier = Modifier.width(12.dp))

            // weight(1f) gives this column all the Row width left after the 60dp image, the 12dp
            // spacer and the arrow, which keeps the arrow pinned to the right edge even when names
            // are long.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    orNA(student.full_name),
                    color = scheme.onSurface,
                    style = typography.titleSmall,
                )
                Spacer(modifier = Modifier.height(6.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Modifier order matters here: clip comes before background so the 15% primary
                    // tint follows the shapes.medium corners, and padding comes after background
                    // so the tint extends behind the padded space around the class text.
                    Box(modifier = Modifier
                        .clip(shapes.medium)
                        .background(scheme.primary.copy(alpha = 0.15f))
                        .padding(horizontal = 10.dp, vertical = 4.dp)
                    ) {
                        Text(
                            orNA(student.class_name),
                            color = scheme.primary,
                            style = typography.labelMedium
                        )
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        "ID: ${orNA(student.unique_id)}",
                        color = scheme.onSurfaceVariant,
                        style = typography.bodySmall
                    )
                }
            }
            // contentDescription is null, so accessibility services treat the arrow as decorative;
            // the card's click is the actual action.
            Icon(
                imageVector = Icons.Default.KeyboardArrowRight,
                contentDescription = null,
                tint = scheme.primary
            )
        }
    }
}
