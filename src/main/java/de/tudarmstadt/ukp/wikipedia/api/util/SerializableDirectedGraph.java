/*
 * Wraps a JGraphT directed graph with Integer vertices and default edges in a Serializable holder;
 * the constructor stores the given reference and getGraph returns that same reference.
 */
package de.tudarmstadt.ukp.wikipedia.api.util;

import java.io.Serializable;

import org.jgrapht.DirectedGraph;
import org.jgrapht.graph.DefaultEdge;

public final class SerializableDirectedGraph implements Serializable {

    private static final long serialVersionUID = -8298189410676038723L;

    private DirectedGraph<Integer, DefaultEdge> graph;

    public SerializableDirectedGraph(DirectedGraph<Integer, DefaultEdge> graph) {
        this.graph = graph;
    }

    public DirectedGraph<Integer, DefaultEdge> getGraph() {
        return this.graph;
    }
    
}
