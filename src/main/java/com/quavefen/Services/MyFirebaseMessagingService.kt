/*
 * Keeps the signed-in user's Firebase Cloud Messaging token in the Realtime Database under users,
 * then the user id, then fcm_token, and rewrites it whenever Firebase issues a new token. With no
 * signed-in user the token is not stored, and any exception while issuing the write is swallowed.
 */
package com.quavefen.Services

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        yeniTokenKaydet(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        //bildirim gelince ekstra bişi yapılmayacak.
    }

    private fun yeniTokenKaydet(yeniToken: String) {
        try {
            if( FirebaseAuth.getInstance().currentUser != null ) {
                FirebaseDatabase.getInstance().reference.child("users").
                child(FirebaseAuth.getInstance().currentUser!!.uid).child("fcm_token").setValue(yeniToken)
            }
        } catch (ex: Exception) { }
    }
}
