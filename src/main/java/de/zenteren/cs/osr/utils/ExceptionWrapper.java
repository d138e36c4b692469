/*
 * Exception taking a message and a causing Exception, both passed unchanged to the
 * WrappedException constructor; it adds no state.
 */
package de.zenteren.cs.osr.utils;

public class ExceptionWrapper
		extends WrappedException
{
	private static final long serialVersionUID = 1L;
	
	// =========================================================================
	
	public ExceptionWrapper(String message, Exception cause)
	{
		super(message, cause);
	}
	
	// =========================================================================
	
}
