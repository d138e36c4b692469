package de.zenteren.cs.osr.utils;

/**
 * An error for what is not implemented yet whose message is formatted with {@link String#format}.
 */
public class FmtNotYetImplementedError
		extends Error
{
	/**
	 * Extends Error, so catch (Exception) blocks do not stop it.
	 */
	private static final long serialVersionUID = 1L;
	
	// =========================================================================
	
	/**
	 * Constructs a new {@link FmtNotYetImplementedError}.
	 */
	public FmtNotYetImplementedError()
	{
		super();
	}
	
	/**
	 * Constructs a new {@link FmtNotYetImplementedError}.
	 */
	public FmtNotYetImplementedError(
			String message,
			Object... arguments)
	{
		// The message is a format string even with no arguments: write a literal percent sign as
		// %%.
		super(String.format(message, arguments));
	}
	
	// =========================================================================
	
}
