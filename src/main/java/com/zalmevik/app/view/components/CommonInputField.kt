/*
 * Wraps a Material outlined text field with a title above and an optional error line below, so
 * every form field is styled the same way. The caller owns the text through value and
 * onValueChange. The only local state is whether a password is currently visible. Password mode
 * overrides the requested keyboard type, masks the input until the toggle is tapped, and adds a
 * trailing toggle icon; other fields get no trailing icon.
 */
package com.zalmevik.app.view.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.zalmevik.app.ui.theme.shapes

/**
 * A labelled single-line text field. A password field hides its text behind a show/hide toggle; a
 * non-null errorMessage outlines the field in red and shows the message under it. The keyboard's
 * action key runs onImeAction.
 */
@Composable
fun CommonInputField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    isPassword: Boolean = false,
    errorMessage: String? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Next,
    onImeAction: () -> Unit = {}
) {
    // Remembered per field and starting hidden. It has no effect unless isPassword is true.
    var passwordVisible by remember { mutableStateOf(false) }
    // Read once here so the border colour and the error text below share the theme's colour
    // scheme.
    val colors = MaterialTheme.colorScheme

    Column(modifier = modifier.fillMaxWidth()) {
        Text(text = label, style = MaterialTheme.typography.titleSmall)
        Spacer(Modifier.height(6.dp))
        // isPassword forces KeyboardType.Password whatever keyboardType was passed.
        // KeyboardActions onAny sends every IME action, whether Next, Done or Search, to the one
        // onImeAction callback, so the caller decides what the key does. The container stays white
        // when focused, unfocused and in error, and only the unfocused border is softened to 40%
        // of the outline colour.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(placeholder, style = MaterialTheme.typography.bodyMedium) },
            singleLine = true,
            isError = errorMessage != null,
            shape = shapes.medium,
            textStyle = MaterialTheme.typography.bodyLarge,
            visualTransformation = if (isPassword && !passwordVisible) PasswordVisualTransformation()
            else VisualTransformation.None,
            keyboardOptions = KeyboardOptions(
                keyboardType = if (isPassword) KeyboardType.Password else keyboardType,
                imeAction = imeAction
            ),
            keyboardActions = KeyboardActions(onAny = { onImeAction() }),
            trailingIcon = if (isPassword) {
                {
                    // Flips only the local flag. The masked or plain rendering follows on the next
                    // recomposition, and the value itself is untouched.
                    IconButton(onClick = { passwordVisible = !passwordVisible }) {
                        // The icon and its description name the action a tap will take: while the
                        // password is visible, it shows VisibilityOff and "Hide password".
                        Icon(
                            imageVector = if (passwordVisible) Icons.Default.VisibilityOff else Icons.Default.Visibility,
                            contentDescription = if (passwordVisible) "Hide password" else "Show password"
                        )
                    }
                }
            } else null,
            colors = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = Color.White,
                unfocusedContainerColor = Color.White,
                errorContainerColor = Color.White,
                unfocusedBorderColor = colors.outline.copy(alpha = 0.4f)
            )
        )
        // isError above uses the same null test, so the red outline and this message always appear
        // together.
        if (errorMessage != null) {
            Text(
                text = errorMessage,
                color = colors.error,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
