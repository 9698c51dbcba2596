package com.example.test.andlang.cockroach;

import com.example.test.andlang.util.LogUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Crash and caught-exception log: each entry goes to the log and, once a folder is set, to a
 * dated file in it.
 */
public class CrashLog {
    private static File logDir;

    public static void setLogDir(File dir) {
        logDir = dir;
    }

    public static void saveCrash(Thread thread, Throwable e) {
        write("crash", "thread:" + thread.getName(), e);
    }

    /**
     * Reports a caught exception with a description and where it came from.
     */
    public static void postExcForOther(Exception e, String info, String tag) {
        write(tag, info, e);
    }

    /**
     * Reports a caught exception; isCrash marks it as fatal.
     */
    public static void postBuglyException(boolean isCrash, Exception e, String info) {
        write(isCrash ? "crash" : "exception", info, e);
    }

    private static synchronized void write(String tag, String info, Throwable e) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        pw.println(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date())
                + " [" + tag + "] " + info);
        if (e != null) {
            e.printStackTrace(pw);
        }
        pw.flush();
        String text = sw.toString();
        LogUtil.e("CrashLog", text);
        if (logDir == null) {
            return;
        }
        if (!logDir.exists() && !logDir.mkdirs()) {
            return;
        }
        String name = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()) + ".log";
        FileWriter writer = null;
        try {
            writer = new FileWriter(new File(logDir, name), true);
            writer.write(text);
        } catch (Exception ex) {
            LogUtil.e("CrashLog", "write failed: " + ex);
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
