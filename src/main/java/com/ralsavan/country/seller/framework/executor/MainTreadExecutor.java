package com.ralsavan.country.seller.framework.executor;

/**
 * <pre>
 * Desc 处理主线程所有任务
 * Desc MainTreadExecutor
 * </pre>
 * <br />
 * <li>frame
 * <br />
 */
public interface MainTreadExecutor {
    /**
     * Implementations run the command on the main thread.
     */
    void execute(Runnable command);
}
