/*
 * Subclass of FmtNotYetImplementedError that only forwards constructors: a no-argument form and a
 * message-with-varargs form, both passed straight to the superclass. Unlike the other Formatted
 * classes here, it offers no constructor taking a cause.
 */
package de.zenteren.cs.osr.utils.exceptions;

import de.zenteren.cs.osr.utils.FmtNotYetImplementedError;

public class FormattedNotYetImplementedError
		extends FmtNotYetImplementedError
{
	private static final long serialVersionUID = -6495020862608442225L;
	
	// =========================================================================
	
	/**
	 * Constructs a new {@link FormattedNotYetImplementedError}.
	 */
	public FormattedNotYetImplementedError()
	{
		super();
	}
	
	/**
	 * Constructs a new {@link FormattedNotYetImplementedError}.
	 */
	public FormattedNotYetImplementedError(
			String message,
			Object... arguments)
	{
		super(message, arguments);
	}
	
	// =========================================================================
	
}
