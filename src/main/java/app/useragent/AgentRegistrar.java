/*
 * Builds Firebase components that each add one AgentEntry to the shared set of entries.
 * entryComponent uses a fixed version. contextComponent computes the version from the app Context
 * when the component is created.
 */
package app.useragent;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

public class AgentRegistrar {

    public interface ContextResolver<T> {

        String resolve(T context);
    }

    public static Component<?> entryComponent(String name, String version) {

        return Component.intoSet(
                AgentEntry.create(name, version),
                AgentEntry.class
        );
    }

    public static Component<?> contextComponent(String name,
                                                ContextResolver<Context> contextResolver) {

        // Declaring Context as a required dependency makes the container supply it to the factory,
        // where the resolver turns it into the version string.
        return Component.intoSetBuilder(AgentEntry.class)
                .add(Dependency.required(Context.class))
                .factory(container -> createEntry(name, contextResolver, container))
                .build();
    }

    private static AgentEntry createEntry(String name,
                                          ContextResolver<Context> contextResolver,
                                          ComponentContainer container) {

        return AgentEntry.create(name, contextResolver.resolve(container.get(Context.class)));
    }
}
