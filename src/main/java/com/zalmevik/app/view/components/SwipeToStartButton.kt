/*
 * Draws a pill-shaped swipe-to-confirm control in which a white knob is dragged horizontally
 * across a primary-coloured track. The knob's offset lives in an Animatable: drag deltas snap it
 * within [0, maxOffsetPx], and releasing past 75 % animates it to the end and fires
 * onSwipeComplete, otherwise it slides back. The track width is measured by onSizeChanged and
 * feeds the maximum offset. Dragging is off while loading or disabled, and the knob returns to the
 * start whenever isLoading changes to false.
 */
package com.zalmevik.app.view.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@Composable
fun SwipeToStartButton(
    text: String,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    modifier: Modifier = Modifier,
    onSwipeComplete: () -> Unit = {}
) {
    // The track is 64 dp tall, which is exactly this knob plus padding on both sides (52 + 2 × 6),
    // so the knob fills the height.
    val knobSize = 52.dp
    val padding = 6.dp

    // Position du curseur (0f = début, maxSwipe = fin)
    val swipePosition = remember { Animatable(0f) }
    val coroutineScope = rememberCoroutineScope()
    // Stays 0 until the first layout pass reports the track width. Writing it triggers a
    // recomposition that recomputes maxOffsetPx.
    var containerWidthPx by remember { mutableStateOf(0f) }
    val density = LocalDensity.current

    val knobSizePx = with(density) { knobSize.toPx() }
    val paddingPx = with(density) { padding.toPx() }
    // Travel available to the knob's left edge. For example, a 360 px track at density 1 gives 360
    // − 52 − 12 = 296 px.
    val maxOffsetPx = containerWidthPx - knobSizePx - (2 * paddingPx)

    // Animation des chevrons "›" (juste opacité, pas de décalage)
    val infiniteTransition = rememberInfiniteTransition()
    // Fades from 0.3 to 1 over 800 ms and back again, so one full pulse takes 1600 ms.
    val arrowAlpha by infiniteTransition.animateFloat(
        initialValue = 0.3f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(800),
            repeatMode = RepeatMode.Reverse
        )
    )

    // Reset quand le chargement se termine
    LaunchedEffect(isLoading) {
        // The effect restarts on each change of isLoading. On first composition the knob is
        // already at 0, so this does nothing visible.
        if (!isLoading) swipePosition.animateTo(0f)
    }

    // RoundedCornerShape(50) means 50 % corners, which turns the box into a full pill at any
    // width.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(64.dp)
            .clip(RoundedCornerShape(50))
            .background(MaterialTheme.colorScheme.primary)
            .onSizeChanged { containerWidthPx = it.width.toFloat() }
    ) {
        // 1. TEXTE CENTRÉ
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            color = Color.White,
            style = MaterialTheme.typography.labelLarge
        )

        // 2. TRIPLE CHEVRON "›››"
        Row(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.Top
        ) {
            // All three chevrons read the same alpha, so they pulse together rather than in
            // sequence.
            repeat(3) {
                Text(
                    text = "›",
                    color = Color.White.copy(alpha = arrowAlpha)
                )
            }
        }

        // 3. LE BOUTON GLISSANT (KNOB)
        Box(
            modifier = Modifier
                .offset { IntOffset(swipePosition.value.roundToInt(), 0) }
                .padding(padding)
                .size(knobSize)
                .clip(CircleShape)
                .background(Color.White)
                .draggable(
                    orientation = Orientation.Horizontal,
                    enabled = isEnabled && !isLoading,
                    state = rememberDraggableState { delta ->
                        val newOffset = swipePosition.value + delta
                        // snapTo suspends, so each drag delta starts its own coroutine. Snapping
                        // without animation keeps the knob under the finger.
                        coroutineScope.launch {
                            // The clamp stops the knob from leaving the track at either end.
                            swipePosition.snapTo(newOffset.coerceIn(0f, maxOffsetPx))
                        }
                    },
                    onDragStopped = {
                        // Seuil de validation : plus de 75 % du swipe
                        val threshold = 0.75f
                        if (swipePosition.value > maxOffsetPx * threshold) {
                            // With maxOffsetPx = 296, the threshold is 222. Releasing at 230
                            // completes the swipe, and releasing at 200 sends the knob back. After
                            // completion the knob stays at the end until isLoading next becomes
                            // false.
                            coroutineScope.launch { swipePosition.animateTo(maxOffsetPx) }
                            // Called at once, without waiting for the end animation launched above
                            // to finish.
                            onSwipeComplete()
                        } else {
                            coroutineScope.launch {
                                // Returns to the start with a fixed 300 ms tween instead of the
                                // default spring.
                                swipePosition.animateTo(0f, tween(300))
                            }
                        }
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            // The spinner replaces the arrow while loading, and the drag is disabled during that
            // time.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = Color.Black,
                    strokeWidth = 2.dp
                )
            } else {
                Icon(
                    imageVector = Icons.Default.ArrowForward,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary
                )
            }
        }
    }
}
