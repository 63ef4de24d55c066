/*
 * Shows a one-time code as a row of fixed boxes drawn over a single text field that holds the
 * whole string. The BasicTextField keeps the raw text, and its decorationBox draws otpCount boxes,
 * each showing one character. Edits that would make the text longer than otpCount are dropped.
 * Other edits go to onOtpTextChange, so the caller owns the state and must pass the new text back
 * as otpText for the boxes to update.
 */
package com.zalmevik.app.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun OtpView(
    modifier: Modifier = Modifier,
    otpText: String,
    otpCount: Int = 6,
    isBorder: Boolean = false,
    onOtpTextChange: (value: String) -> Unit
) {
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography
    // Used only by the Done keyboard action, which clears focus from the field.
    val focusManager = LocalFocusManager.current
    // Remembered so the same requester stays attached to the field across recompositions.
    val focusRequester = remember { FocusRequester() }

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The value is rebuilt from otpText on every recomposition, with the selection pinned to
        // the end so the cursor always sits after the last character.
        BasicTextField(
            value = TextFieldValue(otpText, selection = TextRange(otpText.length)),
            onValueChange = {
                if (it.text.length <= otpCount) onOtpTextChange(it.text)
            },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {
                focusManager.clearFocus()
            }),
            decorationBox = {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Shared base for every box; the border is added per box at the call below
                    // because its colour depends on the slot.
                    val itemModifier = Modifier
                        .padding(4.dp)
                        .size(48.dp)
                        .clip(RoundedCornerShape(14.dp))
                        .background(colors.surface)

                    // Draws one box per slot from 0 to otpCount - 1, and slots past the current
                    // text show an empty string.
                    repeat(otpCount) { i ->
                        val text = if (i < otpText.length) otpText[i].toString() else ""
                        // The slot whose index equals the text length is the next one to fill. For
                        // example, "12" marks slot 2, and a full code of 6 matches no slot.
                        val isFocusItem = otpText.length == i
                        // The next-slot highlight wins over the isBorder outline, and with neither
                        // the border is transparent.
                        val borderColor = when {
                            isFocusItem -> colors.primary
                            isBorder -> colors.outline.copy(alpha = 0.5f)
                            else -> Color.Transparent
                        }
                        Box(
                            modifier = itemModifier.border(
                                width = 1.dp,
                                color = borderColor,
                                shape = RoundedCornerShape(14.dp)
                            ),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                text = text,
                                style = typography.titleMedium.copy(color = colors.onSurface),
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
        )
    }
}
