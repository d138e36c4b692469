/*
 * Subclass of FmtIllegalArgumentException with no state of its own. Each of its four constructors
 * forwards its arguments unchanged to the superclass: none, a message with varargs arguments, a
 * cause plus message and arguments, or a cause alone. How the message and arguments become the
 * final text is left entirely to the superclass.
 */
package de.zenteren.cs.osr.utils.exceptions;

import de.zenteren.cs.osr.utils.FmtIllegalArgumentException;

public class FormattedIllegalArgumentException
		extends FmtIllegalArgumentException
{
	private static final long serialVersionUID = -3527691839598455338L;
	
	// =========================================================================
	
	/**
	 * Constructs a new {@link FormattedIllegalArgumentException}.
	 */
	public FormattedIllegalArgumentException()
	{
		super();
	}
	
	/**
	 * Constructs a new {@link FormattedIllegalArgumentException}.
	 */
	public FormattedIllegalArgumentException(
			String message,
			Object... arguments)
	{
		super(message, arguments);
	}
	
	/**
	 * Constructs a new {@link FormattedIllegalArgumentException}.
	 */
	public FormattedIllegalArgumentException(
			Throwable cause,
			String message,
			Object... arguments)
	{
		super(cause, message, arguments);
	}
	
	/**
	 * Constructs a new {@link FormattedIllegalArgumentException}.
	 */
	public FormattedIllegalArgumentException(Throwable cause)
	{
		super(cause);
	}
	
	// =========================================================================
	
}
