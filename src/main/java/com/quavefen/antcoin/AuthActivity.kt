/*
 * Hosts the sign-in flow. The activity creates one AuthViewModel scoped to itself and passes that
 * same instance through a navigation graph to the splash, login and register screens. The splash
 * screen waits two seconds and then reads the view model's auth state once. If the user is
 * authenticated, it starts MainComposeActivity and finishes this activity; otherwise it navigates
 * to the login route. Login and register get the shared navController and view model so they can
 * move between routes and work on the same auth state.
 */
package com.quavefen.antcoin

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import com.quavefen.antcoin.ui.auth.AuthViewModel
import com.quavefen.antcoin.ui.theme.AntCoinTheme
import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.quavefen.antcoin.ui.auth.AuthState
import com.quavefen.antcoin.ui.auth.LoginScreen
import com.quavefen.antcoin.ui.auth.RegisterScreen
import com.quavefen.antcoin.ui.theme.defaultTextStyle
import com.quavefen.ripcoin.R

class AuthActivity : ComponentActivity() {
    val TAG = "AuthActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // viewModels() creates the instance lazily on first access and ties it to this activity,
        // so it survives configuration changes and every route below gets the same object.
        val authViewModel: AuthViewModel by viewModels()
        setContent {
            AntCoinTheme {
                Scaffold(modifier = Modifier.fillMaxSize(), content = {
                    AppNavigation(
                        Modifier.padding(it),
                        authViewModel
                    )
                })
            }
        }
    }
}

@Composable
fun AppNavigation(modifier: Modifier, authViewModel: AuthViewModel) {
    //viewModel zaten composable parametresi olarak geldi


    val navController = rememberNavController()
    // The route strings declared here must match the ones passed to navigate(), such as "login" in
    // SplashScreen; an unknown route makes navigate throw.
    NavHost(
        navController = navController,
        startDestination = "splash", // başlangıç ekranı
    ) {
        composable("splash") {


            SplashScreen(navController, authViewModel)
        }
        composable("login") {
            LoginScreen(authViewModel = authViewModel,navController)
        }
        composable("register") {
            RegisterScreen(navController, authViewModel)
        }

    }
}

@Composable
fun SplashScreen(navController: NavHostController, authViewModel: AuthViewModel) {

    val context = LocalContext.current
    val authState = authViewModel.authState.observeAsState()

    // The Unit key runs this block only once per entry into composition. If the splash leaves
    // composition during the delay, the coroutine is cancelled and no navigation happens.
    LaunchedEffect(Unit) {
        kotlinx.coroutines.delay(2000L)

        // The state is read after the delay, so it reflects whatever the view model posted during
        // those two seconds. A null value, meaning nothing has been posted yet, counts as not
        // authenticated and leads to login.
        if (authState.value is AuthState.Authenticated) {
            Log.e("SplashScreen","SplashScreen: giriş yapıldı")
            val intent = Intent(context, MainComposeActivity::class.java)
            context.startActivity(intent)
            (context as? Activity)?.finish()
        } else {
            Log.e("SplashScreen","SplashScreen: giris yapılmadı")
            // This pushes login on top of splash without popping it, so splash stays on the back
            // stack beneath login.
            navController.navigate("login")
        }
    }



    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.icon_antw_black)),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.icon_antc),
                contentDescription = "App Logo",
                modifier = Modifier.size(100.dp)
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = "Ant Network", // Uygulama adı
                color = Color.White,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                style = defaultTextStyle
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun CustomGreetingPreview() {
    // viewModel() gets the instance from the preview's ViewModelStoreOwner, because no
    // activity-scoped instance exists there.
    AppNavigation(modifier = Modifier, authViewModel = viewModel())
}
