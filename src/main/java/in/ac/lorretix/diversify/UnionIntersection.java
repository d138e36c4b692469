package in.ac.lorretix.diversify;

import gnu.trove.iterator.TIntIterator;
import gnu.trove.list.array.TIntArrayList;
import gnu.trove.set.hash.TIntHashSet;

import java.util.HashSet;

public class UnionIntersection
{

	public static void main(String[] args)
	{
	}

	/*****
	 * Takes in two sorted arrays and computes the union of the two arrays
	 * 
	 * @param a_one
	 * @param a_two
	 * @return a_result array of integers which is the union of a_one and a_two
	 */
	public static TIntArrayList getUnion(TIntArrayList a_one, TIntArrayList a_two)
	{
		int i = 0, j = 0;
		int value = -1;
		TIntArrayList a_return = new TIntArrayList();
		
		// Merges two ascending lists. When the heads are equal, the value is added once and both
		// lists advance, so a shared value appears once. Repeats within a single list are kept.
		// Example: [1,3,5] and [3,4] give [1,3,4,5].
		while(i<a_one.size() && j<a_two.size())
		{
			if(a_one.get(i) < a_two.get(j))
			{
				value = a_one.get(i);
				i++;
			}
			else if(a_one.get(i) > a_two.get(j))
			{
				value = a_two.get(j);
				j++;
			}
			else
			{
				value = a_one.get(i);
				i++;
				j++;
			}
			a_return.add(value);
		}
		
		// At most one of these tail loops runs. It copies whatever remains of the longer list.
		while(i<a_one.size())
		{
			a_return.add(a_one.get(i));
			i++;
		}
		
		while(j<a_two.size())
		{
			a_return.add(a_two.get(j));
			j++;
		}
		
		return a_return;
	}
	
	/****
	 * Function to compute the intersection of two sorted arrays
	 * 
	 * @param a_one
	 * @param a_two
	 * @return intersection as an integer array
	 */
	public static TIntArrayList getIntersection(TIntArrayList a_one, TIntArrayList a_two)
	{
		TIntArrayList a_list = new TIntArrayList();
		int i = 0, j=0;
		
		// Advances whichever list has the smaller head, and keeps a value once when the heads
		// match. Example: [1,2,4] and [2,4,6] give [2,4]. If either list is empty, the result is
		// empty.
		while(i < a_one.size() && j < a_two.size())
		{
			if(a_one.get(i) == a_two.get(j))
			{
				a_list.add(a_one.get(i));
				i++;
				j++;
			}
			
			else if(a_one.get(i) < a_two.get(j))
				i++;
			else if(a_one.get(i)  > a_two.get(j))
				j++;
		}
		
		return a_list;
	}
	
	/****
	 * Function to compute the union of two int hash sets
	 * 
	 * @param a_one
	 * @param a_two
	 * @return Union of a_one and a_two
	 */
	public static TIntHashSet getUnion(TIntHashSet a_one, TIntHashSet a_two)
	{
		TIntHashSet union = new TIntHashSet();
        union.addAll(a_one);
        union.addAll(a_two);
        return union;
	}
	
	/**
	 * Works on a copy of a_one, so retainAll never alters either argument.
	 */
	public static TIntHashSet getIntersection(TIntHashSet a_one, TIntHashSet a_two)
	{
	    //create a deep copy of one
	    TIntHashSet common = clone(a_one);

	    //retain only the ones that are in two
	    common.retainAll(a_two);

	    return common;
	}
	
	/**
	 * Copies element by element into a fresh set, leaving the input unchanged.
	 */
	public static TIntHashSet clone(TIntHashSet set)
	{
	    TIntHashSet set2 = new TIntHashSet();
	    
	    for (final TIntIterator iterator = set.iterator(); iterator.hasNext(); )
	    {
	      final int value = iterator.next();
	      set2.add(value);
	    }

	    return set2;
	}
	
	public static HashSet<String> getUnion(HashSet<String> set1, HashSet<String> set2)
	{
		// Capacity is presized to the sum of both sizes, the most the union can hold.
		HashSet<String> union = new HashSet<String>(set1.size() + set2.size());
        union.addAll(set1);
        union.addAll(set2);
        return union;
	}
	
	/***
	 * Function to get common elements of two HashLists
	 * 
	 * @param set1
	 * @param set2
	 * @return The intersection of both the hashlists
	 */
	public static HashSet<String> getIntersection(HashSet<String> set1, HashSet<String> set2)
	{
		// Works on a clone, so set1 keeps its contents after retainAll.
		HashSet<String> common = (HashSet<String>)set1.clone();
        common.retainAll(set2);
        return common;
    }
	
	/*****
	 * Function takes in an array and checks if a given id is present in the array or not.
	 * The whole array is scanned; start and end are not used.
	 * 
	 * @param array The array to search
	 * @param value The id value which needs to be checked
	 * @return true if value is present in the array and false otherwise
	 */
	private static boolean foundByScan(TIntArrayList array, int value, int start, int end)
	{
		for(int i=0; i<array.size(); i++)
		{
			if(array.get(i) == value)
				return true;
		}
		
		return false;
	}
	
	/*****
	 * Function takes in a sorted array and checks if a given id is present in the array or not.
	 * 
	 * @param array The array which is sorted
	 * @param value The id value which needs to be checked
	 * @return true if value is present in the array and false otherwise
	 */
	public static boolean found(TIntArrayList array, int value, int start, int end)
	{
		// A negative bound means there is nothing to search. end must be below the list size,
		// because get reads both ends first.
		if(end < 0 || start < 0)
			return false;
		
		if(array.get(start) == value || array.get(end) == value)
			return true;
		
		if((end - start) == 1)
		{
			if(array.get(end) == value)
				return true;
				
			else if(array.get(start) == value)
				return true;
		}
		
		else
		{
			// Example: start 0 and end 9 give mid 4. Either half is then handed to foundByScan.
			int mid = (start + end)/2;
			
			if(array.get(mid) == value)
				return true;
			else if(array.get(mid) < value)
					return foundByScan(array, value, (mid+1), end);
			else if(array.get(mid) > value)
				return foundByScan(array, value, start, (mid-1));
		}
		
		return false;
	}
}
