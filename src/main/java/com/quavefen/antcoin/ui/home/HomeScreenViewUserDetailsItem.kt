/*
 * Wraps the user details view for a lazy list, carrying the controller, the auth view model and
 * two MutableState holders. The view gets the caller's state holders, not snapshots of their
 * values.
 */
package com.quavefen.antcoin.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.quavefen.antcoin.ui.auth.AuthViewModel

internal class HomeScreenViewUserDetailsItem constructor(
    private val navController: NavHostController,
    private val userName: MutableState<String>,
    private val totalBalance: MutableState<Double>,
    private val authViewModel: AuthViewModel
) {
    @Composable
    operator fun invoke(
        item: LazyItemScope
    ) {
        // The item scope parameter is unused.
        UserDetailsView(navController, userName, totalBalance, authViewModel)

    }
}
