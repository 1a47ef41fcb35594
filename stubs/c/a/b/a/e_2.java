/*
 * Stand-in for Volley's DiskBasedCache (obfuscated as c.a.b.a.e_2): keeps response bodies as files
 * in a folder, one per request URL, with the time until which each stays fresh.
 */
package c.a.b.a;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class e_2 {

    private final File root;

    public e_2(File root) {
        this.root = root;
    }

    /** The entry stored for key, or null. */
    public synchronized Entry get(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            if (!in.readUTF().equals(key)) {
                return null;
            }
            long expires = in.readLong();
            byte[] data = new byte[in.readInt()];
            in.readFully(data);
            return new Entry(data, expires);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Entries here are only ever removed when a write fails, as nothing caps the folder's size;
     * Volley's DiskBasedCache prunes older entries to stay under its maximum cache size.
     */
    public synchronized void put(String key, Entry entry) {
        root.mkdirs();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file(key)))) {
            out.writeUTF(key);
            out.writeLong(entry.expires);
            out.writeInt(entry.data.length);
            out.write(entry.data);
        } catch (IOException e) {
            file(key).delete();
        }
    }

    private File file(String key) {
        return new File(root, Integer.toHexString(key.hashCode()));
    }

    /** A response body and the time (ms) until which it is fresh. */
    public static class Entry {
        public final byte[] data;
        public final long expires;

        public Entry(byte[] data, long expires) {
            this.data = data;
            this.expires = expires;
        }

        public boolean fresh() {
            return expires > System.currentTimeMillis();
        }
    }
}
