/*
 * Orders TeamClass items by value, smallest first, through compareValues.
 */
package com.quavefen.Activitys

import com.quavefen.ripcoin.Activity.DataClass.TeamClass

class TeamValueComparator : Comparator<TeamClass> {
    override fun compare(a:TeamClass, b:TeamClass) = compareValues(a.value, b.value)
}
