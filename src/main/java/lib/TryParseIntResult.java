package lib;

/**
 * The result of <code>ProgramUtil.tryParseInt</code>: whether the parse succeeded and, if it did, the parsed value.
 *
 */
public class TryParseIntResult {

    private final boolean success;
    private final Integer value;

    /**
     * Keeps the outcome of a parse attempt.
     *
     * @param success true if the input was parsed
     * @param value the parsed integer, or null if the parse failed
     */
    public TryParseIntResult(boolean success, Integer value) {
        this.success = success;
        this.value = value;
    }

    /**
     * Tells whether the parse succeeded.
     *
     * @return true if the input was parsed as an integer
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * Returns the parsed integer.
     *
     * @return the parsed value, or null if the parse failed
     */
    public Integer getValue() {
        return value;
    }
}
