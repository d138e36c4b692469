package in.ac.lorretix.wiki.StringFormatter;

/**
 * Porter stemmer for single words, computed by Lucene's Snowball
 * implementation of the Porter algorithm.
 */
public class PorterStemmer
{
	/**
	 * One instance holds the word being stemmed, so calls on the same PorterStemmer must not
	 * overlap.
	 */
	private final org.tartarus.snowball.ext.PorterStemmer stemmer = new org.tartarus.snowball.ext.PorterStemmer();

	/**
	 * Returns the Porter stem of the lower-cased word
	 * @param word : String
	 * @return String
	 */
	public String stripAffixes(String word)
	{
		stemmer.setCurrent(word.toLowerCase());
		stemmer.stem();
		return stemmer.getCurrent();
	}
}
