/*
 * Keeps, for each node, the list of nodes it depends on, and orders nodes depth-first so that each
 * one is appended only after all of its dependencies. topologicalVisit uses two things the caller
 * passes in. The output list doubles as the record of finished nodes. The temporary set holds the
 * nodes on the current path and is used to detect cycles. addNode registers a node with a null
 * dependency list unless the lookup already finds it.
 */
package app.graph;

import java.util.ArrayList;
import java.util.HashSet;

import k0.c_2;

import q.g_2;

import r.e;

public final class DependencyGraph<T> {

    public final c_2<ArrayList<T>> listPool = new e(10, 1);
    public final g_2<T, ArrayList<T>> adjacency = new g_2<T, ArrayList<T>>();
    public final ArrayList<T> result = new ArrayList();
    public final HashSet<T> tempSet = new HashSet();

    // Vertex related operations
    public void addNode(T node) {
        boolean hasNode = this.adjacency.e(node) >= 0;
        if (!hasNode) {
            this.adjacency.put(node, null);
        }
    }

    // Depth-first visit: appends a node after everything it depends on, fails on a cycle
    public final void topologicalVisit(T element, ArrayList<T> adjacencyList, HashSet<T> tempSet) {
        // A node already in the output list is finished and is skipped, so a dependency shared by
        // several nodes is appended only once.
        if (!adjacencyList.contains(element)) {
            // The set holds only nodes on the current recursion path. Suppose A depends on B and B
            // depends on A: visiting A adds A, then visits B, which reaches A again and throws.
            if (tempSet.contains(element)) {
                throw new RuntimeException("This graph contains cyclic dependencies");
            } else {
                tempSet.add(element);
                ArrayList<T> adjacentXElements = this.adjacency.getOrDefault(element, null);
                if (adjacentXElements != null) {
                    int index = 0;

                    for (int size = adjacentXElements.size(); index < size; ++index) {
                        T dependency = adjacentXElements.get(index);
                        this.topologicalVisit(dependency, adjacencyList, tempSet);
                    }
                }

                // The node leaves the path before it is appended, so a later visit through another
                // route sees it as finished rather than as a cycle.
                tempSet.remove(element);
                adjacencyList.add(element);
            }
        }
    }
}
