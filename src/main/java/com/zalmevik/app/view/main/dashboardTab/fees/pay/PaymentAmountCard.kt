/*
 * Renders a full-width card with a wallet icon beside a fixed label and the caller's payment
 * amount. The amount string is shown exactly as given, so any currency formatting must happen
 * before the call.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.pay

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalmevik.app.view.components.CommonCard
import com.zalmevik.app.view.components.CommonIconView

@Composable
fun PaymentAmountCard(amount: String) {

    // Theme values are read once here so the nested text styles and colours below all come from
    // the same theme.
    val typography = MaterialTheme.typography
    val colors = MaterialTheme.colorScheme

    CommonCard(
        modifier = Modifier.fillMaxWidth(),
        containerColor = colors.surface,
        elevation = 0.dp
    ) {
        // Centering vertically keeps the icon level with the middle of the two-line text column.
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CommonIconView(Icons.Default.AccountBalanceWallet)
            Spacer(Modifier.width(12.dp))
            Column {
                Text(
                    "Total Payable Amount",
                    style = typography.bodyMedium
                )
                // The larger headline style and primary colour make the amount stand out from the
                // label above it.
                Text(
                    amount,
                    style = typography.headlineSmall,
                    color = colors.primary
                )
            }
        }
    }
}
