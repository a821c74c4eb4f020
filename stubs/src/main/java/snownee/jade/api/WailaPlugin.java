// Stand-in for Jade's snownee.jade.api.WailaPlugin: only what the Arthritis mod uses, written from its calls.
package snownee.jade.api;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface WailaPlugin {
}
