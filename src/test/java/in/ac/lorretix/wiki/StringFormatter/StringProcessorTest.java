/*
 * Stemming "The <b>Jaguars</b> run; 2 jaguar cars\trunning" drops markup, digits, punctuation and
 * "the", splits at the tab, and merges Jaguars with jaguar and running with run.
 */
package in.ac.lorretix.wiki.StringFormatter;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import org.junit.Test;

public class StringProcessorTest
{
	@Test
	public void countsStemsWithoutMarkupDigitsOrStopWords()
	{
		HashMap<String, Integer> expected = new HashMap<String, Integer>();
		expected.put("jaguar", 2);
		expected.put("run", 2);
		expected.put("car", 1);
		assertEquals(expected, StringProcessor.processText("The <b>Jaguars</b> run; 2 jaguar cars\trunning"));
	}
}
