/*
 * Memberless type; PagesTest and Example store instances as pair values.
 */
package unnamed;

public final class Page {
}
