// Stand-in for Google Sign-In (play-services-auth cannot sign in here): signs in the account set below; stubs/
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The client's sign-in intent carries {@link #account}; whoever answers the launched activity-for-result
 * (a test, the start command) returns that intent as the result, and getSignedInAccountFromIntent reads it.
 */
public final class GoogleSignIn {
    /** Stand-in hook: the Google account that the sign-in intent picks (null: the user cancels). */
    public static GoogleSignInAccount account = new GoogleSignInAccount("100000000000000000001", "demo.user@gmail.com", "Demo User");
    static GoogleSignInAccount lastSignedIn;

    private GoogleSignIn() {}

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) { return lastSignedIn; }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(GoogleSignInClient.EXTRA_EMAIL);
        if (email == null) return Tasks.forException(new ApiException(new Status(12501, "Sign in cancelled")));
        lastSignedIn = new GoogleSignInAccount(data.getStringExtra(GoogleSignInClient.EXTRA_ID), email,
                data.getStringExtra(GoogleSignInClient.EXTRA_NAME));
        return Tasks.forResult(lastSignedIn);
    }
}
