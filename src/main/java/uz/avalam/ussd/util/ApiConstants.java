/*
 * Holds the API base URL, ending in a slash, as an interface constant.
 */
package uz.avalam.ussd.util;

public interface ApiConstants {
    String API_URL="http://api.example/";
}
