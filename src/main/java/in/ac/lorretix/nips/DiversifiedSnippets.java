/*
 * Picks up to topK snippets by greedy selection over a quadratic score. It takes the relevance
 * vector r and similarity matrix S from CandSnippets, computes q = S·r, and starts each candidate
 * i at 2·q[i]·r[i] − r[i]². Each round takes the highest-scoring index still unpicked, records its
 * id, and lowers every score by 2·r[p]·S[p][i]·r[i] for the pick p, so candidates similar to
 * earlier picks fall behind. scoreVec is mutated in place across rounds, so each update must
 * follow its argmax.
 */
package in.ac.lorretix.nips;

import gnu.trove.iterator.TIntIterator;
import gnu.trove.set.hash.TIntHashSet;

import java.util.ArrayList;

/**
 * Greedy selection of a relevant and diverse set of snippets.
 *
 */
public class DiversifiedSnippets
{
        /**
         * @param candidates
         * @param topK
         * @return the ids of the picks, null past the last candidate
         */
        public static String[] getTopRelDivSet(CandSnippets candidates, int topK)
        {
                // Slots beyond the number of candidates stay null when topK exceeds it.
                String[] topRelDivList = new String[topK];
                float[] rQueryRel = candidates.computeQueryRelevance();
                // computeSimMat also builds the idf weights its similarity measure reads, so no
                // similarity is read before this call.
                float[][] simMat = candidates.computeSimMat();
                float[] qRefVec = computeQRefVec(simMat, rQueryRel);
                int posRegularizer = 2;

                // e.g. r = [0.5, 0.2] and S = [[1, 0.4], [0.4, 1]] give q = [0.58, 0.4] and scores
                // [0.58 − 0.25, 0.16 − 0.04] = [0.33, 0.12]; index 0 is picked first, then score 1
                // drops by 2·0.5·0.4·0.2 = 0.08 to 0.04.
                float[] scoreVec = computeScoreVec(posRegularizer, rQueryRel,
                                qRefVec, simMat);

                TIntHashSet indicesRemaining = new TIntHashSet(scoreVec.length);

                for (int i = 0, size = scoreVec.length; i < size; i++)
                {
                        indicesRemaining.add(i);
                }

                // convert the facetids to snippet string ids
                ArrayList<String> ids = candidates.ids;

                // Stops after topK picks or once every candidate is taken; the update also changes
                // the pick's own score, which is harmless because the index is removed right
                // after.
                for (int i = 0; i < topK && !indicesRemaining.isEmpty(); i++)
                {
                        int snippetIndex = argmaxFunctionGain(scoreVec, indicesRemaining);
                        topRelDivList[i] = ids.get(snippetIndex);
                        updateScoreVec(scoreVec, simMat, rQueryRel, snippetIndex);
                        indicesRemaining.remove(snippetIndex);
                }

                return topRelDivList;
        }


        // scoreVec = posReg * (qRefVec .* rQueryRel) - rQueryRel .* rQueryRel
        /**
         * @param posRegularizer
         * @param rQueryRel
         * @param qRefVec
         * @param simMat
         * @return 
         */
        private static float[] computeScoreVec(int posRegularizer,
                        float[] rQueryRel, float[] qRefVec, 
                        float[][] simMat)
        {
                float[] scoreVec = new float[qRefVec.length];
                float[] qr = elementWiseMult(qRefVec, rQueryRel);
                float[] diagS_rr = elementWiseMult(rQueryRel, rQueryRel);
                for (int i = 0, size = rQueryRel.length; i < size; i++)
                {
                        scoreVec[i] = posRegularizer * qr[i] - diagS_rr[i];
                }
                return scoreVec;
        }

        /***
         *
         * @param rowOfSimMat
         * @param rQueryRel
         * @return float[]
         */
        private static float[] elementWiseMult(float[] rowOfSimMat,
                        float[] rQueryRel)
        {
                // Result length comes from the second array but the loop runs over the first, so
                // both must be the same length.
                float[] temp = new float[rQueryRel.length];
                for (int i = 0, size = rowOfSimMat.length; i < size; i++)
                        temp[i] = rowOfSimMat[i] * rQueryRel[i];

                return temp;
        }

        /**
         * @param rowOfSimMat
         * @param rQueryRel
         * @return float
         */
        private static float dotProduct(float[] rowOfSimMat, float[] rQueryRel)
        {
                float dotProd = 0.0f;
                for (int i = 0, size = rowOfSimMat.length; i < size; i++)
                        dotProd += rowOfSimMat[i] * rQueryRel[i];

                return dotProd;
        }

        // qRefVec = vector of Q-Relevance of candidate snippets
        /**
         * 
         * @param simMat
         * @param rQueryRel
         * @return float[]
         */
        private static float[] computeQRefVec(float[][] simMat,
                        float[] rQueryRel)
        {

                float[] qRefVec = new float[rQueryRel.length];
                for (int i = 0, size = rQueryRel.length; i < size; i++)
                {
                        // Row i of S dotted with r: the similarity-weighted relevance around
                        // candidate i.
                        qRefVec[i] = dotProduct(simMat[i], rQueryRel);
                }
                return qRefVec;
        }

        // vector of diagonals of a simMat
        /**
         * @param simMat
         * @return float[]
         */
        private static float[] diagonals(float[][] simMat)
        {

                float[] diagS = new float[simMat[0].length];
                for (int i = 0, size = simMat[0].length; i < size; i++)
                {
                        diagS[i] = simMat[i][i];
                }
                return diagS;
        }

        // returns the index of the maximum element
        /**
         * @param scoreVec
         * @param indicesRemaining
         * @return int
         */
        private static int argmaxFunctionGain(float[] scoreVec,
                        TIntHashSet indicesRemaining)
        {
                // Strict greater-than keeps the first maximum met in the hash set's iteration
                // order, which is not fixed, so ties can go to any tied index. Returns -1 for an
                // empty set, which the caller's loop guard rules out.
                float maxScore = Float.NEGATIVE_INFINITY;
                int index = -1;
                TIntIterator iterator = indicesRemaining.iterator();
                while (iterator.hasNext())
                {

                        int candidate = iterator.next();
                        if (scoreVec[candidate] > maxScore)
                        {
                                maxScore = scoreVec[candidate];
                                index = candidate;
                        }
                }

                return index;
        }

        /**
         * @param scoreVec
         * @param simMat
         * @param rQueryRel
         * @param facetIdIndex
         */
        private static void updateScoreVec(float[] scoreVec, 
                        float[][] simMat, float[] rQueryRel, int facetIdIndex)
        {

                float[] temp = elementWiseMult(simMat[facetIdIndex], rQueryRel);

                for (int i = 0; i < scoreVec.length; i++)
                {
                        // Lowers each score by twice the pick's relevance times S[p][i]·r[i], so
                        // candidates most similar to the pick lose the most.
                        scoreVec[i] -= 2 * rQueryRel[facetIdIndex] * temp[i];
                }
        }
}
