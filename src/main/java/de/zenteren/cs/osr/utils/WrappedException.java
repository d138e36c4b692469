package de.zenteren.cs.osr.utils;

/**
 * A runtime exception that wraps another exception as its cause.
 */
public class WrappedException
		extends RuntimeException
{
	/**
	 * Unchecked, so a checked cause can travel through methods that declare no throws.
	 */
	private static final long serialVersionUID = 1L;
	
	// =========================================================================
	
	/**
	 * Constructs a new {@link WrappedException}.
	 */
	public WrappedException(String message, Throwable cause)
	{
		super(message, cause);
	}
	
	// =========================================================================
	
}
