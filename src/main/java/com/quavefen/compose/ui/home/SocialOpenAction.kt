/*
 * Click action that passes the social item's photoURL and the stored context to openUrl each time
 * it is invoked.
 */
package com.quavefen.compose.ui.home

import android.content.Context
import com.quavefen.Adapters.SocialAdapter
import com.quavefen.antcoin.ui.home.openUrl

internal class SocialOpenAction(
    private val context: Context,
    private val socialItem: SocialAdapter.SocialData
) : () -> Unit {
    override fun invoke() {
        openUrl(context, socialItem.photoURL)
    }
}
