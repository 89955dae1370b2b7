/*
 * Runs tasks off the calling thread on one shared thread pool, reached through the lazily created
 * singleton that getInstance returns. The run method hands each non-null task to the pool and
 * returns at once, without waiting for it.
 */
package com.ralsavan.country.seller.framework.executor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * <pre>
 * Desc 子线程执行器实现，基于线程池
 * Desc SubThreadExecutorImp
 * </pre>
 * <br />
 * <li>frame
 * <br />
 */
public class SubThreadExecutorImp implements SubThreadExecutor{


    private static final int CORE_POOL_SIZE = 3;

    private static final int MAX_POOL_SIZE = 5;

    private static final int KEEP_ALIVE_TIME = 120;

    private static final TimeUnit TIME_UNIT = TimeUnit.SECONDS;

    /**
     * This queue is unbounded, so tasks wait in it instead of being rejected. ThreadPoolExecutor
     * only adds threads beyond the three core ones when its queue is full, which this queue never
     * is.
     */
    private static final BlockingQueue<Runnable> WORK_QUEUE = new LinkedBlockingQueue<>();


    private ThreadPoolExecutor threadPoolExecutor = null;

    private static SubThreadExecutorImp subThreadExecutorImp = null;

    private static Object obj = new Object();

    private SubThreadExecutorImp(){
        if(threadPoolExecutor == null){
            threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME, TIME_UNIT, WORK_QUEUE);
        }

    }

    public static SubThreadExecutorImp getInstance(){
        // Holding the lock for every call stops two threads that arrive together from each
        // building a separate pool.
        synchronized (obj) {
            //加锁创建单例
            if (subThreadExecutorImp == null) {
                subThreadExecutorImp = new SubThreadExecutorImp();
            }
        }
        return subThreadExecutorImp;
    }


    @Override
    public void run(Runnable runnable){
        // A null task is ignored here instead of being passed on to submit, which would throw.
        if(runnable != null) {
            threadPoolExecutor.submit(runnable);
        }
    }

}
