// Stand-in for FML's net.neoforged.api.distmarker.Dist: only what the Arthritis mod uses, written from its calls.
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}
