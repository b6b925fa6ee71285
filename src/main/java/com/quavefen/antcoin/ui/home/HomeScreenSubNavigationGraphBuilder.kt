/*
 * Turns a controller and five view models into a plain function of type (NavGraphBuilder) -> Unit,
 * so that an object holding its dependencies can be passed wherever a NavHost expects a
 * graph-building lambda.
 */
package com.quavefen.antcoin.ui.home

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.quavefen.antcoin.ui.auth.AuthViewModel
import com.quavefen.antcoin.ui.explore.ExploreViewModel
import com.quavefen.antcoin.ui.stake.StakeViewModel
import com.quavefen.antcoin.ui.withdraw.WithdrawViewModel
import com.quavefen.compose.ui.home.HomeViewModel

// Graph builder passed to the sub-navigation NavHost; fills the graph with the captured controller and view models.
class HomeScreenSubNavigationGraphBuilder(
    private val navController: NavHostController,
    private val homeViewModel: HomeViewModel,
    private val authViewModel: AuthViewModel,
    private val exploreViewModel: ExploreViewModel,
    private val stakeViewModel: StakeViewModel,
    private val withdrawViewModel: WithdrawViewModel
) : (NavGraphBuilder) -> Unit {
    /**
     * Each call passes the host's builder, together with the dependencies captured at
     * construction, on to buildHomeScreenSubNavigationGraph. The same instances are reused every
     * time the graph is built.
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        return buildHomeScreenSubNavigationGraph(
            navController,
            homeViewModel, authViewModel, exploreViewModel, stakeViewModel, withdrawViewModel,
            navGraphBuilder
        )
    }
}
