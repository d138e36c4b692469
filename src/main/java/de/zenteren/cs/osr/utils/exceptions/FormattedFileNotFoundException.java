/*
 * Subclass of FmtFileNotFoundException that adds no fields or behavior: its two constructors
 * forward either nothing or a message with a varargs argument list straight to the matching
 * superclass constructor, which decides how they combine.
 */
package de.zenteren.cs.osr.utils.exceptions;

import de.zenteren.cs.osr.utils.FmtFileNotFoundException;

public class FormattedFileNotFoundException
		extends FmtFileNotFoundException
{
	private static final long serialVersionUID = -838535884389837008L;
	
	// =========================================================================
	
	/**
	 * Constructs a new {@link FormattedFileNotFoundException}.
	 */
	public FormattedFileNotFoundException()
	{
		super();
	}
	
	/**
	 * Constructs a new {@link FormattedFileNotFoundException}.
	 */
	public FormattedFileNotFoundException(String message, Object... arguments)
	{
		super(message, arguments);
	}
	
	// =========================================================================
	
}
