// Stand-in for Firebase Auth's GoogleAuthProvider (not served on Maven Central); stubs/
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    /** The ID token names the account (see FirebaseAuth.signInWithCredential); the access token is unused. */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
