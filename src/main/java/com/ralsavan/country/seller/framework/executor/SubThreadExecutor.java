package com.ralsavan.country.seller.framework.executor;

/**
 * <pre>
 * Desc 子线程执行器
 * Desc SubThreadExecutor
 * </pre>
 * <br />
 * <li>frame
 * <br />
 */
public interface SubThreadExecutor {

    /**
     * Implementations run the runnable away from the calling thread.
     */
    void run(Runnable runnable);
}
