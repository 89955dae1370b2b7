/*
 * Installs one process-wide handler for exceptions that no thread catches. After init, each
 * uncaught exception is logged, passed to every registered listener in the order they were added,
 * then offered to handleUncaughtException. A false result hands it to the handler that was the
 * default before init. A true result waits a second and ends the process. Listeners live in one
 * shared list, which the getter returns directly rather than as a copy.
 */
package com.ralsavan.country.seller.framework.exception;

import android.content.Context;
import android.os.SystemClock;

import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Desc 未捕获异常处理器
 * CrashHandler
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler{

    private Context mContext;

    private Thread.UncaughtExceptionHandler mDefaultUncaughtExceptionHandler;

    private List<OnCrachHandleListener> mHandleCrashListenerList = new ArrayList<>();

    private String LOG_TAG = CrashHandler.class.getSimpleName();
    protected LoggerUtils mLog = LoggerUtils.newInstance(LOG_TAG);


    private CrashHandler(){

    }


    /**
     * Saves the current default handler before replacing it, so crashes this class does not handle
     * still reach it; uncaughtException depends on this having run first.
     */
    public void init(Context context){
        this.mContext = context;

        mDefaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public static CrashHandler getInstance(){
        return CrashHandlerHolder.INSTANCE;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        LoggerUtils.d("CrashHandler caught the exception --> " + "thread id : " + t.getId(),
                " , thread name : " + t.getName() + "\n" + " exception message : " + e.getMessage());

        if(mHandleCrashListenerList != null){
            mLog.d("Crash handler listeners handle the exception too");
            Iterator<OnCrachHandleListener> iterator = mHandleCrashListenerList.iterator();
            while (iterator.hasNext()){
                iterator.next().handleCrashException(t, e);
            }
        }

        // The base handleUncaughtException always returns false, so unless a subclass overrides
        // it, every exception ends up with the saved default handler.
        if(!handleUncaughtException(t, e)){
            mLog.d("CrashHandler did't handle the exception and let default UncaughtExceptionHandler handle it.");
            //如果不处理, 交给系统处理
            mDefaultUncaughtExceptionHandler.uncaughtException(t, e);
        } else {
            mLog.d("CrashHandler handled the exception and application exit.");
            //主动退出App
            SystemClock.sleep(1000);
            mHandleCrashListenerList.clear();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }

    }


    public List<OnCrachHandleListener> getmHandleCrashListenerList() {
        return mHandleCrashListenerList;
    }

    /**
     * Adds rather than replaces, so each call registers one more listener, duplicates included.
     */
    public void setmHandleCrashListener(OnCrachHandleListener mHandleCrashListener) {
        this.mHandleCrashListenerList.add(mHandleCrashListener);
    }

    /**
     * 自己处理异常的逻辑
     * @param t 线程
     * @param e 异常
     * @return 是否有拦截异常关闭App
     */
    protected boolean handleUncaughtException(Thread t, Throwable e){
        return false;
    }

    /**
     * Holder idiom: the JVM creates INSTANCE once, when the first getInstance call loads this
     * nested class.
     */
    private static class CrashHandlerHolder {
        public static CrashHandler INSTANCE = new CrashHandler();
    }

    public interface OnCrachHandleListener{

        public void handleCrashException(Thread t, Throwable e);

    }
}
