package com.example.test.andlang.http;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One shared pool for background work (count-downs, uploads, pay calls). Threads are created as
 * needed and kept idle for a minute; they never keep the process alive.
 */
public class ExecutorServiceUtil {
    private static ExecutorServiceUtil instance;
    private final ExecutorService pool;

    private ExecutorServiceUtil() {
        final AtomicInteger count = new AtomicInteger();
        pool = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "lang-pool-" + count.incrementAndGet());
                t.setDaemon(true);
                return t;
            }
        });
    }

    public static synchronized ExecutorServiceUtil getInstence() {
        if (instance == null) {
            instance = new ExecutorServiceUtil();
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        if (runnable != null) {
            pool.execute(runnable);
        }
    }
}
