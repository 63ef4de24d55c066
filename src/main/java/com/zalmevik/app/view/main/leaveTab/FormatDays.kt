package com.zalmevik.app.view.main.leaveTab

import java.math.BigDecimal

/**
 * A leave's day count as shown beside "Days": whole counts drop the decimal part (2.0 gives "2"),
 * half days keep it (0.5 gives "0.5", 2.5 gives "2.5").
 */
fun Double.formatDays(): String =
    BigDecimal.valueOf(this).stripTrailingZeros().toPlainString()
