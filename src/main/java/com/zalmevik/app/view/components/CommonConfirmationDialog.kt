/*
 * Shows a modal confirmation card that scales and fades in, with its accent colour and icon picked
 * from the confirm label. The composable returns early when hidden. Otherwise it resolves the
 * colour and icon from confirmText, starts both animations once through a LaunchedEffect, and lays
 * out an icon badge, title, message and two CommonButtons. Back presses, outside taps and the
 * dismiss button all call onDismiss, and the confirm button calls onConfirm. showDialog is a plain
 * parameter, so the caller must set it false in those callbacks to close the dialog.
 */
package com.zalmevik.app.view.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.DoneAll
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import java.util.Locale

@Composable
fun CommonConfirmationDialog(
    showDialog: Boolean,
    title: String,
    message: String,
    confirmText: String = "Confirm",
    dismissText: String = "Cancel",
    confirmButtonColor: Color = Color.Unspecified,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    isLoading: Boolean = false,
) {
    // Returning before any remember drops the remembered animation state while hidden. Each time
    // showDialog goes from false to true, the entrance animation therefore replays from scale 0.8
    // and alpha 0.
    if (!showDialog) return


    // A specified confirmButtonColor is used as given. Otherwise the colour comes from the confirm
    // label, lower-cased with Locale.ROOT so matching does not depend on the device locale. Any
    // label not listed, including translated ones, falls back to the theme primary.
    val resolvedConfirmColor = if (confirmButtonColor != Color.Unspecified) confirmButtonColor
    else when (confirmText.lowercase(Locale.ROOT)) {
        "accept", "approve" -> Color(0xFF2E7D32)

        "reject" -> Color(0xFFD32F2F)

        "delete" -> Color(0xFFE53935)

        "logout" -> Color(0xFFFF8C00)

        "submit", "save", "confirm" -> MaterialTheme.colorScheme.primary

        else -> MaterialTheme.colorScheme.primary
    }


    // The icon is chosen from the label alone, even when an explicit confirmButtonColor is passed.
    // "confirm" is not listed here, so it gets the Info icon. For example, "Delete" lower-cases to
    // "delete" and gets the Delete icon.
    val confirmIcon = when (confirmText.lowercase(Locale.ROOT)) {
        "accept", "approve" -> Icons.Filled.CheckCircle

        "reject" -> Icons.Filled.Cancel

        "delete" -> Icons.Filled.Delete

        "logout" -> Icons.AutoMirrored.Filled.Logout

        "submit", "save" -> Icons.Filled.DoneAll

        else -> Icons.Filled.Info
    }

    // The flag starts false, so the first frame is drawn at the small, transparent start values.
    var startAnimation by remember { mutableStateOf(false) }
    // Keyed on Unit, this effect runs once after the first composition. Flipping the flag switches
    // both animation targets to 1f, which starts the animations.
    LaunchedEffect(Unit) { startAnimation = true }

    // A damping ratio of 0.5 is underdamped, so the scale overshoots slightly past 1 and settles
    // back, giving a bounce. Stiffness 200 keeps that motion fairly slow.
    val scale = animateFloatAsState(
        targetValue = if (startAnimation) 1f else 0.8f,
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 200f),
        label = "dialogScale"
    )
    // The fade uses a fixed 300 ms tween rather than a spring, so opacity never overshoots 1.
    val alpha = animateFloatAsState(
        targetValue = if (startAnimation) 1f else 0f,
        animationSpec = tween(300),
        label = "dialogAlpha"
    )

    // Compose's Dialog calls onDismissRequest on a back press or a tap outside the card. These
    // take the same path as the dismiss button.
    Dialog(onDismissRequest = onDismiss) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .graphicsLayer {
                    // The animated values are read inside the graphicsLayer block, so
                    // frame-by-frame changes update the layer without recomposing the card's
                    // content.
                    scaleX = scale.value
                    scaleY = scale.value
                    // `this.` is needed because the local val alpha shadows the layer's own alpha
                    // property.
                    this.alpha = alpha.value
                },
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 12.dp)
        ) {
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The badge reuses the resolved colour at 12% opacity as its circle fill, with the
                // icon at full strength. For example, a delete dialog shows a pale red disc behind
                // a red icon.
                Box(
                    modifier = Modifier
                        .size(72.dp)
                        .clip(CircleShape)
                        .background(resolvedConfirmColor.copy(alpha = 0.12f)),
                    contentAlignment = Alignment.Center
                ) {
                    // The description is null because the icon only repeats what the title and
                    // confirm label already say.
                    Icon(
                        imageVector = confirmIcon,
                        contentDescription = null,
                        modifier = Modifier.size(36.dp),
                        tint = resolvedConfirmColor
                    )
                }

                Spacer(modifier = Modifier.height(20.dp))


                Text(
                    text = title,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color(0xFF202124),
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(10.dp))

                Text(
                    text = message,
                    fontSize = 15.sp,
                    color = Color(0xFF6B7280),
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp
                )

                Spacer(modifier = Modifier.height(28.dp))

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Both buttons take weight(1f), so they split the row width equally after the
                    // 12dp gap. Only the confirm button receives isLoading.
                    CommonButton(
                        text = dismissText,
                        onClick = onDismiss,
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(14.dp),
                        containerColor = Color.White,
                        borderColor = Color(0xFFE0E0E0),
                        contentColor = Color(0xFF424242),
                        buttonHeight = 48.dp
                    )

                    // The container uses the same resolved colour as the badge, so the button and
                    // the icon always match.
                    CommonButton(
                        text = confirmText,
                        onClick = onConfirm,
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(14.dp),
                        isLoading = isLoading,
                        containerColor = resolvedConfirmColor,
                        contentColor = Color.White,
                        buttonHeight = 48.dp
                    )
                }
            }
        }
    }
}
