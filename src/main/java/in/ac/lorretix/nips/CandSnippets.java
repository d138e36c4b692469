/*
 * Holds the candidate snippets for one query and turns them into the two inputs of the greedy
 * selector: a query-relevance vector and a symmetric snippet-to-snippet similarity matrix, both
 * indexed by position in ids, whose entries must be keys of snippetIdToSnippet. computeSimMat
 * first rebuilds idfValues from the static table InputOutput.wordInDocFreq, which must already
 * hold every word of every snippet's processedText. Each compute method both returns its array and
 * stores it in a field.
 */
package in.ac.lorretix.nips;

import gnu.trove.map.hash.TObjectIntHashMap;

import in.ac.lorretix.diversify.UnionIntersection;
import in.ac.lorretix.wiki.StringFormatter.PorterStemmer;
import in.ac.lorretix.wiki.StringFormatter.StringProcessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Class that contains candidate snippets The constructor takes in the qyery
 * name, hashmap of snippet id to snippet, array of snippet ids and hashmap of
 * snippet ids to their index
 */
public class CandSnippets
{
	String query;
	HashMap<String, Snippet> snippetIdToSnippet;
	ArrayList<String> ids;
	TObjectIntHashMap<String> idsToIndex;
    /**
     * Word to log(1 + N/df) weight; null until computeSimMat runs, so textSimilarityModified fails
     * if called earlier.
     */
    HashMap<String, Double> idfValues;


	// Query-Relevance and Q-r Vector
	float[] queryRelVec;
	float[][] s2sSimMat;
        

	/**
	 * Constructor
	 * @param query : String
	 * @param snippetIdToSnippet : HashMap<String,Snippet>
	 * @param ids : ArrayList<String>
	 * @param idsToIndex : TObjectIntHashMap<String>
	 */
	public CandSnippets(String query,
			HashMap<String, Snippet> snippetIdToSnippet, ArrayList<String> ids,
			TObjectIntHashMap<String> idsToIndex)
	{
		this.query = query;
		this.snippetIdToSnippet = snippetIdToSnippet;
		this.ids = ids;
		this.idsToIndex = idsToIndex;
	}

	/**
	 * Method that computes query relevance for each candidate snippet
         * @return 
	 */
	public float[] computeQueryRelevance()
	{
		float[] rQueryRel = new float[ids.size()];
		queryRelVec = new float[ids.size()];
		// Query words are joined by underscores, e.g. "apple_pie" gives two words.
		String[] queryWords = query.toLowerCase().split("_");                
                PorterStemmer stemmer = new PorterStemmer();
                
                String []stemQueryWords = new String[queryWords.length];
                for(int i = 0; i < queryWords.length; i++)
                {
                    String temp = stemmer.stripAffixes(queryWords[i]);
                    // Falls back to the unstemmed word when stemming yields an empty string.
                    if(temp.equals("") || temp==null)
                        stemQueryWords[i]=queryWords[i];
                    else
                        stemQueryWords[i]=temp;
                }

		for (int k = 0; k < ids.size(); k++)
		{
			String snippet = snippetIdToSnippet.get(ids.get(k)).title + " "
					+ snippetIdToSnippet.get(ids.get(k)).text;
			// Tabs and bold tags become spaces, every non-letter except space is dropped and runs
			// of spaces collapse, so the split gives single words; a snippet with no letters
			// yields one empty word.
			String[] snippetWords = snippet.toLowerCase()
					.replaceAll("\t|<b>|</b>", " ").replaceAll("[^a-zA-Z ]", "")
					.replaceAll("  *", " ").trim().split(" ");
                        
                        String []stemSnippetWords = new String[snippetWords.length];
                        for(int i = 0; i < snippetWords.length; i++)
                        {
                            String temp = stemmer.stripAffixes(snippetWords[i]);
                            if(temp.equals("") || temp==null)
                                stemSnippetWords[i]=snippetWords[i];
                            else
                                stemSnippetWords[i]=temp;
                        }

			int countMatchedStrings = 0;
			for (int i = 0; i < stemQueryWords.length; i++)
			{
				for (int j = 0; j < stemSnippetWords.length; j++)
				{
					if (stemQueryWords[i].equals(stemSnippetWords[j]))
						countMatchedStrings++;
				}
			}
			// Every matching pair counts, so repeats on either side add up; e.g. 3 matches with 8
			// snippet words and 2 query words give 3 / (8 + 2) = 0.3. The denominator is at least
			// 2 because split always returns one element or more.
			rQueryRel[k] = (float)countMatchedStrings
					/ (stemSnippetWords.length + stemQueryWords.length);
			queryRelVec[k] = rQueryRel[k];
		}
		return rQueryRel;
	}

