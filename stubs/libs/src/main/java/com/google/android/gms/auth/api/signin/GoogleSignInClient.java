// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth: the served 20.x needs the Play services 18 line, and sign-in needs the Play services app): no sign-in succeeds here by itself.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Starts Google sign-in; there is no account picker here, so no result comes back from it. */
public class GoogleSignInClient {
    /** The action of the sign-in screen that Play services would show. */
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN);
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }

    public Task<Void> revokeAccess() {
        return Tasks.forResult(null);
    }
}
