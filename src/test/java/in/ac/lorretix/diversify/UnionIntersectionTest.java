/*
 * Exercises the union, intersection, membership and clone helpers on Trove int lists, Trove int
 * sets and plain string sets, with small inputs whose expected results can be checked by hand.
 */
package in.ac.lorretix.diversify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gnu.trove.list.array.TIntArrayList;
import gnu.trove.set.hash.TIntHashSet;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class UnionIntersectionTest
{
	@Test
	public void sortedListsMergeWithOverlapAndLeftovers()
	{
		TIntArrayList one = new TIntArrayList(new int[] { 1, 3, 5, 7, 9, 11 });
		TIntArrayList two = new TIntArrayList(new int[] { 3, 4, 7, 20, 30 });
		// Both lists are sorted, and the expected union is sorted too, holding 3 and 7, which both
		// lists share, only once: nine values from eleven inputs.
		assertEquals(new TIntArrayList(new int[] { 1, 3, 4, 5, 7, 9, 11, 20, 30 }), UnionIntersection.getUnion(one, two));
		assertEquals(new TIntArrayList(new int[] { 3, 7 }), UnionIntersection.getIntersection(one, two));
		// found takes the searched index range with an inclusive end, hence size() - 1; 9 lies in
		// the list, 4 only in the other one.
		assertTrue(UnionIntersection.found(one, 9, 0, one.size() - 1));
		assertFalse(UnionIntersection.found(one, 4, 0, one.size() - 1));
	}

	@Test
	public void setsMergeAndCloneIsIndependent()
	{
		TIntHashSet one = new TIntHashSet(new int[] { 1, 2, 3 });
		TIntHashSet two = new TIntHashSet(new int[] { 3, 4 });
		assertEquals(new TIntHashSet(new int[] { 1, 2, 3, 4 }), UnionIntersection.getUnion(one, two));
		assertEquals(new TIntHashSet(new int[] { 3 }), UnionIntersection.getIntersection(one, two));
		// The set union and intersection must leave their first argument unchanged, still {1, 2,
		// 3}.
		assertEquals(new TIntHashSet(new int[] { 1, 2, 3 }), one);
		TIntHashSet copy = UnionIntersection.clone(one);
		// Adding 9 to the clone must not reach the original set.
		copy.add(9);
		assertFalse(one.contains(9));

		HashSet<String> words = new HashSet<String>(Arrays.asList("a", "b"));
		HashSet<String> words2 = new HashSet<String>(Arrays.asList("b", "c"));
		assertEquals(new HashSet<String>(Arrays.asList("a", "b", "c")), UnionIntersection.getUnion(words, words2));
		assertEquals(new HashSet<String>(Arrays.asList("b")), UnionIntersection.getIntersection(words, words2));
		// The string-set union likewise leaves its first input at its two words.
		assertEquals(2, words.size());
	}
}
