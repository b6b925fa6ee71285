/*
 * Holds a user profile record whose fields can all be changed.
 */
package com.quavefen.ripcoin.Activity.DataClass

/**
 * This is a plain class, so instances compare by reference, not by field values.
 */
class UserClass(var user_id: String,
                var email: String,
                var user_name: String,
                var level: Int = 0,
                var exp: Int = 0,
                var antc: Int = 0,
                var leader: String = "")
