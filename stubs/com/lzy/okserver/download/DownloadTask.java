/*
 * Stand-in for OkServer's DownloadTask (see com.lzy.okgo.OkGo): downloads one url into the
 * OkDownload folder on its thread pool, higher priority first, and tells its listeners on the
 * main thread.
 */
package com.lzy.okserver.download;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask implements Runnable, Comparable<DownloadTask> {

    public final Progress progress = new Progress();

    private final GetRequest request;
    /** One listener per tag: registering another with the same tag replaces it. */
    private final Map<Object, DownloadListener> listeners = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DownloadTask(String tag, GetRequest request) {
        this.request = request;
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.folder = OkDownload.getInstance().getFolder();
    }

    public DownloadTask priority(int priority) {
        progress.priority = priority;
        return this;
    }

    public DownloadTask fileName(String fileName) {
        progress.fileName = fileName;
        return this;
    }

    public DownloadTask extra2(Serializable extra2) {
        progress.extra2 = extra2;
        return this;
    }

    /**
     * Keeps the task in OkDownload under its tag.
     */
    public DownloadTask save() {
        OkDownload.getInstance().addTask(this);
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        listeners.put(listener.tag, listener);
        return this;
    }

    /**
     * This stub starts a task that was never saved, while OkServer's DownloadTask throws
     * IllegalStateException when start comes before save.
     */
    public synchronized void start() {
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            return;
        }
        progress.status = Progress.WAITING;
        progress.exception = null;
        OkDownload.getInstance().getThreadPool().execute(this);
    }

    /**
     * Drops the task, and its file when asked; the listeners hear onRemove once.
     */
    public void remove(boolean isDeleteFile) {
        OkDownload.getInstance().removeTask(progress.tag);
        if (isDeleteFile && progress.filePath != null) {
            new File(progress.filePath).delete();
        }
        final List<DownloadListener> removed = new ArrayList<>(listeners.values());
        listeners.clear();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener listener : removed) {
                    listener.onRemove(progress);
                }
            }
        });
    }

    @Override
    public void run() {
        progress.status = Progress.LOADING;
        progress.fraction = 0;
        progress.currentSize = 0;
        post(EVENT_START, null);
        File file = new File(progress.folder, progress.fileName);
        progress.filePath = file.getAbsolutePath();
        try (Response response = request.execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + progress.url);
            }
            progress.totalSize = body.contentLength();
            // This stub always writes the file from its first byte and replaces any partial file,
            // while OkServer's DownloadTask resumes a partial download with a Range request.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    progress.currentSize += read;
                    if (progress.totalSize > 0) {
                        progress.fraction = (float) progress.currentSize / progress.totalSize;
                    }
                    post(EVENT_PROGRESS, null);
                }
            }
            progress.fraction = 1;
            progress.status = Progress.FINISH;
            post(EVENT_PROGRESS, null);
            post(EVENT_FINISH, file);
        } catch (Exception e) {
            progress.status = Progress.ERROR;
            progress.exception = e;
            post(EVENT_ERROR, null);
        }
    }

    @Override
    public int compareTo(DownloadTask other) {
        return other.progress.priority - progress.priority;
    }

    private static final int EVENT_START = 0;
    private static final int EVENT_PROGRESS = 1;
    private static final int EVENT_ERROR = 2;
    private static final int EVENT_FINISH = 3;

    private void post(final int event, final File file) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener listener : listeners.values()) {
                    if (event == EVENT_START) {
                        listener.onStart(progress);
                    } else if (event == EVENT_PROGRESS) {
                        listener.onProgress(progress);
                    } else if (event == EVENT_ERROR) {
                        listener.onError(progress);
                    } else {
                        listener.onFinish(file, progress);
                    }
                }
            }
        });
    }
}
