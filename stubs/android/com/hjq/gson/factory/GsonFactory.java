/* Stand-in for GsonFactory (com.hjq.gson.factory, not served by any registry): only the member this app calls, over Gson. */
package com.hjq.gson.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One shared Gson that also reads and writes org.json JSONObject/JSONArray fields (a value of
 * another JSON kind reads as null), and reads an object or array into a String field as its JSON
 * text (e.g. BasicResponse<String> over a response whose data is an object).
 */
public final class GsonFactory {

    private static volatile Gson sGson;

    private GsonFactory() {
    }

    public static Gson getSingletonGson() {
        if (sGson == null) {
            synchronized (GsonFactory.class) {
                if (sGson == null) {
                    sGson = new GsonBuilder()
                            .registerTypeAdapter(JSONObject.class, new OrgJsonAdapter<JSONObject>(true).nullSafe())
                            .registerTypeAdapter(JSONArray.class, new OrgJsonAdapter<JSONArray>(false).nullSafe())
                            .registerTypeAdapter(String.class, new StringAdapter().nullSafe())
                            .create();
                }
            }
        }
        return sGson;
    }

    private static final class OrgJsonAdapter<T> extends TypeAdapter<T> {
        private final boolean mObject;

        OrgJsonAdapter(boolean object) {
            mObject = object;
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            out.jsonValue(value.toString());
        }

        @SuppressWarnings("unchecked")
        @Override
        public T read(JsonReader in) throws IOException {
            JsonElement element = JsonParser.parseReader(in);
            try {
                if (mObject && element.isJsonObject()) {
                    return (T) new JSONObject(element.toString());
                }
                if (!mObject && element.isJsonArray()) {
                    return (T) new JSONArray(element.toString());
                }
                return null;
            } catch (JSONException e) {
                throw new JsonParseException(e);
            }
        }
    }

    private static final class StringAdapter extends TypeAdapter<String> {
        @Override
        public void write(JsonWriter out, String value) throws IOException {
            out.value(value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            if (token == JsonToken.BEGIN_OBJECT || token == JsonToken.BEGIN_ARRAY) {
                return JsonParser.parseReader(in).toString();
            }
            if (token == JsonToken.BOOLEAN) {
                return Boolean.toString(in.nextBoolean());
            }
            return in.nextString();
        }
    }
}
