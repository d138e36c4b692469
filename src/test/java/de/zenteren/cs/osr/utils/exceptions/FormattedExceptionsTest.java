/*
 * Checks that each formatted exception type fills its message from String.format-style
 * placeholders, that the cause-taking constructors keep the given cause, and that the wrapper
 * exception keeps both its plain message and its cause.
 */
package de.zenteren.cs.osr.utils.exceptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import de.zenteren.cs.osr.utils.ExceptionWrapper;

public class FormattedExceptionsTest
{
	@Test
	public void formatsTheMessageAndKeepsTheCause()
	{
		Exception cause = new Exception("cause");
		assertEquals("file a.txt not found", new FormattedFileNotFoundException("file %s not found", "a.txt").getMessage());
		assertEquals("step 3 missing", new FormattedNotYetImplementedError("step %d missing", 3).getMessage());
		// The three cause-taking types share one format and arguments, so each must give "x=1 of
		// y" from %d=1 and %s="y".
		Throwable[] caused = {
				new FormattedRuntimeException(cause, "x=%d of %s", 1, "y"),
				new FormattedIllegalArgumentException(cause, "x=%d of %s", 1, "y"),
				new FormattedInternalLogicError(cause, "x=%d of %s", 1, "y") };
		for (Throwable t : caused)
		{
			assertEquals("x=1 of y", t.getMessage());
			// assertSame demands the very cause object, not just an equal one.
			assertSame(cause, t.getCause());
		}
		ExceptionWrapper wrapper = new ExceptionWrapper("wrapped", cause);
		assertEquals("wrapped", wrapper.getMessage());
		assertSame(cause, wrapper.getCause());
	}
}
