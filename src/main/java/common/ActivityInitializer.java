package common;

/**
 * Called by the entry screens once their content is set. Nothing needs initialising yet.
 */
public class ActivityInitializer {

    public static void initialize() {
    }
}