	/**
	 * Method to compute similarity matrix of all candidate snippets
         * @return 
	 */
	public float[][] computeSimMat()
	{
            // Recreated on each call so the weights reflect the current document-frequency table.
            idfValues = new HashMap<String, Double>();
            computeIdfs();
		float[][] simMat = new float[ids.size()][ids.size()];
		for (int i = 0; i < ids.size(); i++)
		{
			// The diagonal is set to 1 without scoring; only pairs j < i are computed and
			// mirrored, giving n(n-1)/2 similarity calls.
			simMat[i][i] = 1.0f;
			for (int j = 0; j < i; j++)
			{
				simMat[i][j] = simMat[j][i] = textSimilarityModified(
						snippetIdToSnippet.get(ids.get(i)),
						snippetIdToSnippet.get(ids.get(j)));
			}
		}
		s2sSimMat = simMat;
		return simMat;
	}
        
        private void computeIdfs() 
         {
		for (String key : InputOutput.wordInDocFreq.keySet()) 
                {
                    // N is the snippet count; e.g. 20 snippets and a word found in 4 give log(1 +
                    // 20/4) = log 6 ≈ 1.79. The float cast keeps the division from truncating.
                    float val = 1.0f + (float) snippetIdToSnippet.size()/ InputOutput.wordInDocFreq.get(key);
		    idfValues.put(key,Math.log(val));
		} 
         }    

	/**
	 * Returns the similarity between two snippets
	 * [Method1]
         * @param snippet
         * @param snippet2
         * @return 
	 */
	public float textSimilarity(Snippet snippet, Snippet snippet2)
	{
		float sim = 0.0f;

		String string = snippet.text + " " + snippet.title;
		String string2 = snippet2.text + " " + snippet2.title;
		StringProcessor.processText(string);
		StringProcessor.processText(string2);
		
		HashSet<String> set1 = StringProcessor.getStemWordsDiffStopWords(string);
		HashSet<String> set2 = StringProcessor.getStemWordsDiffStopWords(string2);
		HashSet<String> intersection = UnionIntersection.getIntersection(set1,
				set2);
		HashSet<String> union = UnionIntersection.getUnion(set1, set2);

		// Intersection size by inclusion-exclusion: sets of 4 and 5 words with a union of 7 share
		// 2, so sim = 2/7 ≈ 0.29. An empty union leaves sim at 0.
		int intersectionSize = set1.size() + set2.size() - union.size();

		if (union.size() != 0)
		{
			sim = (float) intersectionSize / union.size();
			if (sim > 1)
				System.out.println("sim > 1");
		}

		return sim;
	}

	/**
	 * This methods creates a hash list of strings from the input hash map
	 * [Method2]
         * @param snippet
         * @return 
	 */
	private static HashSet<String> createHashSet(HashMap<String, Integer> snippet)
	{
		HashSet<String> set = new HashSet<String>();

		for (String key : snippet.keySet())
		{
			set.add(key);
		}
		return set;
	}

	/**
         * @param snippet
         * @param snippet2
         * @return 
	 */
	public float textSimilarityModified(Snippet snippet, Snippet snippet2)
	{
		float sim = 0.0f;
		float simIValue = 0.0f;
		float simAValue = 0.0f;
		float simBValue = 0.0f;		

		HashMap<String, Integer> processedText1 = snippet.processedText;
		HashMap<String, Integer> processedText2 = snippet2.processedText;
		HashSet<String> set1 = createHashSet(processedText1);
		HashSet<String> set2 = createHashSet(processedText2);

		// Common elements of set1 and set2
		HashSet<String> intersection = UnionIntersection.getIntersection(set1,
				set2);
		// Each shared word adds its count divided by maxFreq in both snippets, summed, times its
		// idf; e.g. counts 2 of max 4 and 1 of max 1 with idf 1.5 give (0.5 + 1.0) × 1.5 = 2.25.
		for (String id : intersection)
		{
			simIValue += (((float)processedText1.get(id) / snippet.maxFreq)+((float)processedText2.get(id) / snippet2.maxFreq)) * idfValues.get(id);			
		}

		// Each word of a snippet adds count/maxFreq times idf, and the square root of that sum
		// becomes the snippet's factor in the denominator.
		for (String id : set1)
		{
			float val = (float)(((float) processedText1.get(id)/snippet.maxFreq) * idfValues.get(id));
			simAValue += val;
		}
		simAValue = (float)Math.sqrt(simAValue);

		for (String id : set2)
		{
			float val = (float)(((float) processedText2.get(id)/snippet2.maxFreq) * idfValues.get(id));
			simBValue += val;
		}
		simBValue = (float)Math.sqrt(simBValue);

		// Stays zero when either snippet has no weighted words, avoiding division by zero.
		if (simAValue * simBValue != 0)
			sim = simIValue / (simAValue * simBValue);
		
		return sim;

	}
}
