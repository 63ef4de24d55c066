/*
 * Shows a loading placeholder for the create or update assignment form: a top bar above a fixed
 * stack of rounded, shimmering grey blocks in one scrollable column. Only isEditMode changes what
 * is shown, by choosing the top bar title. onBackClick goes straight to the top bar, so back
 * navigation works while the placeholder is on screen.
 */
package com.zalmevik.app.view.main.homeworkTab.create

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.zalmevik.app.view.components.CommonTopBar
import com.valentinilk.shimmer.shimmer

/**
 * isEditMode defaults to false, so callers that leave it out get the create title.
 */
@Composable
fun ApplyAssignmentSkeletonScreen(onBackClick: () -> Unit, isEditMode: Boolean = false) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CommonTopBar(if (isEditMode) "Update Assignment" else "Create Assignment", onBackClick)

        Spacer(modifier = Modifier.height(20.dp))

        // Each block clips before drawing its background, so the surfaceVariant fill stays inside
        // the rounded corners. If the order of clip and background were swapped, the fill would
        // have square corners.
        Box(Modifier.width(180.dp).height(22.dp).clip(RoundedCornerShape(12.dp)).shimmer().background(MaterialTheme.colorScheme.surfaceVariant))
        Spacer(modifier = Modifier.height(12.dp))

        Box(Modifier.fillMaxWidth().height(300.dp).clip(RoundedCornerShape(22.dp)).shimmer().background(MaterialTheme.colorScheme.surfaceVariant))

        Spacer(modifier = Modifier.height(20.dp))

        Box(Modifier.width(200.dp).height(22.dp).clip(RoundedCornerShape(12.dp)).shimmer().background(MaterialTheme.colorScheme.surfaceVariant))
        Spacer(modifier = Modifier.height(16.dp))

        Box(Modifier.fillMaxWidth().height(78.dp).clip(RoundedCornerShape(20.dp)).shimmer().background(MaterialTheme.colorScheme.surfaceVariant))

        Spacer(modifier = Modifier.height(16.dp))

        Box(Modifier.fillMaxWidth().height(180.dp).clip(RoundedCornerShape(20.dp)).shimmer().background(MaterialTheme.colorScheme.surfaceVariant))

        Spacer(modifier = Modifier.height(20.dp))

        Box(Modifier.fillMaxWidth().height(90.dp).clip(RoundedCornerShape(20.dp)).shimmer().background(MaterialTheme.colorScheme.surfaceVariant))

        Spacer(modifier = Modifier.height(30.dp))

        // The 30 dp corner radius is more than half of the 58 dp height, so this block's ends
        // render as full semicircles.
        Box(Modifier.fillMaxWidth().height(58.dp).clip(RoundedCornerShape(30.dp)).shimmer().background(MaterialTheme.colorScheme.surfaceVariant))

        Spacer(modifier = Modifier.height(20.dp))
    }
}
