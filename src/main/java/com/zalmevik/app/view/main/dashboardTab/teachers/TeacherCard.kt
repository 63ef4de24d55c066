/*
 * Lays out one teacher as a card row with a 60 dp picture, a column of name, email and a subject
 * chip, and a call button at the end. Each text value passes through orNA, and the chip takes its
 * tint from the teacher's subjectColor. Tapping the call button forwards to onCallClick, whose
 * default does nothing, while the card's own onClick is an empty lambda. A preview renders the
 * card with a sample teacher.
 */
package com.zalmevik.app.view.main.dashboardTab.teachers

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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalmevik.app.utils.orNA
import com.zalmevik.app.view.components.CommonCallButton
import com.zalmevik.app.view.components.CommonCard
import com.zalmevik.app.view.components.CommonNetworkImage
import com.zalmevik.app.view.main.dashboardTab.teachers.response.Teacher

@Composable
fun TeacherCard(
    teacher: Teacher,
    onCallClick: () -> Unit = {},
) {
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography
    var isImageLoading by remember { mutableStateOf(true) }
    CommonCard(
        modifier = Modifier.fillMaxWidth(),
        onClick = {},
    ) {
        // Modifier order matters here: clip comes before background so the white fill gets the 22
        // dp rounded corners, and padding comes after it so the 14 dp inset lies inside the white
        // area.
        Row(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(22.dp))
                .background(Color.White)
                .padding(14.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Without a picture, the initials of full_name are shown; the text below shows name.
            CommonNetworkImage(
                imageUrl = teacher.image,
                name = teacher.full_name,
                modifier = Modifier.size(60.dp),
                shape = RoundedCornerShape(14.dp)
            )
            Spacer(Modifier.width(12.dp))

            // weight(1f) gives this column all the width left after the picture, the 12 dp spacer
            // and the call button, so long text cannot push the button off the row.
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(orNA(teacher.name), style = typography.titleSmall)
                Text(orNA(teacher.email), color = colors.onSurfaceVariant, style = typography.bodyMedium)
                Spacer(Modifier.height(2.dp))
                // The chip is filled with subjectColor at 15% alpha, while its label below uses
                // the same color at full opacity, so a red subject gets a pale red pill with red
                // text.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .background(teacher.subjectColor.copy(alpha = 0.15f))
                        .padding(horizontal = 10.dp, vertical = 4.dp)
                ) {
                    Text(orNA(teacher.subject), color = teacher.subjectColor, style = typography.labelMedium)
                }
            }

            CommonCallButton(onClick = { onCallClick() })
        }
    }
}

@Preview(showBackground = true)
@Composable
fun TeacherCardPreview() {
    // Only email and subject are passed, so every other Teacher field takes its constructor
    // default, and the preview shows the card with whatever those defaults give.
    val sampleTeacher = Teacher(
        email = "sample.teacher@example.com",
        subject = "Mathematics"
    )

    MaterialTheme {
        TeacherCard(teacher = sampleTeacher, onCallClick = {})
    }
}
