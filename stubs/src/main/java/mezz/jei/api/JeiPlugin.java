// Stand-in for JEI's mezz.jei.api.JeiPlugin: only what the Arthritis mod uses, written from its calls.
package mezz.jei.api;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface JeiPlugin {
}
