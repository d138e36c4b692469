package in.ac.lorretix.nips;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Clusters the candidate snippets around the relevant and diverse ones.
 *
 */
public class SnippetClustering
{
	/**
	 * Method that puts each candidate snippet in the cluster of its most
	 * similar centroid (the first one on a tie). Cluster i holds the centroid
	 * topRelDivList[i], if it isn't null; cluster topK holds the snippets that
	 * are similar to no centroid.
	 * @param candidates : CandSnippets, whose s2sSimMat is computed
	 * @param topK : int
	 * @param topRelDivList : String[], the ids of the centroids
	 * @return ArrayList<ArrayList<Snippet>> of topK + 1 clusters
	 */
	public static ArrayList<ArrayList<Snippet>> clusterUsingCentroids(
			CandSnippets candidates, int topK, String[] topRelDivList)
	{
		// Clusters 0..topK-1 follow the order of topRelDivList, and cluster topK collects the
		// rest.
		ArrayList<ArrayList<Snippet>> clusters = new ArrayList<ArrayList<Snippet>>();
		int[] centroidIndex = new int[topK];
		for (int i = 0; i < topK; i++)
		{
			ArrayList<Snippet> cluster = new ArrayList<Snippet>();
			if (topRelDivList[i] != null)
				cluster.add(candidates.snippetIdToSnippet.get(topRelDivList[i]));
			clusters.add(cluster);
			// Cluster i is compared against the matrix row of centroid i.
			centroidIndex[i] = candidates.idsToIndex.get(topRelDivList[i]);
		}
		clusters.add(new ArrayList<Snippet>());

		List<String> centroids = Arrays.asList(topRelDivList);
		for (String id : candidates.ids)
		{
			// Centroids are already placed in their own clusters.
			if (centroids.contains(id))
				continue;
			int index = candidates.idsToIndex.get(id);
			// Without a similarity above zero the snippet stays in the leftover cluster topK.
			int best = topK;
			float bestSim = 0.0f;
			for (int i = 0; i < topK; i++)
			{
				// Strictly greater, so on a tie the earlier centroid keeps the snippet: 0.4 to
				// both centroids goes to cluster 0.
				if (candidates.s2sSimMat[index][centroidIndex[i]] > bestSim)
				{
					bestSim = candidates.s2sSimMat[index][centroidIndex[i]];
					best = i;
				}
			}
			clusters.get(best).add(candidates.snippetIdToSnippet.get(id));
		}
		return clusters;
	}
}
