package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Search (CommonApi: getDefaultWord, getWordAssociation, getKeyWordTab, getContentSearchTab,
 * getContentSearchResult, getSearchResult, searchProductList) over the products the server holds
 * ("products") and the stores of the asked city ("stores"), with its words, tabs and page content
 * seeded from data/search.json. A result lists the products whose name contains the keyword and
 * that a store of the city sells (tab 1), or those stores with their matching products (tab 2);
 * the sort (sort=price_asc, sort=price_desc) and the price filter ("std_sale_price=min,max;", -1 for no
 * upper bound) narrow it, a page at a time. A sensitive keyword answers no products and says so.
 * The takeout search answers the matching products of one store.
 */
public class SearchEndpoints implements Endpoints {

  @Override
  public void register(Routes routes) {
    routes.post("search/default/words", (req, state) -> search(state).getAsJsonArray("hotWords").deepCopy());
    routes.post("search/product/association/search", (req, state) -> {
      String keyword = req.str("keyword", "");
      JsonArray words = new JsonArray();
      if (keyword.isEmpty()) return words;
      for (JsonObject p : products(state)) {
        String name = Json.str(p, "productName");
        if (name.contains(keyword) && !words.contains(Json.tree(name))) words.add(name);
      }
      return words;
    });
    routes.post("search/keyword/search", (req, state) -> search(state).getAsJsonArray("keywords").deepCopy());
    routes.post("search/tab/content/search", (req, state) ->
        stores(state, req.str("cityName", "")).isEmpty() ? new JsonArray() : search(state).getAsJsonArray("tabs").deepCopy());
    routes.post("search/product/content/search", (req, state) -> {
      JsonArray hot = new JsonArray();
      List<JsonObject> stores = stores(state, req.str("cityName", ""));
      for (JsonElement w : search(state).getAsJsonArray("hotWords")) {
        if (!matching(state, stores, w.getAsString()).isEmpty()) hot.add(w.getAsString());
      }
      return Json.obj("banner", search(state).getAsJsonArray("banner").deepCopy(), "hotSearch", hot,
          "recommend", search(state).getAsJsonArray("recommend").deepCopy());
    });
    routes.post("search/product/result/search", this::result);
    routes.post("api/app/product/sku/searchProductList", (req, state) -> {
      JsonObject param = req.object("param");
      String store = Json.str(param, "storeId");
      String keyword = Json.str(param, "productName");
      List<JsonObject> found = new ArrayList<>();
      for (JsonObject p : products(state)) {
        if (!SpecialEndpoints.sells(p, store) || !Json.str(p, "productName").contains(keyword)) continue;
        JsonObject sku = p.deepCopy();
        TakeoutEndpoints.sold(state, p, sku);
        found.add(sku);
      }
      int pageNo = Math.max(1, req.integer("pageNo", 1));
      int pageSize = Math.max(1, req.integer("pageSize", 10));
      return Json.obj("total", found.size(), "pageNo", pageNo, "pageSize", pageSize,
          "totalPage", (found.size() + pageSize - 1) / pageSize,
          "items", Json.array(SpecialEndpoints.page(found, pageNo, pageSize)));
    });
  }

  static JsonObject search(State state) {
    return state.object("search");
  }

  static List<JsonObject> products(State state) {
    List<JsonObject> all = new ArrayList<>();
    for (JsonElement e : state.list("products")) all.add(e.getAsJsonObject());
    return all;
  }

