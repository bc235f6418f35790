/*
 * An immutable name and version pair, created only through create; it inherits Object's equality,
 * so two entries with the same text are still distinct in a set.
 */
package app.useragent;

/**
 * One "name/version" pair of the user agent.
 */
public final class AgentEntry {

    private final String name;
    private final String version;

    private AgentEntry(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static AgentEntry create(String name, String version) {
        return new AgentEntry(name, version);
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }
}
