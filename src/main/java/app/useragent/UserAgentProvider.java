/*
 * Builds a user-agent string from every AgentEntry registered in the Firebase component container.
 * The registered entries are formatted once into baseUserAgent when the component is created. On
 * each call, getUserAgent appends the AgentStore's entries, formatted the same way.
 */
package app.useragent;

import java.util.Iterator;
import java.util.Set;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

/**
 * @see app.useragent.UserAgent
 *
 * Providing user agent component
 */
public class UserAgentProvider implements UserAgent {

    private final String baseUserAgent;

    private final AgentStore agentStore;

    UserAgentProvider(Set<AgentEntry> agents,
                      AgentStore agentStore) {

        this.baseUserAgent = formatAgents(agents);

        this.agentStore = agentStore;
    }

    public static Component<UserAgent> component() {

        return Component.builder(UserAgent.class)
                .add(Dependency.setOf(AgentEntry.class))
                .factory(UserAgentProvider::createInstance)
                .build();
    }

    private static UserAgent createInstance(ComponentContainer container) {

        return new UserAgentProvider(
                container.setOf(AgentEntry.class),
                AgentStore.create()
        );
    }

    /**
     * Joins the entries as name/version pairs separated by single spaces, in the set's iteration
     * order. For example, entries a 1 and b 2 give "a/1 b/2", and an empty set gives an empty
     * string.
     */
    private static String formatAgents(Set<AgentEntry> entries) {

        final StringBuilder sb = new StringBuilder();

        for (Iterator<AgentEntry> iterator = entries.iterator(); iterator.hasNext(); ) {

            final AgentEntry agentEntry = iterator.next();

            sb.append(agentEntry.getName());

            sb.append('/');

            sb.append(agentEntry.getVersion());

            if (iterator.hasNext()) {

                sb.append(' ');
            }
        }

        return sb.toString();
    }

    @Override
    public String getUserAgent() {

        // With a store entry such as c 3, the result is the base, then a space, then "c/3".
        if (agentStore.getAgents().isEmpty()) {

            return baseUserAgent;
        }

        return baseUserAgent + " " + formatAgents(agentStore.getAgents());
    }
}
