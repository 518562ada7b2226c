package com.e.bigworld.app.utils;

import android.content.Context;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/**
 * A small file cache in the app's cache dir, one file per key. A string entry starts with the
 * time it expires at (0 = never) on its own line.
 */
public class ACache {
    private static final Object LOCK = new Object();
    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    /**
     * Opens the cache on an io thread and hands it to the consumer on the main thread; the run is dropped when the view's lifecycle ends.
     */
    public static void rx(Context context, IView view, Consumer<ACache> consumer) {
        Observable.fromCallable(() -> get(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(consumer);
    }

    /**
     * On subscription, runs the consumer and then emits the cache. The caller picks the thread.
     */
    public static Observable<ACache> rx1(Context context, Consumer<ACache> consumer) {
        return Observable.fromCallable(() -> {
            ACache aCache = get(context);
            consumer.accept(aCache);
            return aCache;
        });
    }

    public void put(String key, String value) {
        put(key, value, 0);
    }

    /**
     * The entry expires saveTime seconds from now; 0 keeps it until cleared.
     */
    public void put(String key, String value, int saveTime) {
        long expiresAt = saveTime > 0 ? System.currentTimeMillis() + saveTime * 1000L : 0;
        write(key, (expiresAt + "\n" + value).getBytes(StandardCharsets.UTF_8));
    }

    public void put(String key, Serializable value) {
        synchronized (LOCK) {
            cacheDir.mkdirs();
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
                out.writeObject(value);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Null when the key is absent or its entry has expired (an expired entry is deleted).
     */
    public String getAsString(String key) {
        synchronized (LOCK) {
            File file = file(key);
            if (!file.exists()) {
                return null;
            }
            String content;
            try (FileInputStream in = new FileInputStream(file)) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, n);
                }
                content = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            int lineEnd = content.indexOf('\n');
            long expiresAt = Long.parseLong(content.substring(0, lineEnd));
            if (expiresAt != 0 && System.currentTimeMillis() > expiresAt) {
                file.delete();
                return null;
            }
            return content.substring(lineEnd + 1);
        }
    }

    /**
     * Removes every entry.
     */
    public void clear() {
        synchronized (LOCK) {
            File[] files = cacheDir.listFiles();
            if (files != null) {
                for (File f : files) {
                    f.delete();
                }
            }
        }
    }

    private void write(String key, byte[] bytes) {
        synchronized (LOCK) {
            cacheDir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(file(key))) {
                out.write(bytes);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private File file(String key) {
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }
}
