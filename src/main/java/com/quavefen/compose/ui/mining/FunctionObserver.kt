/*
 * Turns a Kotlin lambda into a LiveData Observer that passes each new value to it.
 */
package com.quavefen.compose.ui.mining

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (value: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
  override fun onChanged(value: Any?) {
    function(value)
  }

  override fun getFunctionDelegate(): Function<*> = function

  // Equal to any other function-backed observer wrapping the same function.
  override fun equals(other: Any?): Boolean {
    // Equality and hashing follow the wrapped lambda, so two wrappers around one lambda count as
    // the same observer.
    return other is Observer<*> && other is FunctionAdapter &&
        getFunctionDelegate() == other.getFunctionDelegate()
  }

  override fun hashCode(): Int {
    return getFunctionDelegate().hashCode()
  }
}
