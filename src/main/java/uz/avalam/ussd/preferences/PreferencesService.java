/*
 * Static accessors for six string settings kept in one private SharedPreferences file named by
 * PREF: interface language, company, phone number, secret key, Telegram channel and developer
 * contact. Each getter reads its key with a fixed default and the matching setter writes that same
 * key, so both must use identical key strings.
 */
package uz.avalam.ussd.preferences;

import android.content.Context;

public class PreferencesService {

    /**
     * Every method opens this same file, so changing the name leaves previously stored values
     * unread.
     */
    private static final String PREF = "uz.orangesoft.ussd";

    public static String getAppLanguage(Context context) {
        // Reads "ru" until setAppLanguage has stored a value.
        return context.getSharedPreferences(PREF, Context.MODE_PRIVATE).getString("userLanguage", "ru");
    }

    public static void setAppLanguage(Context context, String language) {
        // apply() updates the in-memory preferences at once and writes to disk asynchronously
        // without reporting failure, so a getter called right after sees the new value.
        context.getSharedPreferences(PREF, Context.MODE_PRIVATE).edit()
                .putString("userLanguage", language)
                .apply();
    }

    public static String getCompany(Context context) {
        // Reads "mobiuz" when no company has been stored.
        return context.getSharedPreferences(PREF, Context.MODE_PRIVATE).getString("company", "mobiuz");
    }

    public static void setCompany(Context context, String company) {
        context.getSharedPreferences(PREF, Context.MODE_PRIVATE).edit()
                .putString("company", company)
                .apply();
    }

    public static String getPhoneNumber(Context context) {
        // An unset number reads as an empty string, which looks the same as a stored empty string.
        return context.getSharedPreferences(PREF, Context.MODE_PRIVATE).getString("phoneNumber", "");
    }

    public static void setPhoneNumber(Context context, String phoneNumber) {
        context.getSharedPreferences(PREF, Context.MODE_PRIVATE).edit()
                .putString("phoneNumber", phoneNumber)
                .apply();
    }

    public static String getSecretKey(Context context) {
        return context.getSharedPreferences(PREF, Context.MODE_PRIVATE).getString("secretKey", "");
    }

    public static void setSecretKey(Context context, String secretKey) {
        context.getSharedPreferences(PREF, Context.MODE_PRIVATE).edit()
                .putString("secretKey", secretKey)
                .apply();
    }

    public static String getTelegramChannel(Context context) {
        return context.getSharedPreferences(PREF, Context.MODE_PRIVATE).getString("telegramChannel", "");
    }

    public static void setTelegramChannel(Context context, String telegramChannel) {
        context.getSharedPreferences(PREF, Context.MODE_PRIVATE).edit()
                .putString("telegramChannel", telegramChannel)
                .apply();
    }

    public static String getDevContact(Context context) {
        return context.getSharedPreferences(PREF, Context.MODE_PRIVATE).getString("devContact", "");
    }

    public static void setDevContact(Context context, String devContact) {
        context.getSharedPreferences(PREF, Context.MODE_PRIVATE).edit()
                .putString("devContact", devContact)
                .apply();
    }
}
