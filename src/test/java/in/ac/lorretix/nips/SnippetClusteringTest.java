/*
 * Tests the snippet pipeline at two levels. A full run of InputOutput.main on the example topics
 * and results must write a tab-separated file that gives every listed result exactly one subtopic
 * of its own topic. Unit tests check query relevance, the similarity matrix, the choice of
 * relevant yet diverse snippets and the clustering around them. They build candidates from literal
 * texts through the helper below, or override the computed scores with fixed numbers so that the
 * expected picks can be worked out by hand.
 */
package in.ac.lorretix.nips;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gnu.trove.map.hash.TObjectIntHashMap;

import in.ac.lorretix.wiki.StringFormatter.StringProcessor;

import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

public class SnippetClusteringTest
{
	/**
	 * Candidates with ids "0", "1", ... made from the texts, with the
	 * document frequencies that InputOutput counts for them
	 */
	private static CandSnippets candidates(String query, String... texts)
	{
		// The document frequencies live in a static field shared by all tests, so each build
		// starts with a fresh map; otherwise counts from earlier candidates would leak into the
		// scores.
		InputOutput.wordInDocFreq = new HashMap<String, Integer>();
		HashMap<String, Snippet> snippetIdToSnippet = new HashMap<String, Snippet>();
		ArrayList<String> ids = new ArrayList<String>();
		TObjectIntHashMap<String> idsToIndex = new TObjectIntHashMap<String>();
		for (String text : texts)
		{
			Snippet snippet = new Snippet();
			snippet.id = String.valueOf(ids.size());
			snippet.title = "";
			snippet.text = text;
			snippet.processedText = StringProcessor.processText(text);
			for (String key : snippet.processedText.keySet())
			{
				snippet.maxFreq = Math.max(snippet.maxFreq, snippet.processedText.get(key));
				// Keys of processedText are distinct, so each stem is counted once per snippet,
				// giving the number of texts that hold it; maxFreq ends as the largest count of
				// any stem, 0 for a text of only stop words.
				InputOutput.wordInDocFreq.merge(key, 1, Integer::sum);
			}
			snippetIdToSnippet.put(snippet.id, snippet);
			// Ids are the positions as strings, so id "2" maps to index 2 and the matrix rows
			// follow the text order.
			idsToIndex.put(snippet.id, ids.size());
			ids.add(snippet.id);
		}
		return new CandSnippets(query, snippetIdToSnippet, ids, idsToIndex);
	}

	@Test
	public void programClustersEveryWellFormedResultOnce() throws Exception
	{
		File output = File.createTempFile("clusters", ".txt");
		// Only a free name is wanted: the file is deleted right away so the program creates it,
		// and deleteOnExit removes it after the run.
		output.delete();
		output.deleteOnExit();
		// Standard output is saved and put back in finally, so a redirection made during main
		// cannot outlast the test, even when main throws.
		PrintStream stdout = System.out;
		try
		{
			InputOutput.main(new String[] { "examples/topics.txt", "examples/results.txt", output.getPath() });
		}
		finally
		{
			System.setOut(stdout);
		}
		List<String> lines = Files.readAllLines(output.toPath());
		assertEquals("subTopicID\tresultID", lines.get(0));
		HashMap<String, String> clusterOf = new HashMap<String, String>();
		for (String line : lines.subList(1, lines.size()))
		{
			String[] columns = line.split("\t");
			String topic = columns[1].split("\\.")[0];
			// Each row is a subtopic id, then a result id; the subtopic must be the result's
			// topic, a dot and 0 to 10, so result 2.13 may go to 2.0 or 2.10 but not to 1.3.
			assertTrue(line, columns[0].matches(topic + "\\.([0-9]|10)"));
			// put returns the earlier subtopic when a result was already listed, so null here
			// proves that no result appears twice.
			assertEquals(line, null, clusterOf.put(columns[1], columns[0]));
		}
		// The example run lists 26 distinct results; 1.7 must be absent while 1.14 and 2.13 are
		// present, and the two pairs below must share a cluster.
		assertEquals(26, clusterOf.size());
		assertTrue(!clusterOf.containsKey("1.7") && clusterOf.containsKey("1.14") && clusterOf.containsKey("2.13"));
		assertEquals(clusterOf.get("1.8"), clusterOf.get("1.9"));
		assertEquals(clusterOf.get("2.7"), clusterOf.get("2.8"));
	}

	@Test
	public void queryRelevanceCountsStemmedMatches()
	{
		CandSnippets candidates = candidates("running_shoes", "Running <b>shoes</b> for runners, 2 pairs", "jaguar");
		// The first text's relevance to the query is fixed at 2/7, while "jaguar" shares no word
		// with the query and scores 0.
		assertArrayEquals(new float[] { 2.0f / 7, 0.0f }, candidates.computeQueryRelevance(), 1e-6f);
	}

