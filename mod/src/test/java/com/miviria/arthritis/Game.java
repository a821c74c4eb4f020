package com.miviria.arthritis;

import host.Host;

/** The one stand-in host of the test JVM: the game's registries and buses are global, as they are in Minecraft. */
final class Game {
    private static Host host;

    /**
     * Synchronized, so test classes running in parallel still build only one host.
     */
    static synchronized Host host() throws Exception {
        if (host == null) host = new Host();
        return host;
    }

    /** The player leaves and the test's mobs and items go with it, so that no test rolls another's dice. */
    static void end(Host host) {
        host.leave();
        host.server.getEntities().clear();
    }
}
