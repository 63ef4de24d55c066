/*
 * Displays one fee record as a scrollable detail page, with a student header card, the fee type,
 * invoice and date rows, an optional payment attachment and one action button chosen by the fee's
 * status. The view model supplies two observable states: the fee details load, which decides what
 * the page draws, and the invoice download, which only drives the button's loading flag and is
 * cleared after it finishes. Data flows one way from those states into the layout, while user
 * actions go out through the navigation callbacks or back into the view model.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Badge
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.zalmevik.app.R
import com.zalmevik.app.core.HandleUiError
import com.zalmevik.app.core.HandleUiState
import com.zalmevik.app.utils.copyToClipboard
import com.zalmevik.app.utils.orNA
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.components.AttachmentCard
import com.zalmevik.app.view.components.CommonButton
import com.zalmevik.app.view.components.CommonCard
import com.zalmevik.app.view.components.CommonNetworkImage
import com.zalmevik.app.view.components.CommonTopBar
import com.zalmevik.app.view.main.dashboardTab.fees.data.toFeeStatusUi
import com.zalmevik.app.view.main.dashboardTab.fees.pay.InfoRow
import com.zalmevik.app.view.main.homeworkTab.create.applyassignment.SectionHeader

/**
 * Entry point for the fee details page. The fee load is started once from inside this function, so
 * callers only supply navigation callbacks, and onContinueClick receives the remaining amount as a
 * string, empty when the record has none.
 */
