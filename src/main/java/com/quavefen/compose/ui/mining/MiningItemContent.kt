/*
 * Draws one mining row for each lazy-list index by handing that item to MiningDataItem. The item
 * scope is not used.
 */
package com.quavefen.compose.ui.mining

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.quavefen.service.MiningApiService

class MiningItemContent(private val items: List<MiningApiService.MiningClass>) :
    @Composable (LazyItemScope, Int) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope, index: Int) {
    MiningDataItem(miningData = items[index])
  }
}
