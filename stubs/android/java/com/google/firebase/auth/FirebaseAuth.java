// Stand-in for Firebase Auth (not served on Maven Central): in-memory accounts; stubs/
package com.google.firebase.auth;

import android.util.Base64;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import org.json.JSONObject;

/** Accounts live in memory for the process; tasks complete at once, their listeners run on the main looper. */
public class FirebaseAuth {
    public interface AuthStateListener { void onAuthStateChanged(FirebaseAuth auth); }

    private static final String NO_USER = "There is no user record corresponding to this identifier. The user may have been deleted.";
    private static FirebaseAuth instance;
    private final Map<String, FirebaseUser> accounts = new HashMap<>(); // by lower-case mail
    private final Map<String, String> passwords = new HashMap<>();
    private FirebaseUser currentUser;
    /** Stand-in hook: the addresses that a password-reset mail went to, in order. */
    public final List<String> sentResetMails = new ArrayList<>();

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    /** Stand-in hook for tests: forgets every account and the signed-in user. */
    public static synchronized void reset() { instance = null; }

    public synchronized FirebaseUser getCurrentUser() { return currentUser; }

    public synchronized void signOut() { currentUser = null; }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        String mail = key(email);
        if (!mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            return fail("The email address is badly formatted.");
        if (accounts.containsKey(mail))
            return fail("The email address is already in use by another account.");
        if (password == null || password.length() < 6)
            return fail("The given password is invalid. [ Password should be at least 6 characters ]");
        passwords.put(mail, password);
        return signIn(mail, null);
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        String mail = key(email);
        if (!accounts.containsKey(mail))
            return fail(NO_USER);
        if (password == null || !password.equals(passwords.get(mail)))
            return fail("The password is invalid or the user does not have a password.");
        return signIn(mail, null);
    }

    /** A Google credential signs in the account named by its ID token's "email" claim, creating it on first use. */
    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        try {
            // The token's signature is never checked here; Firebase verifies a Google ID token
            // before it trusts its email claim.
            String payload = credential.idToken.split("\\.")[1];
            JSONObject claims = new JSONObject(new String(
                    Base64.decode(payload, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), StandardCharsets.UTF_8));
            String mail = key(claims.getString("email"));
            return signIn(mail, claims.optString("name", null));
        } catch (Exception e) {
            return fail("The supplied auth credential is malformed or has expired.");
        }
    }

    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        if (!accounts.containsKey(key(email)))
            return fail(NO_USER);
        sentResetMails.add(email);
        return Tasks.forResult(null);
    }

    private Task<AuthResult> signIn(String mail, String displayName) {
        FirebaseUser user = accounts.get(mail);
        boolean isNew = user == null;
        if (isNew) {
            // The uid comes from the lower-cased address, so one mail always gets the same uid,
            // while Firebase assigns each new account its own generated uid.
            String uid = UUID.nameUUIDFromBytes(mail.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
            user = new FirebaseUser(uid.substring(0, 28), mail, displayName);
            accounts.put(mail, user);
        }
        currentUser = user;
        return Tasks.forResult(new AuthResult(user, isNew));
    }

    private static String key(String email) { return email == null ? "" : email.trim().toLowerCase(Locale.ROOT); }

    /** Failures carry the real SDK's messages. */
    private static <T> Task<T> fail(String message) {
        // Every failure here is a plain FirebaseException, while Firebase Auth fails with its
        // subclasses, such as FirebaseAuthUserCollisionException, so an instanceof check on those
        // never matches here.
        return Tasks.forException(new FirebaseException(message));
    }
}
