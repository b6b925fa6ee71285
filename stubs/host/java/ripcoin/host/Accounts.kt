/*
 * The host's part (stubs/): the backend replacement and the Realtime Database replacement stand for one
 * Firebase project, so the server knows each account that the app writes under users/<uid> (at sign-up
 * and at a first Google sign-in), with its user_name and email.
 */
package ripcoin.host

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import ripcoin.backend.BackendServer

object Accounts {
    /** Call again after the database is reset: its listeners go with it. */
    fun link(server: BackendServer) {
        FirebaseDatabase.getInstance().reference.child("users").addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                for (user in snapshot.children) {
                    val name = user.child("user_name").value as? String ?: continue // not yet the account's record
                    server.addAccount(user.key!!, name, user.child("email").value as? String ?: "")
                }
            }

            override fun onCancelled(error: DatabaseError) {}
        })
    }
}
