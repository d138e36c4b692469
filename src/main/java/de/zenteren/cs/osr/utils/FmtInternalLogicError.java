package de.zenteren.cs.osr.utils;

/**
 * An error in the program's own logic whose message is formatted with {@link String#format}.
 */
public class FmtInternalLogicError
		extends Error
{
	/**
	 * Extends Error, so catch (Exception) blocks do not stop it.
	 */
	private static final long serialVersionUID = 1L;
	
	// =========================================================================
	
	/**
	 * Constructs a new {@link FmtInternalLogicError}.
	 */
	public FmtInternalLogicError()
	{
		super();
	}
	
	/**
	 * Constructs a new {@link FmtInternalLogicError}.
	 */
	public FmtInternalLogicError(
			String message,
			Object... arguments)
	{
		// The message is a format string even with no arguments: write a literal percent sign as
		// %%.
		super(String.format(message, arguments));
	}
	
	/**
	 * Constructs a new {@link FmtInternalLogicError}.
	 */
	public FmtInternalLogicError(
			Throwable cause,
			String message,
			Object... arguments)
	{
		// The cause is kept as given; only the message is formatted.
		super(String.format(message, arguments), cause);
	}
	
	/**
	 * Constructs a new {@link FmtInternalLogicError}.
	 */
	public FmtInternalLogicError(Throwable cause)
	{
		// With no message, Throwable takes the cause's toString() as the message.
		super(cause);
	}
	
	// =========================================================================
	
}
