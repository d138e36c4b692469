package in.ac.lorretix.wiki.StringFormatter;

import java.util.HashMap;
import java.util.HashSet;

import org.apache.lucene.analysis.en.EnglishAnalyzer;

/**
 * Turns the text of a snippet into its stemmed words, English stop words
 * left out.
 */
public class StringProcessor
{
	/**
	 * Returns how often each stem occurs in the text. The text is cleaned as
	 * CandSnippets.computeQueryRelevance cleans it; stop words are left out and
	 * a word whose stem is empty stands for itself.
	 * @param text : String
	 * @return HashMap<String,Integer>
	 */
	public static HashMap<String, Integer> processText(String text)
	{
		HashMap<String, Integer> stemFreq = new HashMap<String, Integer>();
		PorterStemmer stemmer = new PorterStemmer();
		// Tabs and bold tags become spaces before other characters are stripped, so "<b>cars</b>"
		// yields "cars" and not "bcarsb"; digits and punctuation vanish.
		String[] words = text.toLowerCase()
				.replaceAll("\t|<b>|</b>", " ").replaceAll("[^a-zA-Z ]", "")
				.split(" ");

		for (String word : words)
		{
			// Runs of spaces and words made only of digits leave empty entries. Stop words are
			// matched before stemming.
			if (word.isEmpty() || EnglishAnalyzer.ENGLISH_STOP_WORDS_SET.contains(word))
				continue;
			String stem = stemmer.stripAffixes(word);
			if (stem.isEmpty())
				stem = word;
			stemFreq.merge(stem, 1, Integer::sum);
		}
		return stemFreq;
	}

	/**
	 * Returns the stems of the text's words other than stop words
	 * @param text : String
	 * @return HashSet<String>
	 */
	public static HashSet<String> getStemWordsDiffStopWords(String text)
	{
		return new HashSet<String>(processText(text).keySet());
	}
}
