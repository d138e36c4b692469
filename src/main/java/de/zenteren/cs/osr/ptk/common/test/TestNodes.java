/*
 * Holds two public int constants with adjacent negative values, named as node types.
 */
package de.zenteren.cs.osr.ptk.common.test;

public class TestNodes
{
	public static final int NT_SECTION = -65535;

	public static final int NT_URL = -65534;
}
