/*
 * Key function that ignores its item and always returns null.
 */
package com.quavefen.compose.ui.mining

object NullItemKey : (Any) -> Nothing? {
  override fun invoke(item: Any): Nothing? = null
}
