package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * The special-price zone (CommonApi: goodsCategory, specialDiscountList), seeded from
 * data/special.json: its categories, the special prices of products (items) and the promotion
 * groups. A category is offered at a store while the store sells at least one of its products; a
 * list of a product category (groupFlag 0) answers its items the store sells as "tag", one of a
 * group category (groupFlag 1) its promotions as "group", a page at a time. A keyword narrows
 * either to the names that contain it. Without a store, asked or current, it answers 请先选择门店.
 */
public class SpecialEndpoints implements Endpoints {
  static final int NO_STORE = 305301;

  @Override
  public void register(Routes routes) {
    routes.post("biz/activity/today/category", (req, state) -> {
      String store = store(req);
      if (store.isEmpty()) return Reply.fail(NO_STORE, "请先选择门店");
      JsonArray list = new JsonArray();
      for (JsonElement e : special(state).getAsJsonArray("categories")) {
        JsonObject c = e.getAsJsonObject();
        if (!productsOf(state, c, store).isEmpty()) list.add(c.deepCopy());
      }
      return Json.obj("list", list);
    });
    routes.post("biz/activity/today/special/list", (req, state) -> {
      String store = store(req);
      if (store.isEmpty()) return Reply.fail(NO_STORE, "请先选择门店");
      JsonObject category = null;
      for (JsonElement e : special(state).getAsJsonArray("categories")) {
        if (Json.str(e.getAsJsonObject(), "categoryCode").equals(req.str("categoryCode", ""))) category = e.getAsJsonObject();
      }
      if (category == null) return Json.obj("tag", new JsonArray());
      int pageNo = Math.max(1, req.integer("pageNo", 1));
      int pageSize = Math.max(1, req.integer("pageSize", 10));
      String keyword = req.str("keyword", "");
      List<JsonObject> found = new ArrayList<>();
      if (Json.num(category, "groupFlag") == 1) {
        for (JsonElement e : special(state).getAsJsonArray("groups")) {
          JsonObject g = e.getAsJsonObject();
          if (!Json.str(g, "categoryCode").equals(Json.str(category, "categoryCode"))) continue;
          if (!Json.str(g, "promotionName").contains(keyword)) continue;
          found.add(promotion(state, g, store));
        }
        return Json.obj("group", Json.array(page(found, pageNo, pageSize)));
      }
      for (JsonObject item : productsOf(state, category, store)) {
        JsonObject p = product(state, Json.str(item, "productId"));
        if (!Json.str(p, "productName").contains(keyword)) continue;
        found.add(specialProduct(p, Json.num(item, "price"), Json.str(item, "promotionName"), (int) Json.num(item, "orderBy")));
      }
      return Json.obj("tag", Json.array(page(found, pageNo, pageSize)));
    });
  }

  /**
   * The store asked for, else the app's current store, which it sends with every call in its
   * storeCode header (the zone opened from a CMS jump, page 15, is handed no store of its own).
   */
  static String store(Request req) {
    String store = req.str("storeCode", "");
    return store.isEmpty() ? req.header("storeCode") : store;
  }

  static JsonObject special(State state) {
    return state.object("special");
  }

  static JsonObject product(State state, String productId) {
    return state.find("products", "productId", productId);
  }

  static boolean sells(JsonObject product, String store) {
    if (product == null) return false;
    for (JsonElement s : product.getAsJsonArray("storeCodes")) {
      if (s.getAsString().equals(store)) return true;
    }
    return false;
  }

  /** The category's items (or its groups' products) that the store sells. */
  static List<JsonObject> productsOf(State state, JsonObject category, String store) {
    List<JsonObject> out = new ArrayList<>();
    String code = Json.str(category, "categoryCode");
    for (JsonElement e : special(state).getAsJsonArray("items")) {
      JsonObject item = e.getAsJsonObject();
      if (Json.str(item, "categoryCode").equals(code) && sells(product(state, Json.str(item, "productId")), store)) out.add(item);
    }
    for (JsonElement e : special(state).getAsJsonArray("groups")) {
      JsonObject g = e.getAsJsonObject();
      if (!Json.str(g, "categoryCode").equals(code)) continue;
      for (JsonElement ge : g.getAsJsonArray("groups")) {
        for (JsonElement id : ge.getAsJsonObject().getAsJsonArray("productIds")) {
          if (sells(product(state, id.getAsString()), store)) out.add(Json.obj("productId", id.getAsString()));
        }
      }
    }
    return out;
  }

  static JsonObject specialProduct(JsonObject p, double price, String promotionName, int orderBy) {
    return Json.obj("productCd", Json.str(p, "productId"), "producName", Json.str(p, "productName"),
        "name", promotionName, "picUrl", Json.str(p, "mainImg"), "productType", "1",
        "price", BillEndpoints.money(price), "promotionName", promotionName, "orderBy", orderBy);
  }

  static JsonObject promotion(State state, JsonObject g, String store) {
    JsonArray groupList = new JsonArray();
    for (JsonElement ge : g.getAsJsonArray("groups")) {
      JsonObject group = ge.getAsJsonObject();
      JsonArray products = new JsonArray();
      int order = 0;
      for (JsonElement id : group.getAsJsonArray("productIds")) {
        JsonObject p = product(state, id.getAsString());
        if (sells(p, store)) {
          products.add(specialProduct(p, Json.num(p, "salePrice"), Json.str(g, "promotionName"), ++order));
        }
      }
      groupList.add(Json.obj("groupName", Json.str(group, "groupName"), "productList", products));
    }
    return Json.obj("promotionNo", Json.str(g, "promotionNo"), "promotionName", Json.str(g, "promotionName"),
        "groupList", groupList, "checked", false);
  }

  static <T> List<T> page(List<T> all, int pageNo, int pageSize) {
    List<T> out = new ArrayList<>();
    for (int i = (pageNo - 1) * pageSize; i < Math.min(all.size(), pageNo * pageSize); i++) out.add(all.get(i));
    return out;
  }
}
