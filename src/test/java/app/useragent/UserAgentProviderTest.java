/*
 * Builds a Firebase ComponentRuntime by hand and reads the UserAgent it resolves. The runtime
 * holds the application Context, UserAgentProvider's component and any extra entries the test
 * passes. Entries from AgentRegistrar give either a fixed name and version or a version computed
 * from the Context at resolve time.
 */
package app.useragent;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UserAgentProviderTest {

    private static String userAgent(Component<?>... entries) {
        // Runnable::run runs component work on the calling thread, so get() returns a fully built
        // agent without waiting on another thread.
        ComponentRuntime.Builder builder = ComponentRuntime.builder(Runnable::run)
                .addComponent(Component.of(RuntimeEnvironment.getApplication(), Context.class))
                .addComponent(UserAgentProvider.component());
        for (Component<?> entry : entries) builder.addComponent(entry);
        return builder.build().get(UserAgent.class).getUserAgent();
    }

    @Test
    public void joinsRegisteredEntriesAndContextResolvedVersions() {
        String agent = userAgent(
                AgentRegistrar.entryComponent("a", "1"),
                AgentRegistrar.entryComponent("b", "2"),
                AgentRegistrar.contextComponent("pkg", Context::getPackageName));

        // Entries are joined with single spaces in no guaranteed order, so the parts are sorted
        // before they are compared.
        String[] parts = agent.split(" ");
        Arrays.sort(parts);
        // The context entry resolves to the package name, giving pkg/midator.app.tv next to the
        // fixed entries.
        assertEquals("[a/1, b/2, pkg/midator.app.tv]", Arrays.toString(parts));
    }

    @Test
    public void noEntriesGiveEmptyAgent() {
        // With no entries registered, the agent is the empty string rather than null.
        assertEquals("", userAgent());
    }
}
