/*
 * Shows a bottom-sheet filter picker for grade, section, group and status, with tab titles on the
 * left and single-choice radio options on the right. Each choice exists twice: applied values kept
 * as properties on StudentFilterViewModel, and draft values held in local Compose state that start
 * from the applied ones when the sheet is shown. Grade, section and group options come from the
 * view model's lookup state flows, requested through loadLookups when the sheet is shown. Status
 * options come from one of two lists on the view model. Only Apply Filters or Reset All write
 * drafts back to the view model and report them through onApplyClick, and FilterSkeletonItem and
 * EmptyResultView fill the options panel while loading or when it has nothing to list.
 */
package com.zalmevik.app.view.filter

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.utils.orNA
import com.zalmevik.app.view.components.CommonButton
import com.zalmevik.app.view.main.lookup.LookupItem
import com.zalmevik.app.view.main.settingsTab.switchsheet.CommonBottomSheet
import com.valentinilk.shimmer.shimmer

/**
 * Each show flag adds one tab, always in the order Grade, Section, Group, Status. For example,
 * passing only showSection and showStatus gives two tabs, indexed 0 and 1. onApplyClick receives
 * grade, section, group and status in that order. Each value is the chosen option's display text,
 * or an empty string when that category is unset. isLeaveModule only decides which status list is
 * offered.
 */
