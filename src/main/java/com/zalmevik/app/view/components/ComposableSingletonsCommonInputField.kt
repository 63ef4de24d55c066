/*
 * Holds a composable lambda that stacks three CommonInputField calls in a padded, full-width
 * column. Each value is a constant and each onValueChange discards its input. The three calls vary
 * label, placeholder, value, isPassword and errorMessage.
 */
package com.zalmevik.app.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val commonInputFieldSamples: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CommonInputField(
                label = "Email",
                value = "",
                onValueChange = {},
                placeholder = "Enter your email"
            )
            // Arrangement.Top adds no spacing of its own, so these 16 dp Spacers are what separate
            // the fields.
            Spacer(modifier = Modifier.height(16.dp))
            // Empty like the email sample, but with isPassword = true.
            CommonInputField(
                label = "Password",
                value = "",
                onValueChange = {},
                placeholder = "Enter password",
                isPassword = true
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The only sample with a non-empty value and an errorMessage, so input text and error
            // text appear together.
            CommonInputField(
                label = "Username",
                value = "john",
                onValueChange = {},
                placeholder = "Enter username",
                errorMessage = "Username already taken"
            )
        }
    }
