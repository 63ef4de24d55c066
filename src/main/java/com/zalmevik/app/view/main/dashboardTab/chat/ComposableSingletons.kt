/*
 * Holds ready-made composable lambdas for the chats, students and parents lists and a "Start Chat"
 * button, each stored as a val in a single object so every read returns the same lambda instance.
 * The shimmer lambdas take an Int, the item index of an items block, and ignore it, so every
 * placeholder row is the same LeaveCardShimmer. The error and empty states call fillParentMaxSize,
 * which only exists on LazyItemScope, so they must run as lazy-list items and then fill the list's
 * viewport. The button lambda needs an AnimatedVisibilityScope receiver, so it can only be invoked
 * inside AnimatedVisibility content.
 */
package com.zalmevik.app.view.main.dashboardTab.chat

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalmevik.app.R
import com.zalmevik.app.view.components.CommonButton
import com.zalmevik.app.view.components.CommonEmptyState
import com.zalmevik.app.view.main.leaveTab.skeleton.LeaveCardShimmer

/**
 * Internal class used for static holders of composable lambdas.
 */
internal object ChatListScreenSamples {

  // Chats list: shimmer placeholder row
  internal val `lambda$690423751`: @Composable LazyItemScope.(Int) -> Unit = {
    LeaveCardShimmer()
  }

  // Chats list: error state
  internal val `lambda$315185663`: @Composable LazyItemScope.() -> Unit = {
    CommonEmptyState(R.drawable.ic_empty_leave,
      "Something went wrong", Modifier.fillParentMaxSize())
  }

  // Chats list: empty state
  internal val `lambda$29630376`: @Composable LazyItemScope.() -> Unit = {
    CommonEmptyState(R.drawable.ic_empty_leave,
      "No Chats Found", Modifier.fillParentMaxSize())
  }

  // Chats list: loading indicator
  internal val `lambda$_890464861`: @Composable LazyItemScope.() -> Unit = {
    Box(Modifier
      .fillMaxWidth()
      .padding(16.dp),
      contentAlignment = Alignment.Center) {
      // No progress value is passed, so the spinner is indeterminate; the full-width Box with 16dp
      // padding centers it horizontally within its list row.
      CircularProgressIndicator()
    }
  }

  // Students list: shimmer placeholder row
  internal val `lambda$_914831797`: @Composable LazyItemScope.(Int) -> Unit = {
    LeaveCardShimmer()
  }

  // Students list: error state
  internal val `lambda$1960412291`: @Composable LazyItemScope.() -> Unit = {
    CommonEmptyState(R.drawable.ic_empty_leave,
      "Something went wrong", Modifier.fillParentMaxSize())
  }

  // Students list: empty state
  internal val `lambda$89396396`: @Composable LazyItemScope.() -> Unit = {
    CommonEmptyState(R.drawable.ic_empty_leave,
      "No Students Found", Modifier.fillParentMaxSize())
  }

  // Students list: loading indicator
  internal val `lambda$250374695`: @Composable LazyItemScope.() -> Unit = {
    Box(Modifier
      .fillMaxWidth()
      .padding(16.dp),
      contentAlignment = Alignment.Center) {
      // This indicator repeats the chats layout exactly, so changing one without the other gives
      // the two lists different loading rows.
      CircularProgressIndicator()
    }
  }

  // Parents list: shimmer placeholder row
  internal val `lambda$1218102769`: @Composable LazyItemScope.(Int) -> Unit = {
    LeaveCardShimmer()
  }

  // Parents list: error state
  internal val `lambda$1240258193`: @Composable LazyItemScope.() -> Unit = {
    CommonEmptyState(R.drawable.ic_empty_leave,
      "Something went wrong", Modifier.fillParentMaxSize())
  }

  // Parents list: empty state
  internal val `lambda$_716400309`: @Composable LazyItemScope.() -> Unit = {
    CommonEmptyState(R.drawable.ic_empty_leave,
      "No Parents Found", Modifier.fillParentMaxSize())
  }

  // "Start Chat" button content
  internal val `lambda$_300589353`: @Composable AnimatedVisibilityScope.() -> Unit = {
    CommonButton(text = "Start Chat",
      onClick = {},
      modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = 12.dp)
    )
  }
}