@Composable
fun FeesDetailsScreen(
    feeId: String,
    onBackClick: () -> Unit = {},
    onContinueClick: (String) -> Unit = {},
    onDocumentViewer: (String) -> Unit,
    viewModel: FeesDetailsViewModel = hiltViewModel(),
) {
    /* ---------------- API CALL ---------------- */

    LaunchedEffect(Unit) { viewModel.getFeeDetails() }

    /* ---------------- COLORS & TYPOGRAPHY ---------------- */

    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    /* ---------------- STATES ---------------- */

    val uiState by viewModel.uiState.collectAsState()
    val downloadState by viewModel.downloadState.collectAsState()

    // Receives the whole details state rather than only errors, so it sees every change of
    // uiState.
    HandleUiError(uiState)

    // Both callbacks call clearDownloadState, so a finished download and a consumed download error
    // are treated the same way.
    HandleUiState(
        state = downloadState,
        onSuccess = { viewModel.clearDownloadState() },
        onErrorConsumed = { viewModel.clearDownloadState() },
    )

    // Null for every state except Success, so the safe calls below also cover a Success that
    // carries no data.
    val feeData = (uiState as? UiState.Success)?.data

    // Captured during composition so the copy icon's click handler can use it later, outside
    // composition.
    val context = LocalContext.current

    /* ---------------- UI ---------------- */
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        // Drawn first inside the Box, so it sits behind whichever branch is shown below.
        Image(
            painter = painterResource(id = R.drawable.bg_image),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // Exactly one branch draws content at a time. Loading shows a placeholder, Success shows
        // the page, Error leaves the screen, and any other state draws nothing over the
        // background.
        when (uiState) {
            is UiState.Loading -> {
                FeesDetailsShimmer()
            }

            is UiState.Success -> {

                // The system bar paddings are applied before verticalScroll, so the insets stay
                // fixed and only the inner content scrolls.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .statusBarsPadding()
                        .navigationBarsPadding()
                        .padding(horizontal = 16.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {

                    CommonTopBar(title = "Fees Details", onBackClick = onBackClick)

                    // The match ignores case, so "PAID" and "paid" both count as paid. A null
                    // status gives false, because the nullable equals is true only when both sides
                    // are null.
                    val isPaid = feeData?.status.equals("Paid", true)
                    val statusColor = if (isPaid) Color(0xFF4CAF50) else Color(0xFFF44336)
                    /* ================= CORNER CARD ================= */

                    CommonCard(
                        modifier = Modifier.fillMaxWidth(),
                        elevation = 0.dp,
                        onClick = {}
                    ) {
                        Column(
                            modifier = Modifier.fillMaxWidth().padding(20.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            // The student's name is passed along with the picture URL, alongside
                            // the size and shape.
                            CommonNetworkImage(
                                imageUrl = feeData?.student?.picture,
                                name = feeData?.student?.name,
                                modifier = Modifier.size(60.dp),
                                shape = RoundedCornerShape(10.dp),
                            )

                            // orNA is applied to each nullable field before it is shown, so
                            // missing data renders as placeholder text and not as a blank.
                            Text(
                                text = orNA(feeData?.student?.name),
                                style = typography.titleLarge
                            )

                            Box(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(20.dp))
                                    .background(
                                        colors.primary.copy(alpha = 0.15f)
                                    )
                                    .padding(horizontal = 14.dp, vertical = 6.dp)
                            ) {
                                // Grade and section are wrapped separately, so a record with only
                                // one of them still shows the other beside the dash.
                                Text(
                                    "${orNA(feeData?.student?.grade)} - ${
                                        orNA(
                                            feeData?.student?.section
                                        )
                                    }",
                                    color = colors.primary,
                                    style = typography.labelMedium
                                )
                            }

                            // Adds 6dp on top of the column's 12dp spacing, which sets the amount
                            // block further apart from the student details.
                            Spacer(Modifier.height(6.dp))

                            // The label and the amount below use the same isPaid flag, so they
                            // switch together: a paid fee shows paid_amount, and any other status
                            // shows remaining_amount.
                            Text(
                                text = if (isPaid) "Total Paid Amount" else "Remaining Amount",
                                color = colors.onSurfaceVariant,
                                style = typography.titleSmall
                            )

                            Text(
                                text = if (isPaid) orNA(feeData?.paid_amount) else orNA(
                                    feeData?.remaining_amount
                                ),
                                color = colors.primary,
                                style = typography.headlineMedium
                            )

                            // Supplies the background, icon and tint used by the status pill. The
                            // pill's text is still the raw status string, not a value from
                            // statusMeta.
                            val statusMeta = feeData?.status.toFeeStatusUi()

                            Row(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(20.dp))
                                    .background(statusMeta.backgroundColor)
                                    .padding(horizontal = 14.dp, vertical = 6.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    imageVector = statusMeta.icon,
                                    contentDescription = null,
                                    tint = statusMeta.color,
                                    modifier = Modifier.size(16.dp)
                                )

                                Spacer(Modifier.width(6.dp))

                                Text(
                                    text = orNA(feeData?.status),
                                    color = statusMeta.color,
                                    style = typography.labelMedium
                                )
                            }
                        }
                    }

                    /* ================= PAYMENT FOR ================= */

                    SectionHeader("Payment For")

                    CommonCard(
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier.fillMaxWidth(),
                        containerColor = colors.surface,
                        elevation = 0.dp
                    ) {
                        Text(
                            orNA(feeData?.fee_type),
                            modifier = Modifier.padding(16.dp),
                            style = typography.titleMedium
                        )
                    }

                    /* ================= FEES DETAILS ================= */
                    SectionHeader("Fees Details")

                    CommonCard(
                        modifier = Modifier.fillMaxWidth(),
                        containerColor = colors.surface,
                        elevation = 0.dp
                    ) {
                        Column(
                            modifier = Modifier.padding(16.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // A present id such as "INV12" is shown as "#INV12", and a null id
                            // shows "N/A" with no hash.
                            InfoRow(
                                label = "Invoice ID",
                                value = feeData?.unique_id?.let { "#$it" } ?: "N/A",
                                icon = Icons.Default.Badge,
                                iconTint = colors.primary,
                                valueEnd = {
                                    Spacer(Modifier.width(6.dp))
                                    Icon(
                                        imageVector = Icons.Default.ContentCopy,
                                        contentDescription = null,
                                        tint = colors.primary,
                                        modifier = Modifier
                                            .clickable {
                                                // The raw id is copied without the "#" prefix shown
                                                // in the row. A null id copies an empty string.
                                                copyToClipboard(
                                                    context = context,
                                                    text = feeData?.unique_id ?: ""
                                                )
                                            }
                                            .size(20.dp)
                                    )
                                })
                            Divider(modifier = Modifier.padding(vertical = 12.dp))

                            // A paid fee shows the day it was paid, any other its due date.
                            InfoRow(
                                if (isPaid) "Paid Date" else "Due Date",
                                orNA(if (isPaid) feeData?.paid_date else feeData?.due_date),
                                Icons.Default.DateRange
                            )
                        }
                    }

                    /* ================= DOCUMENT ================= */
                    val paymentPicture = feeData?.payment_picture
                    // Hidden for both null and empty strings, so an empty value from the server
                    // does not produce a blank attachment.
                    if (!paymentPicture.isNullOrEmpty()) {
                        SectionHeader("Payment Details")
                        // The same string is used as the card title and handed to the document
                        // viewer.
                        AttachmentCard(title = paymentPicture) {
                            onDocumentViewer(paymentPicture)
                        }
                    }
                    /* ================= CTA BUTTON ================= */
                    val status = feeData?.status ?: ""
                    // Checked in order and case-insensitively, with the first match winning.
                    // "Paid" downloads an invoice, while "Failed", "Processing" and all other
                    // statuses send remaining_amount, or an empty string, to onContinueClick.
                    when {
                        status.equals("Paid", ignoreCase = true) -> {
                            // Reads the delegated state once into a local value, so the Loading
                            // check below works on one plain value.
                            val downloadState = downloadState
                            // Shows a loading state only while the download state is Loading,
                            // which HandleUiState above later clears.
                            CommonButton(
                                text = "Download Invoice",
                                onClick = { viewModel.downloadInvoice() },
                                isLoading = downloadState is UiState.Loading
                            )
                        }

                        status.equals("Failed", ignoreCase = true) -> {
                            CommonButton(
                                text = "Retry",
                                onClick = { onContinueClick(feeData?.remaining_amount ?: "") }
                            )
                        }

                        status.equals("Processing", ignoreCase = true) -> {
                            CommonButton(
                                text = "Update",
                                onClick = { onContinueClick(feeData?.remaining_amount ?: "") }
                            )
                        }

                        else -> {
                            CommonButton(
                                text = "Continue",
                                onClick = { onContinueClick(feeData?.remaining_amount ?: "") }
                            )
                        }

                    }
                    // Leaves space below the button at the end of the scrolling column.
                    Spacer(Modifier.height(16.dp))
                }
            }

            is UiState.Error -> return

            else -> {}
        }
    }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun ApplyLeavePreview() {
}
