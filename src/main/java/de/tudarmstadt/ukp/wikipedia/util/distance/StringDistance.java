/*
 * Contract for a measure that maps two strings to a double distance value.
 */
package de.tudarmstadt.ukp.wikipedia.util.distance;

public interface StringDistance
{
	
	// =========================================================================
	// Methods
	
	public double distance(String a, String b);
    
    // =========================================================================
}
