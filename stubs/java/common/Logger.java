// Stand-in (compile only) for a minified Mobile Ads SDK internal logger; only PairHolder, which nothing calls, uses it.
package common;

public class Logger {
    public static void info(String message) {
    }

    public static void debug(String message) {
    }

    public static void warn(String message) {
    }

    public static void error(String message, Throwable t) {
    }
}
