/*
 * Hands out one shared download pool, created on the first call to getDownloadPool. The pool
 * wrapper builds its ThreadPoolExecutor on the first execute and builds a new one if the old one
 * was shut down, so callers never manage its lifecycle. At most three tasks run at a time; the
 * rest wait in an unbounded queue. cancel can only drop tasks that are still waiting.
 */
package com.ralsavan.country.seller.framework.executor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Background thread pools by kind of work. The download pool runs file preparation and transfers
 * (for example copying picked pictures into the cache before an upload).
 */
public class ThreadManager {

    private static ThreadPoolProxy downloadPool;

    private ThreadManager() {
    }

    /**
     * Synchronized so that two threads asking at the same moment get the same pool instead of
     * making two.
     */
    public static synchronized ThreadPoolProxy getDownloadPool() {
        if (downloadPool == null) {
            // Three core threads and three at most, with 5000 ms keep-alive for idle threads
            // beyond the core.
            downloadPool = new ThreadPoolProxy(3, 3, 5000L);
        }
        return downloadPool;
    }

    /**
     * A pool created on first use; tasks queue without limit.
     */
    public static class ThreadPoolProxy {
        private ThreadPoolExecutor pool;
        private final int corePoolSize;
        private final int maximumPoolSize;
        private final long keepAliveTime;

        private ThreadPoolProxy(int corePoolSize, int maximumPoolSize, long keepAliveTime) {
            this.corePoolSize = corePoolSize;
            this.maximumPoolSize = maximumPoolSize;
            this.keepAliveTime = keepAliveTime;
        }

        /**
         * Synchronized with cancel, so the pool is never replaced while a task is being removed. A
         * null task is ignored.
         */
        public synchronized void execute(Runnable run) {
            if (run == null) {
                return;
            }
            // Building the executor here instead of in the constructor means no threads exist
            // until the first task. A shut-down pool is replaced rather than rejecting the task.
            if (pool == null || pool.isShutdown()) {
                pool = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime,
                        TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
            }
            pool.execute(run);
        }

        public synchronized void cancel(Runnable run) {
            if (pool != null && !pool.isShutdown()) {
                // Removes the task only if it is still queued; a task already running keeps
                // running. Removal goes by equality, so the same Runnable object must be passed as
                // was given to execute.
                pool.getQueue().remove(run);
            }
        }
    }
}
