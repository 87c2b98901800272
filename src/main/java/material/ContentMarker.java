/*
 * Declares an interface with no members, which types can implement purely as a tag.
 */
package material;

public interface ContentMarker {}
