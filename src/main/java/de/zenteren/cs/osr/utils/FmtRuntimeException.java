package de.zenteren.cs.osr.utils;

/**
 * A runtime exception whose message is formatted with {@link String#format}.
 */
public class FmtRuntimeException
		extends RuntimeException
{
	/**
	 * Unchecked, so callers need no throws clause.
	 */
	private static final long serialVersionUID = 1L;
	
	// =========================================================================
	
	/**
	 * Constructs a new {@link FmtRuntimeException}.
	 */
	public FmtRuntimeException()
	{
		super();
	}
	
	/**
	 * Constructs a new {@link FmtRuntimeException}.
	 */
	public FmtRuntimeException(
			String message,
			Object... arguments)
	{
		// The message is a format string even with no arguments: write a literal percent sign as
		// %%.
		super(String.format(message, arguments));
	}
	
	/**
	 * Constructs a new {@link FmtRuntimeException}.
	 */
	public FmtRuntimeException(
			Throwable cause,
			String message,
			Object... arguments)
	{
		// The cause is kept as given; only the message is formatted.
		super(String.format(message, arguments), cause);
	}
	
	/**
	 * Constructs a new {@link FmtRuntimeException}.
	 */
	public FmtRuntimeException(Throwable cause)
	{
		super(cause);
	}
	
	// =========================================================================
	
}
