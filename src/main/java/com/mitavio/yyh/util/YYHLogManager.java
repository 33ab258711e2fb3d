/*
 * Sets up log4j once per process to write to a text file on external storage and to logcat, and
 * hands out one shared Logger. getInst runs initLog on first use. initLog resolves the path
 * through getLogPath and deletes the file once it has grown past half the size limit. When it
 * creates a fresh file, it writes a device and app header into it before configuring log4j, taking
 * the header text from GetDeviceInfo.
 */
package com.mitavio.yyh.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import de.mindpipe.android.logging.log4j.LogConfigurator;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * 使用log4j打log
 *
 */
public class YYHLogManager {

    private static Logger logger; // 记录器
    /**
     * 2 MB, or 2,097,152 bytes, used as the appender's size limit and, halved, as the startup
     * deletion threshold.
     */
    private static int s_max_file_size = 1024 * 1024 * 2;  // 日志的最大大小

    public static String getLogPath() {
        File file = new File(Environment.getExternalStorageDirectory(), "YYHApp");
        if (!file.exists()) {
            file.mkdir();
        }
        return file + File.separator + "yyh_log.txt";
    }


    /**
     * 初始化记录器
     */

    public static Logger getInst(Class cls, Context context) {
        // Only the first call configures logging, and the Logger is named after that first
        // caller's class. Later calls get the same Logger whatever cls they pass.
        if (logger == null) {
            initLog(context);
            logger = Logger.getLogger(cls);
        }
        return logger;
    }


    private static void initLog(Context context) {
        // 初始化配置文件
        final LogConfigurator logConfigurator = new LogConfigurator();
        //设置日志文件名
        String logPath = getLogPath();
        File file = new File(logPath);
        // For example, a 1.5 MB file exceeds 1,048,576 bytes and is deleted, so the next step
        // recreates it empty.
        if (file.exists() && file.length() > (s_max_file_size / 2)) {
            file.delete();
        }
        if (!file.exists()) {
            try {
                file.createNewFile();
                // The header is written before configure so it sits at the start of the new file,
                // ahead of any log entries.
                WriteDeiviceInfo(context);
            } catch (IOException e) {
                e.printStackTrace();
                // On failure log4j is left unconfigured, though getInst still assigns the logger.
                return;
            }
        }
        logConfigurator.setFileName(file.getAbsolutePath());
        // 设置root日志输出级别 默认为DEBUG
        logConfigurator.setRootLevel(Level.DEBUG);
        // 设置日志输出级别
        logConfigurator.setLevel("org.apache", Level.INFO);
        // 设置 输出到日志文件的文字格式 默认 %d %-5p [%c{2}]-[%L] %m%n
        logConfigurator.setFilePattern("%d %-5p [%c{2}]-[%L] %m%n");
        // 设置输出到控制台文字格式 默认%m%n
        logConfigurator.setLogCatPattern("%m%n");
        // 设置总文件大小
        logConfigurator.setMaxFileSize(s_max_file_size);
        // 设置最大产生的文件个数
        logConfigurator.setMaxBackupSize(0);
        // 设置所有消息是否被立刻输出 默认为true
        logConfigurator.setImmediateFlush(true);
        // 是否本地控制台打印输出 默认为true ，生产环境时最好设为false
        logConfigurator.setUseLogCatAppender(true);
        // 是否输出到文件 默认为true
        logConfigurator.setUseFileAppender(true);
        // 是否重置根Logger 默认为true
        logConfigurator.setResetConfiguration(true);
        // 是否显示内部初始化日志 默认为false
        logConfigurator.setInternalDebugging(false);
        // log4j配置
        logConfigurator.configure();
    }

    private static void WriteDeiviceInfo(Context context) {
        File file = new File(getLogPath());
        String strInfo = GetDeviceInfo(context);
        try {
            // Mode "rw" writes from offset 0, and the file was just created empty, so the header
            // becomes its first bytes.
            RandomAccessFile writeInfo = new RandomAccessFile(file, "rw");
            writeInfo.write(strInfo.getBytes());
            writeInfo.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static String GetDeviceInfo(Context context) {
        StringBuilder deviceInfo = new StringBuilder();
        PackageManager pm = context.getPackageManager();
        PackageInfo pinfo = null;
        try {
            pinfo = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Without package info the version and package lines are left out, and the text then
        // starts with a line break.
        if (pinfo != null) {
            deviceInfo.append("Version : " + pinfo.versionName);
            deviceInfo.append("\nPackageName : " + pinfo.packageName);
        }
        deviceInfo.append("\nMODEL : " + Build.MODEL);
        deviceInfo.append("\nAndroidVersion : " + Build.VERSION.RELEASE);
        deviceInfo.append("\nBOARD : " + Build.BOARD);
        deviceInfo.append("\nBrand : " + Build.BRAND);
        deviceInfo.append("\nDevice : " + Build.DEVICE);
        deviceInfo.append("\nDisplay : " + Build.DISPLAY);
        deviceInfo.append("\nFingerPrint : " + Build.FINGERPRINT);
        deviceInfo.append("\nID : " + Build.ID);
        deviceInfo.append("\nProduct : " + Build.PRODUCT);
        deviceInfo.append("\nTags : " + Build.TAGS);
        deviceInfo.append("\nTime : " + Build.TIME);
        deviceInfo.append("\nType : " + Build.TYPE);
        deviceInfo.append("\nUser : " + Build.USER);
        return deviceInfo.toString();
    }
}
