/*
 * Stand-in for the IM server's zone service: JSON calls addressed to a component other than "" and "accounts"
 * ("zone", "personal", ...). Request: s1 = JSON object of parameters, s2 = method name (optional). Reply: s1 =
 * JSON object, type 1 when "success" is true, else type 2.
 *
 * Each user has, per zone, collections of JSON records with a numeric "id". A method "add<X>" stores its
 * parameters as a new record of collection X (answer: success, id); "update<X>" merges them into the record with
 * their "id"; "delete<X>" removes the record with their "id"; "get<X>" answers "data": the record with their "id",
 * or all records of X. Without a method name the command id names the collection: parameters with fields are
 * stored (an "id" among them updates that record) and the answer lists the collection under "data".
 */
package stubs.imserver;

import com.garterex.im.protocol.packet.Command;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class ImZone {

	private final Map<String, Map<Long, JsonObject>> collections = new HashMap<>();
	private long nextId = 1;

	synchronized Command handle(long me, String zone, Command request) {
		Command reply = new Command();
		reply.setId(request.getId());
		reply.setFrom(request.getTo());
		reply.setTo(request.getFrom());
		reply.setCommandId(request.getCommandId());
		JsonObject answer = new JsonObject();
		try {
			String text = request.getStringAttribute(1);
			JsonObject params = text == null || text.trim().isEmpty() ? new JsonObject()
					: JsonParser.parseString(text).getAsJsonObject();
			String method = request.getStringAttribute(2);
			if (method == null || method.isEmpty()) {
				byCommandId(collection(me, zone, "command" + request.getCommandId()), params, answer);
			} else {
				byMethod(me, zone, method, params, answer);
			}
		} catch (RuntimeException e) {
			answer.addProperty("success", false);
			answer.addProperty("message", "Bad request: " + e.getMessage());
		}
		reply.setStringAttribute(1, answer.toString());
		reply.setCommandType(answer.get("success").getAsBoolean() ? 1 : 2);
		return reply;
	}

	private void byMethod(long me, String zone, String method, JsonObject params, JsonObject answer) {
		String[] verbs = {"add", "update", "delete", "get"};
		for (String verb : verbs) {
			if (method.startsWith(verb) && method.length() > verb.length()) {
				Map<Long, JsonObject> records = collection(me, zone, method.substring(verb.length()));
				Long id = params.has("id") && !params.get("id").isJsonNull() ? params.get("id").getAsLong() : null;
				switch (verb) {
					case "add":
						answer.addProperty("id", store(records, params, null));
						answer.addProperty("success", true);
						return;
					case "update":
						answer.addProperty("success", id != null && records.containsKey(id));
						if (id != null && records.containsKey(id)) store(records, params, id);
						return;
					case "delete":
						answer.addProperty("success", id != null && records.remove(id) != null);
						return;
					default:
						answer.add("data", id == null ? list(records) : records.get(id));
						answer.addProperty("success", id == null || records.containsKey(id));
						return;
				}
			}
		}
		answer.addProperty("success", false);
		answer.addProperty("message", "Unknown method " + method);
	}

	private void byCommandId(Map<Long, JsonObject> records, JsonObject params, JsonObject answer) {
		if (params.size() > 0) {
			Long id = params.has("id") && !params.get("id").isJsonNull() ? params.get("id").getAsLong() : null;
			store(records, params, id != null && records.containsKey(id) ? id : null);
		}
		answer.add("data", list(records));
		answer.addProperty("success", true);
	}

	/** Stores params as a new record (id null) or merges them into record id; returns the record's id. */
	private long store(Map<Long, JsonObject> records, JsonObject params, Long id) {
		JsonObject record = id == null ? new JsonObject() : records.get(id);
		long key = id == null ? nextId++ : id;
		for (Map.Entry<String, JsonElement> e : params.entrySet()) {
			record.add(e.getKey(), e.getValue());
		}
		record.addProperty("id", key);
		records.put(key, record);
		return key;
	}

	private Map<Long, JsonObject> collection(long me, String zone, String name) {
		return collections.computeIfAbsent(me + "/" + zone + "/" + name, k -> new LinkedHashMap<>());
	}

	private static JsonArray list(Map<Long, JsonObject> records) {
		JsonArray array = new JsonArray();
		for (JsonObject o : records.values()) {
			array.add(o);
		}
		return array;
	}
}
