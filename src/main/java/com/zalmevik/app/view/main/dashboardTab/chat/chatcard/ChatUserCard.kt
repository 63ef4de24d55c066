/*
 * Renders a tappable chat contact row inside a flat card that passes taps to onClick. The row
 * holds a rounded avatar loaded from a network image, with a green dot over its bottom-right
 * corner when the user is online. Next come three single-line texts for name, title and subtitle,
 * which fill the remaining width, and an unchecked radio icon at the end. A preview shows the card
 * inside the app theme.
 */
package com.zalmevik.app.view.main.dashboardTab.chat.chatcard

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zalmevik.app.ui.theme.MyApplicationTheme
import com.zalmevik.app.view.components.CommonCard
import com.zalmevik.app.view.components.CommonNetworkImage

/**
 * isOnline defaults to true, so callers that omit it always get the online dot. The nullable text
 * parameters fall back to empty strings, so all three lines are still laid out.
 */
@Composable
fun ChatUserCard(
    image: String?,
    name: String?,
    title: String?,
    subTitle: String?,
    isOnline: Boolean = true,
    onClick: () -> Unit
) {
    // The theme's colors and typography are read once here, so the texts and the icon follow
    // whichever scheme is active.
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography
    CommonCard(modifier = Modifier.fillMaxWidth(), elevation = 0.dp, onClick = onClick) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(12.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            // This Box stacks the status dot over the avatar, and align(Alignment.BottomEnd) is
            // only available inside this Box scope.
            Box {
                CommonNetworkImage(
                    imageUrl = image,
                    name = name,
                    modifier = Modifier.size(50.dp),
                    shape = RoundedCornerShape(16.dp)
                )
                if (isOnline) {


                    // Modifier order matters here: clip comes before background so the green fill
                    // is circular, and the border is drawn last, putting a 2dp white ring over the
                    // edge of the 14dp dot.
                    Box(
                        Modifier
                            .align(Alignment.BottomEnd)
                            .size(14.dp)
                            .clip(CircleShape)
                            .background(Color(0xFF34C759))
                            .border(2.dp, Color.White, CircleShape)  // inner white ring
                    )
                }
            }

            Spacer(Modifier.width(12.dp))
            // weight(1f) gives this column only the width left after the 50dp avatar, the 12dp
            // spacer and the 20dp icon, so long text ends in an ellipsis instead of pushing the
            // icon out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(name ?: "", color = colors.onSurface, overflow = TextOverflow.Ellipsis, maxLines = 1, style = typography.titleSmall)
                Spacer(Modifier.height(4.dp))
                Text(title ?: "", color = colors.primary, overflow = TextOverflow.Ellipsis, maxLines = 1, style = typography.labelMedium)
                Spacer(Modifier.height(4.dp))
                Text(subTitle ?: "", color = colors.onSurfaceVariant, overflow = TextOverflow.Ellipsis, maxLines = 1, style = typography.labelMedium)
            }
            // The content description is null, so accessibility services skip this icon.
            Icon(
                Icons.Default.RadioButtonUnchecked,
                null,
                modifier = Modifier.size(20.dp),
                tint = colors.primary
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ChatUserCardPreview() {
    MyApplicationTheme {
        // isOnline is omitted here, so the preview shows the online dot.
        ChatUserCard("", "Sarah Johnson", "Instructor", "Last Seen 1 min ago", onClick = {})
    }
}
