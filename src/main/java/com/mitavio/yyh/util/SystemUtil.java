package com.mitavio.yyh.util;

import android.os.Build;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;

public class SystemUtil {

    /**
     * Model of the phone, e.g. "Pixel 6".
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * Android version, e.g. "14".
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * The first IPv4 address of the device that is not a loopback one, or "" when there is none.
     */
    public static String getIP() {
        try {
            // The interfaces come in the order the system lists them, so with Wi-Fi and mobile
            // both up, which address comes back is not fixed.
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            if (interfaces == null) {
                return "";
            }
            for (NetworkInterface ni : Collections.list(interfaces)) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // A device that has only IPv6 addresses gives "".
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        // This is the device's own address on its network, not the address the
                        // server sees.
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }
}
