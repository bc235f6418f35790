/*
 * create always returns the same process-wide instance. getAgents gives a read-only view of its
 * insertion-ordered set, and that view reflects any later changes to the set.
 */
package app.useragent;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The agents kept for the whole process beside the registered components; the user agent appends
 * them after the entries.
 */
public final class AgentStore {

    private static final AgentStore INSTANCE = new AgentStore();

    /**
     * LinkedHashSet keeps agents in the order they were added.
     */
    private final Set<AgentEntry> agents = new LinkedHashSet<>();

    private AgentStore() {
    }

    public static AgentStore create() {
        return INSTANCE;
    }

    public Set<AgentEntry> getAgents() {
        return Collections.unmodifiableSet(agents);
    }
}
