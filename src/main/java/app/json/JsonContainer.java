package app.json;

/**
 * Decoder view that exposes the current node as a tree.
 */
public interface JsonContainer extends qe0.c_2, qe0.a {
    JsonNode root();
}
