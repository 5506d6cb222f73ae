package filter;

/**
 * Long-click handler of a rich-text link: gets the link's URL, returns true when it handled it.
 */
public interface LongClickFilter {

    boolean accepts(String url);
}
