package backend;

/**
 * A group of endpoints of the backend stand-in, one file a group: a public class in package
 * {@code backend} whose name ends in "Endpoints" (e.g. CartEndpoints), with a public no-argument
 * constructor. The server finds and registers every such class when it starts.
 *
 * <pre>
 * public class CartEndpoints implements Endpoints {
 *   public void register(Routes routes) {
 *     routes.post("api/app/order/app/shopCart/add", (req, state) -&gt; { ... });
 *   }
 * }
 * </pre>
 */
public interface Endpoints {
  void register(Routes routes);
}
