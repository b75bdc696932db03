/*
 * Six untyped, mutable references, all null until a caller sets them.
 */
package unnamed;

public final class ModuleConfig {
   public Object context, config, repository, registry, creator, manager;
}
