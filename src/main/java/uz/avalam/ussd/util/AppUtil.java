/*
 * Gathers static helpers; the only state is one MobileDto held in a public static field, reached
 * directly or through its accessors without synchronization. Blank checks treat null and
 * whitespace-only text alike, which getUniqueId uses to return an empty string when no Android ID
 * exists.
 */
package uz.avalam.ussd.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import uz.avalam.ussd.dto.MobileDto;

public class AppUtil {
    public static MobileDto mobileDto;

    public static boolean isEmpty(String str) {
        if (str == null || str.trim().isEmpty())
            return true;
        return false;
    }

    public static MobileDto getMobileDto() {
        return mobileDto;
    }

    public static void setMobileDto(MobileDto mobileDto) {
        AppUtil.mobileDto = mobileDto;
    }

    public static boolean internetIsEnabled(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    @SuppressLint("HardwareIds")
    public static String getUniqueId(Context context) {
        String uid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (isEmpty(uid)) {
            uid = "";
        }
        return uid;
    }

    // Splits a message on '|'
    public static String[] messageParser1(String message) {
        // The pipe is escaped since split takes a regex; trailing empty fields are dropped, so
        // "a|b||" yields two items.
        return message.split("\\|");
    }

    // Splits a message on '$'
    public static String[] messageParser2(String message) {
        // Escaped because an unescaped '$' is a regex end anchor.
        return message.split("\\$");
    }

}
