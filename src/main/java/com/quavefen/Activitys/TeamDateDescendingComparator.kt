/*
 * Orders TeamClass items by date_time, newest first, by swapping the compared arguments.
 */
package com.quavefen.Activitys

import com.quavefen.ripcoin.Activity.DataClass.TeamClass

// Kendi Comparator sınıflarımızı tanımlıyoruz
class TeamDateDescendingComparator :  Comparator<TeamClass> {
   override  fun compare(a:TeamClass, b:TeamClass) = compareValues(b.date_time,a.date_time)
}
