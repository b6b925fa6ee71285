/*
 * Shows the registration form and reacts to AuthViewModel.authState. The three fields live in this
 * composable's state, and the button hands them to register. A LaunchedEffect keyed on the state
 * either opens MainComposeActivity or shows the error text. Validation, trimming and the backend
 * call all happen in the view model, not here.
 */
package com.quavefen.antcoin.ui.auth

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.quavefen.antcoin.MainComposeActivity
import com.quavefen.ripcoin.R

/**
 * Name, mail and password: AuthViewModel.register creates the account and registers the user with
 * the backend, then the main screen opens; a refusal shows its reason as a Toast.
 */
@Composable
fun RegisterScreen(navController: NavHostController, authViewModel: AuthViewModel) {
    // Null until the LiveData has a value. The view model sets one in its init, so a user who is
    // already signed in gets Authenticated on the first pass and leaves this screen at once.
    val authState by authViewModel.authState.observeAsState()
    val context = LocalContext.current
    // remember keeps the fields across recompositions only, not across a configuration change.
    var userName by remember { mutableStateOf("") }
    var email by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }

    // Keyed on authState, so the effect reruns on each new state value, not on each recomposition.
    LaunchedEffect(authState) {
        // Unauthenticated and the initial null fall to else. The Error branch casts explicitly
        // because a delegated local property gets no smart cast.
        when (authState) {
            is AuthState.Authenticated -> {
                // The hosting activity finishes so that Back doesn't return to the form. When the
                // context is not an Activity, only the start happens.
                context.startActivity(Intent(context, MainComposeActivity::class.java))
                (context as? Activity)?.finish()
            }

            is AuthState.Error -> Toast.makeText(
                context, (authState as AuthState.Error).error, Toast.LENGTH_SHORT
            ).show()

            else -> Unit
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.icon_antw_black))
            .padding(horizontal = 18.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.icon_antc),
            contentDescription = "Logo",
            modifier = Modifier.size(100.dp)
        )
        OutlinedTextField(
            value = userName,
            onValueChange = { userName = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("User Name") }
        )
        OutlinedTextField(
            value = email,
            onValueChange = { email = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Email") }
        )
        // The password is masked on screen but still passed unchanged to register.
        OutlinedTextField(
            value = password,
            onValueChange = { password = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Password") },
            visualTransformation = PasswordVisualTransformation()
        )
        Spacer(Modifier.height(16.dp))
        // The fields go to register raw; an empty field comes back as an Error state and so as a
        // Toast.
        Button(
            onClick = { authViewModel.register(userName, email, password) },
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp)
                .padding(horizontal = 12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.icon_antw_yellow),
                contentColor = Color.White
            ),
            shape = RoundedCornerShape(12.dp)
        ) {
            Text("Register")
        }
    }
}
