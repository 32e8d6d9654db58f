package lib;

/**
 * The result of ProgramUtil.tryParseInt: its success state and the value parsed.
 * Always check for the success state before attempting to use the value.
 *
 */
public class TryParseIntResult {
	
	/**Whether the String was parsed as an Int*/
	private final boolean success;
	
	/**The value parsed, or null if the parse failed*/
	private final Integer value;
	
	/**
	 * Creates a result of a parse.
	 * 
	 * @param success Whether the String was parsed as an Int.
	 * @param value The value parsed, or null if the parse failed.
	 */
	public TryParseIntResult(boolean success, Integer value) {
		// Nothing ties the two fields together. Callers must pass null as value whenever success
		// is false, as tryParseInt's failure result shows.
		this.success= success;
		this.value= value;
	}
	
	/**
	 * Returns the success state of the parse.
	 * 
	 * @return true if the String was parsed as an Int, false otherwise.
	 */
	public boolean isSuccess() {
		return success;
	}
	
	/**
	 * Returns the value parsed.
	 * 
	 * @return The value parsed, or null if the parse failed.
	 */
	public Integer getValue() {
		// This is null after a failed parse, so unboxing it to int then throws
		// NullPointerException.
		return value;
	}
}
