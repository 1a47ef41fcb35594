/*
 * Stand-in for Glide's RequestBuilder (obfuscated as c.c.a.k): `F` the model (a URL as String or
 * Uri) and `L` whether it is set, `a(int)` the placeholder. `a(ImageView)` shows the placeholder
 * and then the image; `a(target)` hands the bitmap to the target. Images are read and decoded on a
 * background thread and delivered on the main thread; one that cannot be read leaves the
 * placeholder. Setting glide.host (e.g. http://localhost:8089) replaces the scheme, host and port
 * of http(s) image URLs.
 */
package c.c.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public class k {

    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    private static final Map<ImageView, k> REQUESTS = new WeakHashMap<>();

    public Object F;
    public boolean L;
    private int placeholder;

    public k a(int placeholderRes) {
        placeholder = placeholderRes;
        return this;
    }

    public void a(ImageView view) {
        // A later request for the same view replaces this one, so the older bitmap is dropped, but
        // its load is not cancelled as Glide would cancel it.
        REQUESTS.put(view, this);
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        load(bitmap -> {
            if (REQUESTS.get(view) == this) {
                view.setImageBitmap(bitmap);
            }
        });
    }

    public void a(c.c.a.g.a.f_2 target) {
        load(bitmap -> target.a(bitmap, null));
    }

    /**
     * Nothing is cached or resized to the view here, unlike Glide: every load fetches and decodes
     * the full image again.
     */
    private void load(Consumer<Bitmap> deliver) {
        if (!L || F == null || F.toString().isEmpty()) {
            return;
        }
        String model = F.toString();
        String host = System.getProperty("glide.host");
        LOADER.execute(() -> {
            try {
                URL url = new URL(model);
                if (host != null && !host.isEmpty() && url.getProtocol().startsWith("http")) {
                    url = new URL(host.replaceAll("/+$", "") + url.getFile());
                }
                URLConnection connection = url.openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                try (InputStream in = connection.getInputStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) {
                        new Handler(Looper.getMainLooper()).post(() -> deliver.accept(bitmap));
                    }
                }
            } catch (Exception e) {
                // Not readable: the placeholder stays.
            }
        });
    }
}
