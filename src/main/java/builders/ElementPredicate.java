package builders;

/**
 * The test by which app.immutable.ListBuilder's filter picks the elements it drops.
 */
public interface ElementPredicate {}
