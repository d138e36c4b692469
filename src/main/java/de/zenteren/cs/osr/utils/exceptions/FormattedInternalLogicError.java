package de.zenteren.cs.osr.utils.exceptions;

import de.zenteren.cs.osr.utils.FmtInternalLogicError;

/**
 * Every constructor forwards unchanged to FmtInternalLogicError. Pass a cause first, before the
 * message. Otherwise overload resolution treats it as one of the varargs format arguments.
 */
public class FormattedInternalLogicError
		extends FmtInternalLogicError
{
	private static final long serialVersionUID = -6495020862608442225L;
	
	// =========================================================================
	
	/**
	 * Constructs a new {@link FormattedInternalLogicError}.
	 */
	public FormattedInternalLogicError()
	{
		super();
	}
	
	/**
	 * Constructs a new {@link FormattedInternalLogicError}.
	 */
	public FormattedInternalLogicError(
			String message,
			Object... arguments)
	{
		super(message, arguments);
	}
	
	/**
	 * Constructs a new {@link FormattedInternalLogicError}.
	 */
	public FormattedInternalLogicError(
			Throwable cause,
			String message,
			Object... arguments)
	{
		super(cause, message, arguments);
	}
	
	/**
	 * Constructs a new {@link FormattedInternalLogicError}.
	 */
	public FormattedInternalLogicError(Throwable cause)
	{
		super(cause);
	}
	
	// =========================================================================
	
}
