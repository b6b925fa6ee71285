/*
 * Wraps one private SharedPreferences file with typed save and read pairs; each save commits
 * through apply, which writes to disk asynchronously. Doubles are stored as strings, because
 * SharedPreferences has no double type.
 */
package com.quavefen.antcoin.utis

import android.content.Context
import android.content.SharedPreferences

class SharedPreferenceManager(context: Context) {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("YourSharedPreferencesName", Context.MODE_PRIVATE)

    fun saveDouble(key: String, value: Double) {
        sharedPreferences.edit().putString(key, value.toString()).apply()
    }

    fun saveInt(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    fun saveString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    /**
     * A stored value that cannot be parsed, such as "abc", or a missing key gives back
     * defaultValue.
     */
    fun getDouble(key: String, defaultValue: Double): Double {
        val valueString = sharedPreferences.getString(key, defaultValue.toString())
        return valueString?.toDoubleOrNull() ?: defaultValue
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    fun getString(key: String, defaultValue: String): String {
        return sharedPreferences.getString(key, defaultValue) ?: defaultValue
    }
}
