/*
 * Wraps a lambda as a LiveData Observer that passes every changed value straight to it. Because
 * equality and hashing delegate to the wrapped function, two wrappers around the same lambda count
 * as the same observer.
 */
package com.quavefen.antcoin.ui.withdraw

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class WithdrawObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
