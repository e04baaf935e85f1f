package unnamed;

/** Starts the builders that the helpers append names and paths to. */
public class StringBuilders {
    public static StringBuilder startWith(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder concat(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
