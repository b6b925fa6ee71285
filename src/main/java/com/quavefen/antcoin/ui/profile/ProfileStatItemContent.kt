/*
 * Renders the stat at a given index as a ProfileStatCard inside a lazy list item.
 */
package com.quavefen.antcoin.ui.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ProfileStatItemContent(private val profileStats: List<ProfileStat>) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Throws on an out-of-range index, so the list's item count must match profileStats.size.
        val stat = profileStats[index]
        ProfileStatCard(
            title = stat.title,
            description = stat.description,
            value = stat.value
        )
    }
}
