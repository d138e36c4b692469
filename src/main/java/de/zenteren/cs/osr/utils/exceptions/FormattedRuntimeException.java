package de.zenteren.cs.osr.utils.exceptions;

import de.zenteren.cs.osr.utils.FmtRuntimeException;

/**
 * Every constructor forwards unchanged to FmtRuntimeException. A cause must come before the
 * message. In any later position it is taken as a format argument.
 */
public class FormattedRuntimeException
extends FmtRuntimeException
{
	private static final long serialVersionUID = 647896008546620823L;
	
	// =========================================================================
	
	/**
	 * Constructs a new {@link FormattedRuntimeException}.
	 */
	public FormattedRuntimeException()
	{
		super();
	}
	
	/**
	 * Constructs a new {@link FormattedRuntimeException}.
	 */
	public FormattedRuntimeException(
			String message,
			Object... arguments)
	{
		super(message, arguments);
	}
	
	/**
	 * Constructs a new {@link FormattedRuntimeException}.
	 */
	public FormattedRuntimeException(
			Throwable cause,
			String message,
			Object... arguments)
	{
		super(cause, message, arguments);
	}
		
	/**
	 * Constructs a new {@link FormattedRuntimeException}.
	 */
	public FormattedRuntimeException(Throwable cause)
	{
		super(cause);
	}
	
	// =========================================================================
	
}
