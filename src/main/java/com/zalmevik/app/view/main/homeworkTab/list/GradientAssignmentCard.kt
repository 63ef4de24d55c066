/*
 * Renders a full-width assignment card in Compose. A rounded box filled with a two-colour gradient
 * holds a column: the top row pairs a translucent subject pill with a dimmer grade label, and a
 * larger title sits below a fixed gap. A preview wraps one sample card in the app theme for
 * display in the IDE.
 */
package com.zalmevik.app.view.main.homeworkTab.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zalmevik.app.ui.theme.MyApplicationTheme

@Composable
fun GradientAssignmentCard(subject: String, grade: String, title: String, modifier: Modifier = Modifier) {
    val textStyles = MaterialTheme.typography

    // With no start or end offsets given, the gradient spans the drawn area from top-left to
    // bottom-right, so the two purples blend diagonally at any card size.
    val gradientBrush = Brush.linearGradient(
        colors = listOf(
            Color(0xFF7B6CF6),
            Color(0xFF9C92FF)
        )
    )

    // The caller's modifier comes first. Clipping before the background keeps the gradient inside
    // the rounded corners, and the padding comes last so it insets only the content, not the fill.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(gradientBrush)
            .padding(16.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 25% white tint over the gradient makes a lighter pill, and the padding after
                // the background keeps that tint around the subject text.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(10.dp))
                        .background(Color.White.copy(alpha = 0.25f))
                        .padding(horizontal = 10.dp, vertical = 4.dp)
                ) {
                    Text(subject, color = Color.White, style = textStyles.labelMedium)
                }

                Text(grade, color = Color.White.copy(alpha = 0.85f), style = textStyles.bodyMedium)
            }

            Spacer (modifier = Modifier.height(14.dp))
            
            Text(title, color = Color.White, style = textStyles.titleMedium)
        }
    }
}

@Preview(showBackground = true)
@Composable
fun GradientAssignmentPreview() {
    MyApplicationTheme {
        GradientAssignmentCard("Toán học", "TB tuần 1", "Bài kiểm tra: Phương trình bậc hai")
    }
}
