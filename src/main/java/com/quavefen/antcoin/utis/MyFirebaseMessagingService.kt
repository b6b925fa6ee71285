/*
 * Turns incoming push messages into local notifications and keeps the device's push token stored
 * for the signed-in user. onMessageReceived reads the "type" data field and sends "update" and
 * "mining" messages through showUpdateNotification or showNotification. Both go to notify, which
 * makes sure the channel exists and posts with a fixed id per type. onNewToken hands each new
 * token to yeniTokenKaydet, which writes it under the current user's database record.
 */
package com.quavefen.antcoin.utis

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.quavefen.ripcoin.R

class MyFirebaseMessagingService : FirebaseMessagingService() {
    val TAG = "MyFirebaseMessagingService TAG"

    /**
     * Only messages that carry a notification payload are shown. A data-only message just logs,
     * and an unknown or missing type shows nothing. Any exception is caught and logged, so a
     * malformed message cannot crash the service.
     */
    override fun onMessageReceived(p0: RemoteMessage) {
        try {
        // Bildirim nesnesi kontrolü
        if (p0.notification != null) {
            val context = applicationContext

            // Veri türünü al (güncelleme mi yoksa işlem mi)
            val type = p0.data["type"] // Burada serverdan gelen veride güncelleme mi işlem mi olduğunu belirtiyoruz.
            if (type != null) {
                Log.e(TAG, "onMessageReceived: $type")
            }
            when (type) {
                "update" -> {
                    // Güncelleme bildirimi
                    val title = p0.notification?.title ?: "Update"
                    // A null title or body in the payload falls back to these fixed English texts,
                    // so the notification is never blank.
                    val body = p0.notification?.body ?: "A new update is available!!"
                    Log.e(TAG, "Güncelleme bildirimi: $title - $body")
                    showUpdateNotification(context, title, body)
                }
                "mining" -> {
                    // Mining bildirimi
                    val title = p0.notification?.title ?: "Ant Network"
                    val body = p0.notification?.body ?: "Mining is over. Come and start again"
                    Log.e(TAG, "İşlem bildirimi: $title - $body")
                    showNotification(context, title, body)
                }
            }
        } else {
            // Bildirim eksik veya hatalı
            Log.e(TAG, "Boş bildirim geldi")
            }} catch (e : Exception){
                Log.e(TAG, "onMessageReceived: ${e.message}")
            }
    }

    override fun onNewToken(p0: String) {
        yeniTokenKaydet(p0)
    }

    /**
     * The token is written to users/<uid>/fcm_token. If no user is signed in, the token is not
     * saved anywhere and is not retried later. The write is asynchronous, and its outcome is only
     * logged.
     */
    private fun yeniTokenKaydet(yeniToken: String) {
        try {
            val auth = FirebaseAuth.getInstance().currentUser
            if (auth != null) {
                FirebaseDatabase.getInstance().reference
                    .child("users")
                    .child(auth.uid)
                    .child("fcm_token")
                    .setValue(yeniToken)
                    .addOnSuccessListener {
                        Log.d("FCM_TOKEN", "Token başarıyla kaydedildi")
                    }
                    .addOnFailureListener { e ->
                        Log.e("FCM_TOKEN", "Token kaydedilemedi", e)
                    }
            }
        } catch (e: Exception) {
            Log.e("FCM_TOKEN", "Beklenmedik hata oluştu", e)
        }
    }
}

/**
 * This uses id 1 on the "update" channel, so each update notice replaces the previous one.
 */
fun showUpdateNotification(context: Context, title: String, body: String) =
    notify(context, "update", "Updates", 1, title, body)

/**
 * This uses id 2 on the "mining" channel, kept separate from update notices.
 */
fun showNotification(context: Context, title: String, body: String) =
    notify(context, "mining", "Mining", 2, title, body)

/** Posts the message on its channel (created on first use from API 26); each type keeps one id, so a newer message replaces the older one. */
private fun notify(context: Context, channelId: String, channelName: String, id: Int, title: String, body: String) {
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Calling this again with an existing channel id does not create a duplicate channel.
        manager.createNotificationChannel(NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT))
    }
    val notification = NotificationCompat.Builder(context, channelId)
        .setSmallIcon(R.drawable.ic_ant_alt_yazi)
        .setContentTitle(title)
        .setContentText(body)
        .setAutoCancel(true)
        .build()
    manager.notify(id, notification)
}
