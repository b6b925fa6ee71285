package com.quavefen.compose

import com.quavefen.antcoin.utis.UserObject

/** The Compose screens' name for the signed-in user's record that the Compose main screen reads. */
typealias UserObj = UserObject
