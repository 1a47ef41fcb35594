/*
 * Stand-in for Cloud Firestore's FirebaseFirestore (obfuscated as c.g.c.g.q): one in-memory document
 * store per process. Each operation runs at once under the store's lock and returns a task that is
 * already complete; live listeners hear of changes on the main thread. Setting `firestore.seed`
 * names a JSON file ({"collection path": {"doc id": {fields}}}) that a new store loads.
 * Test hooks: reset() drops the store; failWith(message) fails every operation until failWith(null).
 */
package c.g.c.g;

import android.os.Handler;
import android.os.Looper;

import c.g.a.a.k.D;
import c.g.c.g.b.Query;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

public class q {

    private static q instance;
    private static volatile String failure;

    /** Collection path, then document id, then the document's fields (never changed in place). */
    private final Map<String, Map<String, Map<String, Object>>> collections = new HashMap<>();
    private final List<Watch> watches = new ArrayList<>();
    private boolean changed;

    public static synchronized q b() {
        if (instance == null) {
            instance = new q();
            instance.seed(System.getProperty("firestore.seed"));
        }
        return instance;
    }

    /** Test hook: drops the store (and any simulated failure); the next b() makes a fresh one. */
    public static synchronized void reset() {
        instance = null;
        failure = null;
    }

    /** Test hook: every following operation fails with this message; null ends it. */
    public static void failWith(String message) {
        failure = message;
    }

    public CollectionReference a(String path) {
        // The path is not checked here, where Firestore throws IllegalArgumentException for a path
        // with an even number of segments.
        return new CollectionReference(path, this);
    }

    /** Runs the function as a transaction; its updates are applied together when it returns. */
    public c.g.a.a.k.h<Object> a(N.a_2 function) {
        // The function runs once, straight away, under the store's lock; Firestore runs it on a
        // background thread and may run it again when the documents it read change meanwhile.
        return run(() -> {
            N transaction = new N(this);
            Object result = function.a(transaction);
            transaction.commit();
            return result;
        });
    }

    /** Runs one operation under the lock and returns its completed task; a write tells the listeners. */
    synchronized <T> D<T> run(Callable<T> operation) {
        // Each task here is already complete when returned, where Firestore tasks complete later,
        // once the backend or the local cache answers.
        D<T> task = new D<>();
        if (failure != null) {
            task.setException(new r(failure));
            return task;
        }
        try {
            T result = operation.call();
            if (changed) {
                changed = false;
                for (Watch watch : watches) {
                    deliver(watch);
                }
            }
            task.setResult(result);
        } catch (Exception e) {
            task.setException(e);
        }
        return task;
    }

    Map<String, Object> read(String collection, String id) {
        Map<String, Map<String, Object>> documents = collections.get(collection);
        return documents == null ? null : documents.get(id);
    }

    /** Stores the fields as the document, or deletes it when they are null. */
    void write(String collection, String id, Map<String, Object> fields) {
        changed = true;
        if (fields != null) {
            collections.computeIfAbsent(collection, path -> new TreeMap<>()).put(id, fields);
        } else if (collections.containsKey(collection)) {
            collections.get(collection).remove(id);
        }
    }

    void update(String collection, String id, String field, Object value) throws r {
        Map<String, Object> fields = read(collection, id);
        if (fields == null) {
            throw new r("No document to update: " + collection + "/" + id);
        }
        fields = new HashMap<>(fields);
        fields.put(field, Documents.normalize(value));
        write(collection, id, fields);
    }

    G query(Query core) {
        List<j> documents = new ArrayList<>();
        Map<String, Map<String, Object>> all = collections.get(core.path);
        if (all != null) {
            for (Map.Entry<String, Map<String, Object>> document : core.apply(all)) {
                documents.add(new j(document.getKey(), document.getValue()));
            }
        }
        return new G(documents);
    }

    /** Listens to what the supplier computes: delivers it now and again after each change. */
    synchronized y watch(Supplier<Object> snapshot, k listener) {
        Watch watch = new Watch(snapshot, listener);
        if (failure != null) {
            r error = new r(failure);
            new Handler(Looper.getMainLooper()).post(() -> listener.a(null, error));
        } else {
            watches.add(watch);
            deliver(watch);
        }
        return new c.g.c.g.b.K(() -> {
            synchronized (q.this) {
                watch.active = false;
                watches.remove(watch);
            }
        });
    }

    private void deliver(Watch watch) {
        Object value = watch.snapshot.get();
        if (!value.equals(watch.last)) {
            watch.last = value;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (watch.active) {
                    watch.listener.a(value, null);
                }
            });
        }
    }

    private void seed(String file) {
        if (file == null) {
            return;
        }
        try {
            JSONObject root = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            for (Iterator<String> paths = root.keys(); paths.hasNext(); ) {
                String path = paths.next();
                JSONObject documents = root.getJSONObject(path);
                for (Iterator<String> ids = documents.keys(); ids.hasNext(); ) {
                    String id = ids.next();
                    JSONObject json = documents.getJSONObject(id);
                    Map<String, Object> fields = new HashMap<>();
                    for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        fields.put(key, json.isNull(key) ? null : Documents.normalize(json.get(key)));
                    }
                    write(path, id, fields);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot load firestore.seed " + file, e);
        }
    }

    private static final class Watch {
        final Supplier<Object> snapshot;
        final k listener;
        Object last;
        volatile boolean active = true;

        Watch(Supplier<Object> snapshot, k listener) {
            this.snapshot = snapshot;
            this.listener = listener;
        }
    }
}
