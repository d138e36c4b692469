/*
 * Checks that a directed graph with vertices 1, 2 and 3 and edges 1 to 2 and 2 to 3 keeps its
 * vertices and both edges after its SerializableDirectedGraph wrapper is written to bytes with
 * Java serialization and read back. The round trip happens fully in memory.
 */
package de.tudarmstadt.ukp.wikipedia.api.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.jgrapht.DirectedGraph;
import org.jgrapht.graph.DefaultDirectedGraph;
import org.jgrapht.graph.DefaultEdge;
import org.junit.Test;

public class SerializableDirectedGraphTest
{
	@Test
	public void graphSurvivesSerialization() throws Exception
	{
		DirectedGraph<Integer, DefaultEdge> graph = new DefaultDirectedGraph<Integer, DefaultEdge>(DefaultEdge.class);
		graph.addVertex(1);
		graph.addVertex(2);
		graph.addVertex(3);
		graph.addEdge(1, 2);
		graph.addEdge(2, 3);

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		// The wrapper, not the jgrapht graph itself, is what gets serialized; getGraph on the read
		// copy gives the graph to compare.
		out.writeObject(new SerializableDirectedGraph(graph));
		// Closing flushes the object stream before toByteArray, so the byte array holds the whole
		// object.
		out.close();
		DirectedGraph<Integer, DefaultEdge> read = ((SerializableDirectedGraph) new ObjectInputStream(
				new ByteArrayInputStream(bytes.toByteArray())).readObject()).getGraph();

		assertEquals(graph.vertexSet(), read.vertexSet());
		// Edges are checked by count and by endpoints, so a read graph with 2 edges and both
		// expected pairs has lost and gained none.
		assertEquals(2, read.edgeSet().size());
		assertTrue(read.containsEdge(1, 2) && read.containsEdge(2, 3));
	}
}
