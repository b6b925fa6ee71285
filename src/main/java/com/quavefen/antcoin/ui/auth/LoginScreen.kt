/*
 * Shows the sign-in screen: email and password fields, a Google sign-in button, a link to
 * registration and a password-reset link. Each action is passed to AuthViewModel, and the screen
 * reacts to its authState LiveData. When that state becomes Authenticated, the screen starts
 * MainComposeActivity and finishes the hosting activity. When it becomes Error, the message is
 * shown in a toast. The reset dialog's visibility, email text and message live in remembered state
 * at the top of LoginScreen, so the links in the Column and the dialog below it share them.
 */
package com.quavefen.antcoin.ui.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.quavefen.antcoin.MainComposeActivity
import com.quavefen.antcoin.ui.theme.defaultTextStyle
import com.quavefen.ripcoin.R

@Composable
fun LoginScreen(
    authViewModel: AuthViewModel,
    navController: NavController
) {
    // observeAsState gives null until the LiveData emits. Null falls into the else branch of the
    // effect below, so nothing happens until a real state arrives.
    val authState by authViewModel.authState.observeAsState()
    // This state sits outside the Column so that the reset dialog, composed after the Column, can
    // read and change it. Plain remember keeps it across recompositions, not across a
    // configuration change.
    var showResetDialog by remember { mutableStateOf(false) }
    var resetEmail by remember { mutableStateOf("") }
    var resetMessage by remember { mutableStateOf<String?>(null) }

    val context = LocalContext.current
    // The screen must be hosted by an Activity
    val activity = context as Activity

    // Keying the effect on authState restarts it each time an unequal state value is observed.
    // Re-emitting an equal value does not run it again, so a repeated identical Error gives no
    // second toast.
    LaunchedEffect(authState) {
        when (authState) {
            is AuthState.Authenticated -> {
                // The new activity is started first and the current one is finished afterwards, so
                // pressing back from the main screen does not return to login.
                context.startActivity(
                    Intent(
                        context,
                        MainComposeActivity::class.java
                    )
                )
                (context as? Activity)?.finish()
            }

            is AuthState.Error -> {
                // authState is a delegated property and cannot be smart-cast, so it is cast again
                // here to read the error text.
                Toast.makeText(
                    context,
                    (authState as AuthState.Error).error, Toast.LENGTH_SHORT
                ).show()
            }

            else -> Unit
        }
    }

    // The launcher is registered during composition, so it exists before the Google button can
    // call launch. The callback hands the returned Intent, which may be null if the user backs
    // out, to the view model for interpretation.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        authViewModel.handleGoogleSignInResult(result.data) { success, message ->
            if (success) {
                Toast.makeText(context, "Google Login Successful", Toast.LENGTH_SHORT).show()
            } else {
                // A failure with no message from the view model falls back to the fixed text.
                Toast.makeText(context, message ?: "Google Login Failed", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(all = 0.dp)
            .background(colorResource(R.color.icon_antw_black)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The typed credentials are remembered inside the Column's content. They survive
        // recomposition but are only read by the Log In button below.
        var email by remember { mutableStateOf("") }
        var password by remember { mutableStateOf("") }
        Image(
            painter = painterResource(id = R.drawable.icon_antc),
            contentDescription = "Logo",
            modifier = Modifier
                .padding(bottom = 0.dp)
                .size(130.dp)
        )
        Image(
            painter = painterResource(id = R.drawable.icon_ant_text),
            contentDescription = "Logo",
            modifier = Modifier
                .padding(bottom = 16.dp)
                .width(150.dp)
                .height(50.dp)
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 18.dp,
                    end = 18.dp,
                    top = 0.dp,
                    bottom = 0.dp,
                )
        ) {
            OutlinedTextField(
                value = email,
                onValueChange = { email = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Email") }
            )
            Spacer(Modifier.height(8.dp))
            OutlinedTextField(
                value = password,
                onValueChange = { password = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Password") },
                visualTransformation = PasswordVisualTransformation()
            )
        }
        Spacer(Modifier.height(16.dp))
        // The current field text is sent exactly as typed, with no trimming or check here. The
        // outcome comes back only through authState and the effect above.
        Button(
            onClick = { authViewModel.login(email, password) }, modifier = Modifier
                .fillMaxWidth()
                .height(45.dp)
                .padding(horizontal = 30.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.icon_antw_yellow),
                contentColor = Color.White
            ),
            shape = RoundedCornerShape(12.dp),
            elevation = ButtonDefaults.elevatedButtonElevation(
                defaultElevation = 8.dp,
            )
        ) {
            Text("Log In")
        }
        Spacer(Modifier.height(16.dp))
        // A fresh sign-in Intent is requested from the view model on every click and started
        // through the registered launcher.
        Button(
            onClick = {
                val signInIntent = authViewModel.googleSignInIntent()
                launcher.launch(signInIntent)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.White
            )
        ) {
            Text("Sign In with Google")
        }
        Spacer(Modifier.height(16.dp))
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both pieces of this line navigate to the "register" route, so tapping either part
            // opens registration.
            Text(
                text = "Don't have an account? ",
                modifier = Modifier.clickable { navController.navigate("register") },
                color = colorResource(R.color.white),
                fontSize = 16.sp,
                style = defaultTextStyle
            )
            Text(
                text = "Register",
                modifier = Modifier.clickable { navController.navigate("register") },
                color = colorResource(R.color.icon_antw_yellow),
                fontSize = 16.sp,
                style = defaultTextStyle
            )
        }
        Spacer(Modifier.height(16.dp))
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "Forgot your password? ",
                modifier = Modifier.clickable { },
                color = colorResource(R.color.white),
                fontSize = 16.sp,
                style = defaultTextStyle
            )
            // Only this highlighted part opens the dialog, by setting the shared flag that the
            // block after the Column checks.
            Text(
                text = "Reset your password",
                modifier = Modifier.clickable { showResetDialog = true },
                color = colorResource(R.color.icon_antw_yellow),
                fontSize = 16.sp,
                style = defaultTextStyle
            )
        }
        Spacer(Modifier.height(16.dp))
    }
    // The dialog is composed only while the flag is true. Clearing the flag removes it from
    // composition, and its typed email stays in resetEmail for the next opening.
    if (showResetDialog) {
        // Only an empty string is rejected, so " " or any non-email text is sent to the view model
        // as is. On rejection the dialog stays open and shows resetMessage.
        CustomBottomSheetDialog(
            onDismiss = { showResetDialog = false },
            onResetPassword = {
                if (resetEmail.isNotEmpty()) {
                    Log.e("LoginScreen TAG", "LoginScreen: " + resetEmail)
                    // The result arrives later through the callback, which shows a toast. A null
                    // failure message falls back to the fixed text.
                    authViewModel.resetPassword(resetEmail) { success, message ->
                        if (success) {
                            Toast.makeText(
                                context,
                                "Password reset email sent",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                context,
                                message ?: "Password reset failed",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    // The dialog closes as soon as the request is made, without waiting for the
                    // callback, so the result toast appears after it has gone.
                    showResetDialog = false
                } else {
                    // resetMessage is set here but never cleared in this screen, so the text stays
                    // until the composable leaves composition.
                    resetMessage = "Please enter a valid email"
                }
            },
            resetEmail = resetEmail,
            onResetEmailChange = { resetEmail = it },
            resetMessage = resetMessage
        )
    }
}

@Preview
@Composable
fun LoginScreenPreview() {
    // The preview gets the view model from the preview's owner through viewModel(), together with
    // a fresh NavController, so the screen renders without real navigation.
    val model: AuthViewModel = viewModel()
    val navController: NavController = rememberNavController()
    LoginScreen(authViewModel = model, navController = navController)
}
