/*
 * Singleton no-op action usable wherever a () -> Unit handler is required.
 */
package com.quavefen.compose.ui.home

internal object NewsItemEmptyAction : () -> Unit {
    override fun invoke() {}
}
