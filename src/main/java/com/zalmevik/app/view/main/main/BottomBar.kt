/*
 * Draws a floating, pill-shaped bottom navigation bar with four tabs and moves the NavController
 * between their graphs. The lists items, titles and icons are read by the same index, so they must
 * keep the same length and order. The current back stack entry is observed as state, so each
 * navigation recomposes the bar. Each tab then works out whether it is selected and animates its
 * scale, colour, icon lift and background alpha toward that state. A tap navigates with
 * pop-to-start, single-top and save/restore of state.
 */
package com.zalmevik.app.view.main.main

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Book
import androidx.compose.material.icons.filled.Dashboard
import androidx.compose.material.icons.filled.HomeWork
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.currentBackStackEntryAsState

import unnamed.Route

@Composable
fun BottomBar(navController: NavController) {
    // A route's position here picks its title and icon. If a route is added here without an entry
    // at the same index in titles and icons, indexing those lists goes out of bounds while the bar
    // renders.
    val items = listOf(
        Route.DashBoardGraph,
        Route.HomeWorkGraph,
        Route.LeaveGraph,
        Route.SettingsGraph
    )

    val titles = listOf(
        "Dashboard",
        "HomeWork",
        "Leave",
        "Settings"
    )

    val icons = listOf(
        Icons.Default.Dashboard,
        Icons.Default.HomeWork,
        Icons.Default.Book,
        Icons.Default.Settings
    )

    // Delegated state that is null until the graph has a destination. While it is null, no tab
    // counts as selected.
    val navBackStackEntry by navController.currentBackStackEntryAsState()

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 10.dp)
            .navigationBarsPadding(),
        contentAlignment = Alignment.Center
    ) {
        // The shadow is applied before the clip so it is drawn outside the clipped outline. The
        // same 40.dp shape is used by shadow, clip and border so their edges line up. The final
        // padding puts a 6.dp inset inside the border.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(elevation = 18.dp, shape = RoundedCornerShape(40.dp))
                .clip(RoundedCornerShape(40.dp))
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            Color.White,
                            Color(0xFFF8F9FF),
                            Color(0xFFF1F4FF)
                        )
                    )
                )
                .border(
                    width = 1.dp,
                    color = Color.White.copy(alpha = 0.75f),
                    shape = RoundedCornerShape(40.dp)
                )
                .padding(horizontal = 6.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            items.forEachIndexed { index, item ->
                val selected = navBackStackEntry?.destination?.hierarchy?.any {
                    it.route == (item.route)
                } ?: false

                // Drives the alpha of the selected gradient. The gradient is used only while the
                // tab is selected, so the tab fades in, but on deselection it switches straight to
                // transparent.
                val selectedProgress by animateFloatAsState(
                    targetValue = if (selected) 1f else 0f,
                    animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500f),
                    label = ""
                )

                // Unselected tabs draw at 82% size. The scale lives in graphicsLayer, so it
                // changes drawing only, not layout, and every tab keeps its equal share of width.
                val selectedScale by animateFloatAsState(
                    targetValue = if (selected) 1f else 0.82f,
                    animationSpec = spring(dampingRatio = 0.75f, stiffness = 400f),
                    label = ""
                )

                // The icon tint and the label share this colour, so both change together.
                val iconColor by animateColorAsState(
                    targetValue = if (selected) Color.White else Color(0xFF9E9E9E),
                    animationSpec = spring(),
                    label = ""
                )

                // The negative offset lifts the selected icon by 1.dp.
                val iconOffset by animateDpAsState(
                    targetValue = if (selected) -1.dp else 0.dp,
                    animationSpec = spring(),
                    label = ""
                )

                // weight(1f) splits the row's width equally among the four tabs. graphicsLayer
                // comes before clip and background, so the rounded background shrinks along with
                // the content.
                val itemModifier = Modifier
                    .weight(1f)
                    .graphicsLayer {
                        scaleX = selectedScale
                        scaleY = selectedScale
                    }
                    .clip(RoundedCornerShape(30.dp))
                    .background(
                        brush = if (selected) {
                            Brush.verticalGradient(
                                colors = listOf(
                                    Color(0xFF6EA8FF).copy(alpha = selectedProgress),
                                    Color(0xFF4F86FF).copy(alpha = selectedProgress),
                                    Color(0xFF3A6FF7).copy(alpha = selectedProgress)
                                )
                            )
                        } else {
                            Brush.verticalGradient(
                                colors = listOf(
                                    Color.Transparent,
                                    Color.Transparent
                                )
                            )
                        }
                    )

                // Remembered per tab so it survives recomposition. Together with indication = null
                // further down, taps show no ripple.
                val interactionSource = remember { MutableInteractionSource() }
                // The lambda is rebuilt only when the controller or the route changes.
                val click = remember(navController, item) {
                    {
                        navController.navigate(item.route) {
                            // Popping to the start destination of the graph keeps the back stack
                            // from growing with each tab switch. saveState stores the stack being
                            // popped, and restoreState brings back the target tab's saved stack.
                            popUpTo(navController.graph.findStartDestination().id) {
                                saveState = true
                            }
                            // Stops a second copy of the destination when the tab already on top
                            // is tapped.
                            launchSingleTop = true
                            restoreState = true
                        }
                    }
                }
                // clickable is applied before padding, so the 10.dp vertical padding is also part
                // of the touch area.
                Column(
                    modifier = itemModifier
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = click
                        )
                        .padding(vertical = 10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        imageVector = icons[index],
                        contentDescription = titles[index],
                        modifier = Modifier
                            .size(22.dp)
                            .offset(y = iconOffset),
                        tint = iconColor
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // Unlike the colour, the font weight switches at once rather than animating.
                    Text(
                        text = titles[index],
                        color = iconColor,
                        fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
        }
    }
}
