/*
 * Persists ints, strings and doubles in one private SharedPreferences file. Doubles are stored as
 * their toString text, since the store has no double type, and getDouble parses that text back.
 * Writes use apply, so they return before the disk write finishes.
 */
package com.quavefen.Others

import android.content.Context
import android.content.SharedPreferences

class SharedPreferenceManager(context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("YourSharedPreferencesName", Context.MODE_PRIVATE)

    // Save a Double value
    fun saveDouble(key: String, value: Double) {
        sharedPreferences.edit().putString(key,value.toString()).apply()
    }

    fun saveInt(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    fun saveString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    fun getString(key: String, defaultValue: String): String {
        return sharedPreferences.getString(key, defaultValue) ?: defaultValue
    }

    // Retrieve a Double value
    fun getDouble(key: String, defaultValue: Double): Double {
        return try {
            // A missing key yields the default, and stored text that fails to parse as a double
            // also yields the default through the catch.
            sharedPreferences.getString(key,null)?.toDouble() ?: defaultValue
        } catch (e: NumberFormatException) {
            defaultValue
        }
    }

}
