/*
 * A stateless sheet: the caller owns the typed address and the message. Each keystroke goes out
 * through onResetEmailChange and comes back as resetEmail, and closing the sheet is up to the
 * caller through onDismiss.
 */
package com.quavefen.antcoin.ui.auth

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.quavefen.antcoin.ui.theme.TitleView
import com.quavefen.ripcoin.R

/** The reset-password sheet: the address, the screen's message about it, and the send button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomBottomSheetDialog(
    onDismiss: () -> Unit,
    onResetPassword: () -> Unit,
    resetEmail: String,
    onResetEmailChange: (String) -> Unit,
    resetMessage: String?
) {
    // Opens straight at full height, since the half-expanded state is skipped. A swipe or an
    // outside tap only calls onDismiss, so the caller must stop showing the sheet.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = colorResource(R.color.icon_antw_black)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            TitleView(title = "Reset your password")
            OutlinedTextField(
                value = resetEmail,
                onValueChange = onResetEmailChange,
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Email") }
            )
            // A null message shows nothing, so the caller clears it by passing null.
            if (resetMessage != null) {
                Text(text = resetMessage, color = colorResource(R.color.icon_antw_yellow))
            }
            // onResetPassword gets no argument: the caller sends the address it already holds as
            // resetEmail.
            Button(
                onClick = onResetPassword,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(R.color.icon_antw_yellow),
                    contentColor = Color.White
                )
            ) {
                Text("Send reset mail")
            }
        }
    }
}
