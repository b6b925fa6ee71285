package com.quavefen.antcoin

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.quavefen.antcoin.ui.auth.AuthViewModel
import com.quavefen.antcoin.ui.explore.ExploreViewModel
import com.quavefen.antcoin.ui.stake.StakeViewModel
import com.quavefen.antcoin.ui.theme.AntCoinTheme
import com.quavefen.antcoin.ui.withdraw.WithdrawViewModel
import com.quavefen.compose.ui.home.HomeViewModel
import com.quavefen.compose.ui.home.MiningViewModel

@Composable
fun MainComposeScreen(
    activityContext: Context,
    navHostController: NavHostController,
    homeViewModel: HomeViewModel,
    miningViewModel: MiningViewModel,
    authViewModel: AuthViewModel,
    exploreViewModel: ExploreViewModel,
    stakeViewModel: StakeViewModel,
    withdrawViewModel: WithdrawViewModel,
    showInterstitialAd: (onFinish: () -> Unit) -> Unit,
) {
    AntCoinTheme {
        // The bottom bar and the navigation host get the same controller, so both work on one back
        // stack.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            bottomBar = { BottomBarView(navHostController) }
        ) { innerPadding ->
            Box(modifier = Modifier.padding(innerPadding)) {
                BottomBarNavigation(
                    activityContext,
                    navHostController,
                    homeViewModel,
                    miningViewModel,
                    authViewModel,
                    exploreViewModel,
                    stakeViewModel,
                    withdrawViewModel,
                    showInterstitialAd
                )
            }
        }
    }
}

@Preview
@Composable
fun MainComposeScreenPreview() {
    val controller = rememberNavController()
    val homeViewModel = HomeViewModel()
    val miningViewModel = MiningViewModel()
    // Only this view model comes from viewModel() and is scoped to the preview's store owner; the
    // others are built directly, without remember, so each recomposition makes new instances.
    val authViewModel: AuthViewModel = viewModel()
    val context = LocalContext.current
    val exploreViewModel = ExploreViewModel()
    val stakeViewModel = StakeViewModel()
    val withdrawViewModel = WithdrawViewModel()
    // This stub ignores its onFinish argument, so in the preview any step waiting for the ad to
    // finish never continues.
    val showInterstitialAd: (onFinish: () -> Unit) -> Unit = remember { {} }
    MainComposeScreen(
        context,
        controller,
        homeViewModel,
        miningViewModel,
        authViewModel,
        exploreViewModel,
        stakeViewModel,
        withdrawViewModel,
        showInterstitialAd
    )
}
