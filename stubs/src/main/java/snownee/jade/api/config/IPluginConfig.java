// Stand-in for Jade's snownee.jade.api.config.IPluginConfig: only what the Arthritis mod uses, written from its calls.
package snownee.jade.api.config;

public interface IPluginConfig {
}
