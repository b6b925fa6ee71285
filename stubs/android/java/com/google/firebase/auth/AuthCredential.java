// Stand-in for Firebase Auth's AuthCredential (not served on Maven Central): carries a Google ID token; stubs/
package com.google.firebase.auth;

public class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) { this.idToken = idToken; }

    public String getProvider() { return GoogleAuthProvider.PROVIDER_ID; }
}
