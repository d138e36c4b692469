package de.zenteren.cs.osr.utils;

import java.io.FileNotFoundException;

/**
 * A file not found exception whose message is formatted with {@link String#format}.
 */
public class FmtFileNotFoundException
		extends FileNotFoundException
{
	/**
	 * Keep fixed so serialized instances stay readable across builds.
	 */
	private static final long serialVersionUID = 1L;
	
	// =========================================================================
	
	/**
	 * Constructs a new {@link FmtFileNotFoundException}.
	 */
	public FmtFileNotFoundException()
	{
		super();
	}
	
	/**
	 * Constructs a new {@link FmtFileNotFoundException}.
	 */
	public FmtFileNotFoundException(
			String message,
			Object... arguments)
	{
		// The message is a format string even with no arguments, so a literal percent sign must be
		// written as %%; a missing argument throws from this constructor.
		super(String.format(message, arguments));
	}
	
	// =========================================================================
	
}
