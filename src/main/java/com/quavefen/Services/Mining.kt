package com.quavefen.Services

object Mining {
    /**
     * The backend's address, the app's one setting for it: both Retrofit clients and the Volley
     * requests read it. It points at this machine unless the ripcoin.backend property names another.
     */
    var baseurl: String = System.getProperty("ripcoin.backend") ?: "http://127.0.0.1:8080"
}
