package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The message centre (CommonApi: getMessageClass, getMessageList, readSingleMessage,
 * batchReadMessage) over the seed's "messages": a member's messages grouped into their classes
 * with the unread count and latest message of each, one class's messages newest first a page at a
 * time, and marking one or all of them read.
 */
public class MessageEndpoints implements Endpoints {
  static final int NO_SUCH_MESSAGE = 305101;

  @Override
  public void register(Routes routes) {
    routes.post("msg/v2/class/list", (req, state) -> GrainEndpoints.withMember(req, state, m -> classes(state, m)));
    routes.post("msg/v2/list", (req, state) -> GrainEndpoints.withMember(req, state, m -> page(req, state, m)));
    routes.post("msg/v2/single/read", (req, state) -> GrainEndpoints.withMember(req, state, m -> {
      for (JsonObject msg : mine(state, m)) {
        if (Json.str(msg, "id").equals(req.str("id", ""))) {
          msg.addProperty("readStatusCd", 1);
          return new JsonObject();
        }
      }
      return Reply.fail(NO_SUCH_MESSAGE, "消息不存在");
    }));
    routes.post("msg/v2/batch/read", (req, state) -> GrainEndpoints.withMember(req, state, m -> {
      for (JsonObject msg : mine(state, m)) msg.addProperty("readStatusCd", 1);
      return new JsonObject();
    }));
  }

  /** The member's messages, newest first. */
  static List<JsonObject> mine(State state, JsonObject member) {
    List<JsonObject> list = new ArrayList<>(state.where("messages", "memberCode", Json.str(member, "memberCode")));
    list.sort((a, b) -> Json.str(b, "pushDate").compareTo(Json.str(a, "pushDate")));
    return list;
  }

  private static JsonArray classes(State state, JsonObject member) {
    Map<String, JsonObject> byClass = new LinkedHashMap<>();
    for (JsonObject msg : mine(state, member)) {
      JsonObject c = byClass.get(Json.str(msg, "classId"));
      if (c == null) {
        // The newest message of the class gives its line and time.
        c = Json.obj("id", Json.str(msg, "classId"), "className", Json.str(msg, "className"),
            "picUrl", Json.str(msg, "logo"), "remark", Json.str(msg, "title"),
            "time", Json.str(msg, "pushDate"), "unReadNum", 0);
        byClass.put(Json.str(msg, "classId"), c);
      }
      if (Json.num(msg, "readStatusCd") == 0) c.addProperty("unReadNum", (int) Json.num(c, "unReadNum") + 1);
    }
    return Json.array(byClass.values());
  }

  private static JsonObject page(Request req, State state, JsonObject member) {
    String classId = req.str("classId", "");
    int pageNum = Math.max(1, req.integer("pageNum", 1));
    int pageSize = Math.max(1, req.integer("pageSize", 10));
    List<JsonObject> ofClass = new ArrayList<>();
    for (JsonObject msg : mine(state, member)) {
      if (classId.isEmpty() || Json.str(msg, "classId").equals(classId)) ofClass.add(msg);
    }
    List<JsonObject> page = new ArrayList<>();
    for (int i = (pageNum - 1) * pageSize; i < Math.min(ofClass.size(), pageNum * pageSize); i++) {
      page.add(ofClass.get(i));
    }
    return Json.obj("total", ofClass.size(), "list", Json.array(page));
  }
}