@Composable
fun StudentFilterBottomSheet(
    showSheet: Boolean,
    isLeaveModule: Boolean = false,
    onDismiss: () -> Unit = {},
    showGrade: Boolean = false,
    showSection: Boolean = false,
    showGroup: Boolean = false,
    showStatus: Boolean = false,
    onApplyClick: (String, String, String, String) -> Unit ={ _, _, _, _ ->  },
    viewModel: StudentFilterViewModel = hiltViewModel()
) {
    // Returning before any state is remembered means a hidden sheet composes nothing, so the draft
    // state below is built afresh from the applied values each time the sheet is shown again.
    if (!showSheet) return

    // ✅ Load lookups ONLY when sheet opens
    LaunchedEffect(showSheet, showGrade, showSection, showGroup) {
        if (!showSheet) return@LaunchedEffect

        // Runs again whenever one of the keyed flags changes. showStatus is not a key because
        // status options are read straight from the view model's lists, not loaded.
        viewModel.loadLookups(
            showGrade = showGrade,
            showSection = showSection,
            showGroup = showGroup
        )
    }

    val colorScheme = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography
    // These titles are also matched as literal strings in every when block below, so a renamed tab
    // needs the same change in each of them.
    val tabs = buildList {
        if (showGrade) add("Grade")
        if (showSection) add("Section")
        if (showGroup) add("Group")
        if (showStatus) add("Status")
    }

    // This is an index into tabs, not a category, so its meaning depends on which flags are set.
    var selectedTab by rememberSaveable { mutableStateOf(0) } // start with first tab
    // ✅ SAVED APPLIED FILTERS (UI reads these)
    val appliedGrade = viewModel.selectedGrade
    val appliedSection = viewModel.selectedSection
    val appliedGroup = viewModel.selectedGroup
    val appliedStatus = viewModel.selectedStatus

    val gradesState by viewModel.gradesState.collectAsState()
    val sectionsState by viewModel.sectionsState.collectAsState()
    val groupsState by viewModel.groupsState.collectAsState()

// TEMPORARY (not saved yet)
    var tempGrade by remember(showSheet) { mutableStateOf(appliedGrade) }
    var tempSection by remember(showSheet) { mutableStateOf(appliedSection) }
    var tempGroup by remember(showSheet) { mutableStateOf(appliedGroup) }
    var tempStatus by remember(showSheet) { mutableStateOf(appliedStatus) }

    // Apply button count
    val count = listOf(
        tempGrade,
        tempSection,
        tempGroup,
        tempStatus
    ).count { it.isNotEmpty() }

    // showSheet is always true here because of the early return above.
    CommonBottomSheet(
        showSheet = showSheet,
        onDismiss = onDismiss
    ) {

        // Caps the sheet body at 60% of the available height. The middle row takes weight 1, so
        // the header and the buttons keep their natural size and the tab and option area fills
        // whatever remains.
        Column(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.6f)
                .navigationBarsPadding()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "Filters",
                    style = typography.titleMedium
                )

                IconButton(onClick = onDismiss) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "Close"
                    )
                }
            }
            HorizontalDivider(color = colorScheme.outline.copy(alpha = 0.2f))

            Row(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .fillMaxHeight(0.6f)
            ) {

                // LEFT FILTER LIST
                Column(
                    Modifier
                        .width(145.dp)
                        .fillMaxHeight()
                        .clip(RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 24.dp, bottomStart = 0.dp))
                        .background(Color(0xFFF4F1FF))
                ) {

                    // Each tab row is 50dp tall, with a 4dp bar on its leading edge that is
                    // coloured only for the selected tab.
                    tabs.forEachIndexed { index, title ->
                        val selected = selectedTab == index

                        // The else branch covers Status. The dot reflects the draft, not the
                        // applied value, so it appears as soon as an option is tapped, before
                        // Apply is pressed.
                        val hasValue = when (title) {
                            "Grade" -> tempGrade.isNotEmpty()
                            "Section" -> tempSection.isNotEmpty()
                            "Group" -> tempGroup.isNotEmpty()
                            else -> tempStatus.isNotEmpty()
                        }

                        Row(
                            Modifier
                                .fillMaxWidth()
                                .background(if (selected) Color.White else Color(0xFFF4F1FF))
                                .clickable { selectedTab = index },
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Selected indicator bar
                            Box(
                                Modifier
                                    .width(4.dp)
                                    .height(50.dp)
                                    .background(if (selected) colorScheme.primary else Color.Transparent)
                            )

                            Row(
                                Modifier
                                    .padding(horizontal = 18.dp)
                                    .height(50.dp)
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {

                                Text(
                                    text = title,
                                    style = typography.titleSmall,
                                    color = if (selected) colorScheme.primary else Color.Black
                                )

                                if (hasValue) {
                                    Box(
                                        Modifier
                                            .size(10.dp)
                                            .background(colorScheme.primary, CircleShape)
                                    )
                                }
                            }
                        }
                    }
                }

                // RIGHT RADIO PANEL
                Column(
                    Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .background(Color.White)
                        .padding(top = 8.dp)
                        .verticalScroll(rememberScrollState())
                ) {
                    // An out-of-range selectedTab gives an empty title. That matches no named
                    // case, so it falls into each else branch below and shows the status options
                    // with no loading state.
                    val title = tabs.getOrNull(selectedTab) ?: ""
                    // Only lookup-backed tabs have a state. Status maps to null, so it never shows
                    // the skeleton rows.
                    val currentState = when (title) {
                        "Grade" -> gradesState
                        "Section" -> sectionsState
                        "Group" -> groupsState
                        else -> null
                    }
                    // A lookup tab lists names only while its state is UiState.Success. Any other
                    // state yields an empty list. Each name goes through orNA, and the resulting
                    // text serves both as the row label and as the stored filter value.
                    val options =  when (title) {
                        "Grade" -> {
                            (gradesState as? UiState.Success<List<LookupItem>>)
                                ?.data?.map { lookup -> orNA(lookup.name) } ?: emptyList()
                        }

                        "Section" -> {
                            (sectionsState as? UiState.Success<List<LookupItem>>)
                                ?.data?.map { lookup -> orNA(lookup.name) } ?: emptyList()
                        }

                        "Group" -> {
                            (groupsState as? UiState.Success<List<LookupItem>>)
                                ?.data?.map { lookup -> orNA(lookup.name) } ?: emptyList()
                        }

                        else -> if (isLeaveModule){
                            viewModel.statusListForLeave
                        }else{
                            viewModel.statusList

                        }
                    }
                    // Loading takes priority over empty: eight skeleton rows stand in for options
                    // while a lookup is loading. Otherwise an empty list, including one from a
                    // lookup that did not succeed, shows the empty view.
                    if (currentState is UiState.Loading) {
                        repeat(8) {
                            // Logs once per skeleton row on every composition while loading.
                            Log.d("ATG", "FilterSkeletonItem")
                            FilterSkeletonItem()
                        }
                    } else if (options.isEmpty()) {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            EmptyResultView()
                        }
                    } else {
                        // An option counts as selected by text equality with the draft. Two
                        // options with the same display text would therefore both show as
                        // selected, and choosing either stores the same value.
                        options.forEach { item ->

                            val selected = when (title) {
                                "Grade" -> tempGrade == item
                                "Section" -> tempSection == item
                                "Group" -> tempGroup == item
                                else -> tempStatus == item
                            }

                            // Tapping the selected option again clears it
                            fun applyFilter() {
                                // Both the whole row and the radio button call this, so either one
                                // toggles. Each category holds at most one value, so picking a
                                // different option replaces the previous one.
                                when (title) {
                                    "Grade" -> tempGrade = if (tempGrade != item) item else ""
                                    "Section" -> tempSection = if (tempSection != item) item else ""
                                    "Group" -> tempGroup = if (tempGroup != item) item else ""
                                    else -> tempStatus = if (tempStatus != item) item else ""
                                }
                            }

                            Row(
                                Modifier
                                    .fillMaxWidth()
                                    .clickable { applyFilter() }
                                    .padding(horizontal = 16.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {

                                Text(
                                    text = item,
                                    style = typography.bodyMedium
                                )

                                RadioButton(
                                    selected = selected,
                                    onClick = { applyFilter() },
                                    colors = RadioButtonDefaults.colors(
                                        selectedColor = colorScheme.primary // ✅ theme primary
                                    )
                                )
                            }
                        }
                    }

                }
            }

            // BOTTOM BUTTONS
            val hasAnyDraftFilter = listOf(
                tempGrade,
                tempSection,
                tempGroup,
                tempStatus
            ).any { it.isNotBlank() }

            // Built from the view model's applied values. It alone decides whether Reset All is
            // enabled.
            val hasAnySavedFilter = listOf(
                viewModel.selectedGrade,
                viewModel.selectedSection,
                viewModel.selectedGroup,
                viewModel.selectedStatus
            ).any { it.isNotBlank() }
            // True when any draft differs from its applied value, compared as exact strings.
            val hasChanges = tempGrade != viewModel.selectedGrade ||
                    tempSection != viewModel.selectedSection ||
                    tempGroup != viewModel.selectedGroup ||
                    tempStatus != viewModel.selectedStatus

            // Apply needs at least one non-blank draft. With nothing applied and a draft grade,
            // hasChanges is true, so Apply is enabled. With a saved section and an identical
            // draft, hasAnySavedFilter keeps it enabled. Clearing every draft disables Apply even
            // when filters are saved, which leaves Reset All to remove them. When nothing is
            // saved, any non-blank draft already differs from the saved values, so hasChanges
            // never decides the outcome.
            val isApplyEnabled = hasAnyDraftFilter && (hasChanges || hasAnySavedFilter)
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Clears the drafts and the applied values and calls resetFilters. It then reports
                // four empty strings to the caller and dismisses, so the caller sees the filters
                // removed without pressing Apply. It is enabled only while some applied value is
                // non-blank.
                CommonButton(
                    text = "Reset All",
                    onClick = {
                        tempGrade = ""
                        tempSection = ""
                        tempGroup = ""
                        tempStatus = ""

                        viewModel.selectedGrade = ""
                        viewModel.selectedSection = ""
                        viewModel.selectedGroup = ""
                        viewModel.selectedStatus = ""
                        viewModel.resetFilters()

                        onApplyClick("", "", "", "")
                        onDismiss()
                    },
                    enabled = hasAnySavedFilter,
                    containerColor = Color.White,
                    contentColor = Color.Black,
                    borderColor = colorScheme.primary.copy(alpha = 0.4f),
                    shape = RoundedCornerShape(30.dp),
                    modifier = Modifier.weight(1f)
                )

                // The label counts non-empty drafts; for example, a chosen grade and status give
                // "Apply Filters (2)". The count uses isNotEmpty, while enabling uses isNotBlank.
                // The click writes to the view model before calling back, so a reopened sheet
                // starts from exactly what the caller just received.
                CommonButton(
                    text = if (count > 0) "Apply Filters ($count)" else "Apply Filters",
                    onClick = {
                        // 1️⃣ Save applied values
                        viewModel.selectedGrade = tempGrade
                        viewModel.selectedSection = tempSection
                        viewModel.selectedGroup = tempGroup
                        viewModel.selectedStatus = tempStatus

                        // 2️⃣ Pass to caller
                        onApplyClick(
                            tempGrade,
                            tempSection,
                            tempGroup,
                            tempStatus
                        )

                        // 3️⃣ Close
                        onDismiss()
                    },
                    enabled = isApplyEnabled,
                    shape = RoundedCornerShape(30.dp),
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}
/**
 * Placeholder shaped like an option row: a 120dp rounded bar where the label goes and a 20dp
 * circle where the radio sits, both shimmering over surfaceVariant.
 */
@Composable
fun FilterSkeletonItem() {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Label shimmer
        Box(
            Modifier
                .width(120.dp)
                .height(18.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .shimmer()
        )

        // Radio shimmer
        Box(
            Modifier
                .size(20.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .shimmer()
        )
    }
}
/**
 * Centres a gray message in all the space its parent allows. The options panel also wraps it in a
 * full-size centred Box.
 */
@Composable
fun EmptyResultView(
    modifier: Modifier = Modifier,
    message: String = "No data found"
) {
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = message,
            style = MaterialTheme.typography.bodyMedium,
            color = Color.Gray,
            textAlign = TextAlign.Center
        )
    }
}
