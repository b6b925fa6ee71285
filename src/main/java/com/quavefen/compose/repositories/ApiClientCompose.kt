package com.quavefen.compose.repositories

import com.quavefen.repositories.AntCoinApiClient

/** The Compose screens' name for the app's one Retrofit client (the base URL is Mining.baseurl). */
typealias ApiClientCompose = AntCoinApiClient
