// Stand-in for Firebase Auth's AuthResult (not served on Maven Central); stubs/
package com.google.firebase.auth;

public class AuthResult {
    private final FirebaseUser user;
    private final AdditionalUserInfo info;

    AuthResult(FirebaseUser user, boolean isNewUser) {
        this.user = user;
        this.info = new AdditionalUserInfo(isNewUser);
    }

    public FirebaseUser getUser() { return user; }
    public AdditionalUserInfo getAdditionalUserInfo() { return info; }
}
