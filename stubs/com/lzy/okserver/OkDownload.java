/*
 * Stand-in for OkServer's OkDownload (see com.lzy.okgo.OkGo): the download tasks by tag, the
 * folder they save into and the thread pool they run on.
 */
package com.lzy.okserver;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.download.DownloadTask;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class OkDownload {

    private static final OkDownload INSTANCE = new OkDownload();

    private final Map<String, DownloadTask> taskMap = new ConcurrentHashMap<>();
    private final ThreadPoolExecutor threadPool = new ThreadPoolExecutor(3, 3, 60, TimeUnit.SECONDS,
            new PriorityBlockingQueue<Runnable>());
    /**
     * In this stub the folder stays null until setFolder is called, while OkDownload starts with a
     * download folder on external storage.
     */
    private String folder;

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    public static DownloadTask request(String tag, GetRequest request) {
        return new DownloadTask(tag, request);
    }

    /**
     * The task of a download that stopped, to start it again.
     */
    public static DownloadTask restore(Progress progress) {
        DownloadTask task = INSTANCE.getTask(progress.tag);
        return task != null ? task : request(progress.tag, OkGo.get(progress.url)).fileName(progress.fileName).save();
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public String getFolder() {
        return folder;
    }

    public ThreadPoolExecutor getThreadPool() {
        return threadPool;
    }

    public boolean hasTask(String tag) {
        return tag != null && taskMap.containsKey(tag);
    }

    public DownloadTask getTask(String tag) {
        return tag == null ? null : taskMap.get(tag);
    }

    public void addTask(DownloadTask task) {
        taskMap.put(task.progress.tag, task);
    }

    public void removeTask(String tag) {
        taskMap.remove(tag);
    }
}
