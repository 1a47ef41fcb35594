/*
 * Stand-in for Firebase Auth's FirebaseAuth (not obfuscated; members obfuscated). Signs a user in
 * from a credential's JWT-style token (header.payload.signature, base64url; the JSON payload gives
 * sub = uid, email, name, picture), keeps the signed-in user in memory and tells auth-state
 * listeners on the main thread when they are added and whenever the user changes.
 */
package com.google.firebase.auth;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import c.g.a.a.k.D;
import c.g.a.a.k.h;
import c.g.c.c.Credential;
import c.g.c.c.c_2;
import c.g.c.c.o;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {

    /** Auth-state listener. */
    public interface a_2 {
        void a(FirebaseAuth auth);
    }

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final List<a_2> listeners = new CopyOnWriteArrayList<>();
    private volatile o user;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Test hook: nobody signed in and no listeners. */
    public static void reset() {
        INSTANCE.user = null;
        INSTANCE.listeners.clear();
    }

    /** The signed-in user, or null. */
    public o b() {
        return user;
    }

    /** Signs out. */
    public void c() {
        setUser(null);
    }

    public void a(a_2 listener) {
        listeners.add(listener);
        post(listener);
    }

    public void b(a_2 listener) {
        listeners.remove(listener);
    }

    /** Signs in with the credential's token; a malformed token fails the task and signs nobody in. */
    public h<c_2> a(Credential credential) {
        D<c_2> task = new D<>();
        // The token is read locally and its signature is never checked; Firebase Auth sends the
        // credential to its server, which verifies it.
        o signedIn = parse(credential.token);
        if (signedIn == null) {
            // A plain IllegalArgumentException here; Firebase Auth reports a malformed credential
            // as FirebaseAuthInvalidCredentialsException.
            task.setException(new IllegalArgumentException(
                    "The supplied auth credential is malformed."));
        } else {
            setUser(signedIn);
            task.setResult(new c_2(signedIn));
        }
        return task;
    }

    private void setUser(o newUser) {
        o old = user;
        user = newUser;
        if (old != newUser) {
            for (a_2 listener : listeners) {
                post(listener);
            }
        }
    }

    private void post(a_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listeners.contains(listener)) {
                listener.a(this);
            }
        });
    }

    private static o parse(String token) {
        try {
            String[] parts = token.split("\\.", -1);
            if (parts.length != 3) {
                return null;
            }
            JSONObject claims = new JSONObject(
                    new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            String uid = claims.optString("sub");
            if (uid.isEmpty()) {
                return null;
            }
            String picture = claims.optString("picture", null);
            return new o(uid, claims.optString("name", null), claims.optString("email", null),
                    picture == null ? null : Uri.parse(picture));
        } catch (Exception e) {
            return null;
        }
    }
}
