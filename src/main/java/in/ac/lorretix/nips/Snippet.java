package in.ac.lorretix.nips;

import java.util.HashMap;

/**
 * One search result: its id, url, title and text, with the stem frequencies
 * of its text and title and the largest of them
 */
public class Snippet
{
	String id;
	String url;
	String title;
	String text;
	HashMap<String, Integer> processedText;
	/**
	 * Largest value in processedText; stays 0 when no stem is counted.
	 */
	int maxFreq;
}
