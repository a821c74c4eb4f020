// Stand-in for FML's net.neoforged.fml.config.IConfigSpec: only what the Arthritis mod uses, written from its calls.
package net.neoforged.fml.config;

public interface IConfigSpec {
}