	@Test
	public void similarityGrowsWithSharedWeightedStems()
	{
		CandSnippets candidates = candidates("jaguar", "jaguar car", "jaguar car dealer", "jaguar cat", "apple pie", "It is the");
		float[][] sim = candidates.computeSimMat();
		for (int i = 0; i < 4; i++)
		{
			// Snippets 0 to 3 each have stems, so each is fully similar to itself and the matrix
			// is symmetric; snippet 4 holds only stop words and is left out of this loop.
			assertEquals(1.0f, sim[i][i], 0.0f);
			for (int j = 0; j < 4; j++)
				assertEquals(sim[i][j], sim[j][i], 0.0f);
		}
		// Texts with no stem in common score 0: "jaguar car" against "apple pie", and against the
		// stop-word-only text, whose stem map is empty.
		assertEquals(0.0f, sim[0][3], 0.0f);
		assertEquals(0.0f, sim[0][4], 0.0f);
		// Sharing both stems with "jaguar car dealer" must beat sharing only "jaguar" with "jaguar
		// cat".
		assertTrue(sim[0][1] > sim[0][2] && sim[0][2] > 0.0f);
		// "jaguar car" and "jaguar cat" have one stem in common out of three distinct ones, and
		// their text similarity is fixed at 1/3.
		assertEquals(1.0f / 3, candidates.textSimilarity(candidates.snippetIdToSnippet.get("0"),
				candidates.snippetIdToSnippet.get("2")), 1e-6f);
	}

	@Test
	public void nearCopyOfAPickIsPenalised()
	{
		CandSnippets c = candidates("q", "a", "b", "c");
		// The anonymous subclass replaces both computed scores with fixed values, so only the
		// selection logic is under test.
		CandSnippets candidates = new CandSnippets(c.query, c.snippetIdToSnippet, c.ids, c.idsToIndex)
		{
			@Override
			public float[] computeQueryRelevance()
			{
				return new float[] { 1.0f, 0.5f, 0.55f };
			}

			@Override
			public float[][] computeSimMat()
			{
				return new float[][] { { 1.0f, 0.9f, 0.0f }, { 0.9f, 1.0f, 0.0f }, { 0.0f, 0.0f, 1.0f } };
			}
		};
		// Snippet 0 has the top relevance 1.0 and is picked first; snippet 1 is 0.9 similar to it,
		// and snippet 2, unrelated to it, comes second.
		assertArrayEquals(new String[] { "0", "2" }, DiversifiedSnippets.getTopRelDivSet(candidates, 2));
		// Asking for four of three candidates puts snippet 1 third and leaves the fourth slot
		// null.
		assertArrayEquals(new String[] { "0", "2", "1", null }, DiversifiedSnippets.getTopRelDivSet(candidates, 4));
	}

	@Test
	public void eachSnippetJoinsItsMostSimilarCentroid()
	{
		CandSnippets candidates = candidates("q", "a", "b", "c", "d", "e");
		// The matrix is set on the field directly, since clusterUsingCentroids reads s2sSimMat
		// rather than computing it.
		candidates.s2sSimMat = new float[][] {
				{ 1.0f, 0.1f, 0.2f, 0.0f, 0.4f },
				{ 0.1f, 1.0f, 0.6f, 0.0f, 0.4f },
				{ 0.2f, 0.6f, 1.0f, 0.0f, 0.0f },
				{ 0.0f, 0.0f, 0.0f, 1.0f, 0.0f },
				{ 0.4f, 0.4f, 0.0f, 0.0f, 1.0f } };
		// Centroids are snippets 0 and 1. Snippet 2 is 0.2 similar to 0 and 0.6 to 1, so it joins
		// cluster 1. Snippet 4 ties at 0.4, and the strict comparison keeps the first, cluster 0.
		// Snippet 3 is 0 to both, never beats the start value 0, and lands in the extra cluster 2.
		ArrayList<ArrayList<Snippet>> clusters = SnippetClustering.clusterUsingCentroids(candidates, 2,
				new String[] { "0", "1" });
		String[][] expected = { { "0", "4" }, { "1", "2" }, { "3" } };
		assertEquals(3, clusters.size());
		for (int i = 0; i < 3; i++)
		{
			ArrayList<String> ids = new ArrayList<String>();
			for (Snippet snippet : clusters.get(i))
				ids.add(snippet.id);
			assertArrayEquals(expected[i], ids.toArray());
		}
		candidates = candidates("q", "a");
		candidates.s2sSimMat = new float[][] { { 1.0f } };
		// With one candidate and a null second centroid, cluster 0 holds only its centroid and
		// cluster 1 gets none; snippet 0, being a centroid, is skipped, so clusters 1 and 2 stay
		// empty.
		clusters = SnippetClustering.clusterUsingCentroids(candidates, 2, new String[] { "0", null });
		assertEquals(1, clusters.get(0).size());
		assertTrue(clusters.get(1).isEmpty() && clusters.get(2).isEmpty());
	}
}