  /** The city's stores (every store for no city). */
  static List<JsonObject> stores(State state, String city) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement e : state.list("stores")) {
      JsonObject s = e.getAsJsonObject();
      if (city.isEmpty() || Json.str(s, "cityName").startsWith(city) || city.startsWith(Json.str(s, "cityName"))) out.add(s);
    }
    return out;
  }

  /** Products whose name holds the keyword and that one of the stores sells. */
  static List<JsonObject> matching(State state, List<JsonObject> stores, String keyword) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject p : products(state)) {
      if (!Json.str(p, "productName").contains(keyword)) continue;
      for (JsonObject s : stores) {
        if (SpecialEndpoints.sells(p, Json.str(s, "storeCode"))) {
          out.add(p);
          break;
        }
      }
    }
    return out;
  }

  static JsonObject searchProduct(JsonObject p, String storeCode, String storeName) {
    String price = BillEndpoints.money(Json.num(p, "salePrice"));
    return Json.obj("productName", Json.str(p, "productName"), "productCode", Json.str(p, "productId"),
        "productImg", Json.str(p, "mainImg"), "price", BillEndpoints.money(Json.num(p, "crossedPrice")),
        "salePrice", price, "jxPrice", price, "zxPrice", BillEndpoints.money(Json.num(p, "memberPrice")),
        "saleStatus", Json.num(p, "saleStock") > 0 ? "1" : "0", "storeCode", storeCode, "storeName", storeName);
  }

  private Object result(Request req, State state) {
    String keyword = req.str("keyword", "");
    String tabType = req.str("tabType", "1");
    int pageNo = Math.max(1, req.integer("pageNo", 1));
    int pageSize = Math.max(1, req.integer("pageSize", 10));
    for (JsonElement w : search(state).getAsJsonArray("sensitiveWords")) {
      if (!keyword.isEmpty() && keyword.contains(w.getAsString())) {
        return Reply.envelope(200, "搜索内容包含敏感词", Json.obj("sensitive", true, "tabType", tabType, "total", 0,
            "products", new JsonArray(), "stores", new JsonArray()));
      }
    }
    List<JsonObject> stores = stores(state, req.str("cityName", ""));
    List<JsonObject> found = matching(state, stores, keyword);
    double[] range = priceRange(req.str("filter", ""));
    found.removeIf(p -> Json.num(p, "salePrice") < range[0] || (range[1] >= 0 && Json.num(p, "salePrice") > range[1]));
    // The sort comes as the chosen filter's "sort=value".
    String sort = req.str("sort", "").replaceFirst("^sort=", "");
    if (sort.equals("price_asc")) found.sort(Comparator.comparingDouble(p -> Json.num(p, "salePrice")));
    if (sort.equals("price_desc")) found.sort(Comparator.comparingDouble((JsonObject p) -> Json.num(p, "salePrice")).reversed());
    JsonObject out = Json.obj("recommend", false, "sensitive", false, "tabType", tabType, "filters", filters(),
        "firstFilters", firstFilters());
    if (tabType.equals("2")) {
      List<JsonObject> withProducts = new ArrayList<>();
      for (JsonObject s : stores) {
        JsonArray ps = new JsonArray();
        for (JsonObject p : found) {
          if (SpecialEndpoints.sells(p, Json.str(s, "storeCode"))) ps.add(searchProduct(p, Json.str(s, "storeCode"), Json.str(s, "storeName")));
        }
        if (ps.size() > 0) {
          withProducts.add(Json.obj("storeCode", Json.str(s, "storeCode"), "storeName", Json.str(s, "storeName"),
              "distance", Json.str(s, "distance"), "products", ps));
        }
      }
      out.addProperty("total", withProducts.size());
      out.add("stores", Json.array(SpecialEndpoints.page(withProducts, pageNo, pageSize)));
      return out;
    }
    List<JsonObject> items = new ArrayList<>();
    for (JsonObject p : found) items.add(searchProduct(p, "", ""));
    out.addProperty("total", items.size());
    out.add("products", Json.array(SpecialEndpoints.page(items, pageNo, pageSize)));
    return out;
  }

  /** {min, max} of a "std_sale_price=min,max;" filter; max -1 for none. */
  static double[] priceRange(String filter) {
    for (String part : filter.split(";")) {
      if (part.startsWith("std_sale_price=")) {
        String[] b = part.substring("std_sale_price=".length()).split(",");
        try {
          return new double[] {Double.parseDouble(b[0]), b.length > 1 ? Double.parseDouble(b[1]) : -1};
        } catch (NumberFormatException e) {
          return new double[] {0, -1};
        }
      }
    }
    return new double[] {0, -1};
  }

  static JsonArray firstFilters() {
    JsonArray a = new JsonArray();
    a.add(Json.obj("fieldName", "sort", "fieldNameDesc", "综合", "typeCd", "0",
        "values", Json.array(List.of(Json.obj("value", "default", "valueDesc", "综合")))));
    a.add(Json.obj("fieldName", "sort", "fieldNameDesc", "价格", "typeCd", "1",
        "values", Json.array(List.of(Json.obj("value", "price_asc", "valueDesc", "价格从低到高"),
            Json.obj("value", "price_desc", "valueDesc", "价格从高到低")))));
    a.add(Json.obj("fieldName", "filter", "fieldNameDesc", "筛选", "typeCd", "2"));
    return a;
  }

  static JsonArray filters() {
    JsonArray a = new JsonArray();
    a.add(Json.obj("fieldName", "std_sale_price", "fieldNameDesc", "价格区间", "typeCd", "2", "fieldNameValue", ""));
    return a;
  }
}
