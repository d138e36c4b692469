package de.zenteren.cs.osr.utils;

/**
 * An illegal argument exception whose message is formatted with {@link String#format}.
 */
public class FmtIllegalArgumentException
		extends IllegalArgumentException
{
	/**
	 * Keep fixed so serialized instances stay readable across builds.
	 */
	private static final long serialVersionUID = 1L;
	
	// =========================================================================
	
	/**
	 * Constructs a new {@link FmtIllegalArgumentException}.
	 */
	public FmtIllegalArgumentException()
	{
		super();
	}
	
	/**
	 * Constructs a new {@link FmtIllegalArgumentException}.
	 */
	public FmtIllegalArgumentException(
			String message,
			Object... arguments)
	{
		// The message is a format string even with no arguments: write a literal percent sign as
		// %%.
		super(String.format(message, arguments));
	}
	
	/**
	 * Constructs a new {@link FmtIllegalArgumentException}.
	 */
	public FmtIllegalArgumentException(
			Throwable cause,
			String message,
			Object... arguments)
	{
		// The cause is kept as given; only the message is formatted.
		super(String.format(message, arguments), cause);
	}
	
	/**
	 * Constructs a new {@link FmtIllegalArgumentException}.
	 */
	public FmtIllegalArgumentException(Throwable cause)
	{
		// With no message, Throwable takes the cause's toString() as the message.
		super(cause);
	}
	
	// =========================================================================
	
}
