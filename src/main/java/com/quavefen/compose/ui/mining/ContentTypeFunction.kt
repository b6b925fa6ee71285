/*
 * Maps a list position to the content type its lambda gives that item.
 */
package com.quavefen.compose.ui.mining

class ContentTypeFunction(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? = contentType(items[index])
}
