/*
 * Static fields, so the values last only as long as the process and every screen sees the same
 * ones.
 */
package utils;

/**
 * Values shared between screens: the chosen category id ("1"-"9"), the player's open count and the
 * search filter sent with every query.
 */
public class Constant {
    public static String category;
    public static int count;
    public static final String SEARCH_FILTER = "all";
}
