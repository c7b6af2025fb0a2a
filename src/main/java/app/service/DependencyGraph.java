package app.service;

import android.content.ComponentName;

/* Tink, ConstraintLayout-core and Custom Tabs names of the parts kept in comments below:
import j5.o1_2;
import j5.o3_2;
*/

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPublicKey;
import java.util.ArrayList;
import java.util.HashSet;

/*
import m1.v_2;
*/

/*
import r.h_2;
*/
import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools;

/*
import s.g_2;
*/

/**
 * R8-merged library classes, not the app's own: type 2 is CoordinatorLayout's DirectedAcyclicGraph;
 * the default type is ConstraintLayout-core's Cache, the (service, callback, component) form a Custom
 * Tabs session and the key form Tink's ECIES-HKDF hybrid encryption. Nothing in the app builds this
 * class. The parts whose library is not in this build, or whose classes are not public, stay as
 * comments.
 */
public final class DependencyGraph {
    public Object cache;
    public Object dependencies;
    public Object order;
    public Object visiting;

    public DependencyGraph(int type) {
        switch (type) {
            case 2:
                this.cache = new Pools.SimplePool(10);
                this.dependencies = new SimpleArrayMap();
                this.order = new ArrayList();
                this.visiting = new HashSet();
                return;
            default:
                /*
                this.cache = new s.d_2(256, 0);
                this.dependencies = new s.d_2(256, 0);
                this.order = new s.d_2(256, 0);
                this.visiting = new g_2[32];
                */
                return;
        }
    }

    /**
     * Depth-first topological sort: a node joins list only after all its dependencies. set holds
     * the nodes on the current path, and reaching one again means a cycle. For A→B→C the result is
     * [C, B, A]. Nodes without entries count as leaves. This needs the type 2 constructor, which
     * puts an h_2 in dependencies.
     */
    public final void visit(Object node, ArrayList list, HashSet set) {
        if (list.contains(node)) {
            return;
        }
        if (set.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        set.add(node);
        SimpleArrayMap graph = (SimpleArrayMap) this.dependencies;
        ArrayList edges = (ArrayList) graph.get(node);
        if (edges != null) {
            int size = edges.size();
            for (int i = 0; i < size; i++) {
                visit(edges.get(i), list, set);
            }
        }
        // A node leaves the path before being appended, so shared dependencies reached by another
        // route are not reported as cycles.
        set.remove(node);
        list.add(node);
    }

    /*
    public DependencyGraph(a.b_2 database, b_2 codedDatabase, ComponentName componentName) {
        this.cache = new Object();
        this.dependencies = database;
        this.order = codedDatabase;
        this.visiting = componentName;
    }

    public DependencyGraph(ECPublicKey publicKey, byte[] data, String name, o3_2 hashType) throws GeneralSecurityException {
        b5.e_2.p0(publicKey.getW(), publicKey.getParams().getCurve());
        this.cache = new v_2(6, publicKey);
        this.order = data;
        this.dependencies = name;
        this.visiting = hashType;
    }
    */
}
