package common;

/**
 * The two crypto keys BaseApplication reads from native-lib at start.
 */
public class AppConfig {
    public static String cryptoKey;
    public static String cryptoKey2;
}
