/*
 * Shows the onboarding pages in a horizontal pager with page dots and then moves the user on to
 * login. The pager's current page decides which controls appear: Skip and an arrow button before
 * the last page, and a swipe control on the last page. Every way out goes through finish, which
 * calls completeOnboarding on OnboardingViewModel before onFinish.
 */
package com.zalmevik.app.view.auth.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.zalmevik.app.R
import com.zalmevik.app.model.OnboardingItem
import com.zalmevik.app.view.components.SwipeToStartButton
import kotlinx.coroutines.launch

/**
 * The page count, the dots and the last-page check all come from this list, so adding an item adds
 * a page with no other change.
 */
private val onboardingItems = listOf(
    OnboardingItem(
        R.drawable.onboarding_notices,
        "Stay informed",
        "Notices, holidays and fees of your school, in one place."
    ),
    OnboardingItem(
        R.drawable.onboarding_homework,
        "Homework by the day",
        "See what is due each day, with its attachments."
    ),
    OnboardingItem(
        R.drawable.onboarding_leave,
        "Leave made simple",
        "Apply for leave and follow its approval."
    )
)

/**
 * First-run pages. The arrow turns the page; on the last page a swipe finishes onboarding, which
 * is stored so the app starts at login next time.
 */
@Composable
fun OnboardingScreen(
    onFinish: () -> Unit,
    viewModel: OnboardingViewModel = hiltViewModel()
) {
    // pageCount is a lambda; with this list it returns 3.
    val pagerState = rememberPagerState(pageCount = { onboardingItems.size })
    val scope = rememberCoroutineScope()
    // With 3 items lastIndex is 2: pages 0 and 1 show Skip and the arrow, and page 2 shows the
    // swipe control.
    val isLastPage = pagerState.currentPage == onboardingItems.lastIndex
    // The order matters: completion is recorded before onFinish navigates away.
    val finish = {
        viewModel.completeOnboarding()
        onFinish()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The full-width box right-aligns Skip; on the last page it holds nothing.
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
            if (!isLastPage) {
                TextButton(onClick = finish) { Text("Skip") }
            }
        }

        // weight(1f) gives the pager all the height that the top row, the dots, the spacer and the
        // bottom control leave free.
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
            val item = onboardingItems[page]
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(20.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(painter = painterResource(item.image), contentDescription = null, modifier = Modifier.size(200.dp))
                Text(text = item.title, style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
                Text(
                    text = item.desc,
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center
                )
            }
        }

        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // One dot per page; the current dot is 12.dp in the primary colour, and the others are
            // 8.dp in surfaceVariant.
            repeat(onboardingItems.size) { index ->
                Box(
                    Modifier
                        .size(if (index == pagerState.currentPage) 12.dp else 8.dp)
                        .clip(CircleShape)
                        .background(
                            if (index == pagerState.currentPage) MaterialTheme.colorScheme.primary
                            else MaterialTheme.colorScheme.surfaceVariant
                        )
                )
            }
        }
        Spacer(Modifier.height(24.dp))

        if (isLastPage) {
            // On the last page a completed swipe is the only way on besides going back, and it
            // calls finish.
            SwipeToStartButton(text = "Swipe to get started", onSwipeComplete = finish)
        } else {
            // animateScrollToPage suspends, which is why it is launched in the remembered scope.
            // Adding 1 never goes past the end, because this button only shows before the last
            // page.
            FilledIconButton(
                onClick = { scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) } },
                modifier = Modifier.size(64.dp),
                colors = IconButtonDefaults.filledIconButtonColors(containerColor = MaterialTheme.colorScheme.primary),
                content = arrowIcon
            )
        }
    }
}
