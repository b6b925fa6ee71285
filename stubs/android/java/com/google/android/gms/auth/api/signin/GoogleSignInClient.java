// Stand-in for Google Sign-In's GoogleSignInClient (play-services-auth cannot sign in here); stubs/
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    static final String EXTRA_ID = "googleSignInAccount.id", EXTRA_EMAIL = "googleSignInAccount.email",
            EXTRA_NAME = "googleSignInAccount.displayName";

    GoogleSignInClient() {}

    /** The picker's intent, already holding its answer: the account of GoogleSignIn.account (none if null). */
    public Intent getSignInIntent() {
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        GoogleSignInAccount a = GoogleSignIn.account;
        if (a != null) {
            intent.putExtra(EXTRA_ID, a.getId()).putExtra(EXTRA_EMAIL, a.getEmail()).putExtra(EXTRA_NAME, a.getDisplayName());
        }
        return intent;
    }

    public Task<Void> signOut() {
        GoogleSignIn.lastSignedIn = null;
        return Tasks.forResult(null);
    }
}
