/*
 * Turns the app configuration JSON stream into an AppConfig. The stream is read once into a
 * Jackson tree, and JSON Pointer lookups then hand the version string, features, per-version
 * feature sets and bricks to helpers that each build one model piece. createVersionMap reuses
 * createFeatureMap for each version's features, so both levels share one entry format.
 * convertToBundle copies JSON objects into Android Bundles by node type, and is applied to
 * reactConfigs, to each feature's extras and to the whole document. at() returns missing nodes
 * rather than null, which the helpers turn into empty maps, lists, bundles or strings.
 */
package com.b2w.droidwork;

import android.os.Bundle;

import com.b2w.droidwork.model.config.AppConfig;
import com.b2w.droidwork.model.config.AppVersion;
import com.b2w.droidwork.model.config.Brick;
import com.b2w.droidwork.model.config.Configs;
import com.b2w.droidwork.model.config.Endpoints;
import com.b2w.droidwork.model.config.Feature;
import com.b2w.dto.parser.b2wapi.BaseApiParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.BooleanNode;
import com.fasterxml.jackson.databind.node.DoubleNode;
import com.fasterxml.jackson.databind.node.FloatNode;
import com.fasterxml.jackson.databind.node.IntNode;
import com.fasterxml.jackson.databind.node.LongNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AppConfigResponseParser extends BaseApiParser<AppConfig> {

    /**
     * Times reading and mapping under a Firebase trace named parse_app_config. The last
     * constructor argument is the entire document as a Bundle, so top-level keys stay reachable by
     * type alongside the typed models.
     */
    public AppConfig parseInput_2(InputStream response) throws Exception {
        final Trace myTrace = FirebasePerformance.startTrace("parse_app_config");
        JsonNode jsonNode = new ObjectMapper().readTree(response);

        AppConfig appConfig = new AppConfig(
                jsonNode.at("/version").asText(),
                new Configs(
                    createFeatureMap(jsonNode.at("/configs/features")),
                    createVersionMap(jsonNode.at("/configs/app_version")),
                        createBrickList(jsonNode.at("/configs/brick"))
                ),
                convertToBundle(jsonNode.at("/reactConfigs")),
                convertToBundle(jsonNode)
        );
        myTrace.stop();

        return appConfig;
    }

    /**
     * A status-only response yields no config; only a body stream produces one.
     */
    @Override
    public AppConfig parseInput(Integer status) {
        return null;
    }

    /**
     * Wraps parseInput_2 in an outer trace of the same name, so this timing also covers the inner
     * trace's start and stop.
     */
    @Override
    public AppConfig parseInput(InputStream response) throws Exception {
        final Trace myTrace = FirebasePerformance.startTrace("parse_app_config");
        final AppConfig output = parseInput_2(response);
        myTrace.stop();

        return output;
    }

    /**
     * Expects a JSON object keyed by service name. Its names and values are walked by two
     * iterators in step, which lines up because Jackson iterates an object's names and values in
     * the same order. A missing node has neither, so the map comes back empty. Example:
     * {"search":{"enabled":true}} gives key search with empty endpoint and api key, enabled true,
     * empty extras, and Endpoints of empty strings.
     */
    private Map<String, Feature> createFeatureMap(JsonNode featureNodeList) {
        Map<String, Feature> map = new HashMap<>();

        Iterator<String> featureServiceIterator = featureNodeList.fieldNames();
        for (JsonNode featureNode : featureNodeList) {
            map.put(featureServiceIterator.next(),
                    new Feature(
                            featureNode.at("/endpoint").asText(),
                            featureNode.at("/api_key").asText(),
                            featureNode.at("/enabled").asBoolean(),
                            createExtras(featureNode.at("/extras")),
                            convertToBundle(featureNode.at("/extras")),
                            createEndpoints(featureNode.at("/endpoints"))
                    ));
        }

        return map;
    }

    /**
     * Flattens extras with asText, so {"retries":3} maps retries to "3", a nested object or array
     * to "", and a JSON null to "null"; the typed copy of the same extras comes from
     * convertToBundle.
     */
    private Map<String, String> createExtras(JsonNode extraNode) {
        Map<String, String> map = new HashMap<>();

        if (!extraNode.isMissingNode()) {
            Iterator<String> extraKeyIterator = extraNode.fieldNames();
            for (JsonNode node : extraNode) {
                map.put(extraKeyIterator.next(), node.asText());
            }
        }

        return map;
    }

    /**
     * asText("") yields the empty string both for an absent key and for an explicit JSON null,
     * whereas the plain asText() used elsewhere gives "null" for the latter.
     */
    private Endpoints createEndpoints(JsonNode endpointsNode) {
        return new Endpoints(
                endpointsNode.at("/pf").asText(""),
                endpointsNode.at("/npf").asText(""),
                endpointsNode.at("/ppf").asText(""),
                endpointsNode.at("/staging").asText(""),
                endpointsNode.at("/internal").asText(""),
                endpointsNode.at("/external").asText("")
        );
    }

    /**
     * Picks the put method by the exact Jackson node class. Fields of any other kind, such as
     * null, big integer or decimal nodes, or arrays mixing kinds, are dropped without error.
     * Nested objects recurse into child Bundles, and a missing node gives an empty Bundle.
     */
    public Bundle convertToBundle(final JsonNode node) {

        final Bundle bundle = new Bundle();

        if (node.isMissingNode()) {
            return bundle;
        }

        final Iterator<String> allKeys = node.fieldNames();
        while (allKeys.hasNext()) {

            final String key = allKeys.next();
            final JsonNode value = node.get(key);
            if (value instanceof TextNode) {
                bundle.putString(key, value.asText());
            } else if (value instanceof DoubleNode) {
                bundle.putDouble(key, value.doubleValue());
            } else if (value instanceof FloatNode) {
                bundle.putFloat(key, value.floatValue());
            } else if (value instanceof IntNode) {
                bundle.putInt(key, value.intValue());
            } else if (value instanceof LongNode) {
                bundle.putLong(key, value.longValue());
            } else if (value instanceof BooleanNode) {
                bundle.putBoolean(key, value.asBoolean());
            } else if (value instanceof ObjectNode) {
                bundle.putBundle(key, convertToBundle(value));
            } else if (value instanceof ArrayNode && allItemsAre((ArrayNode) value, TextNode.class)) {
                final ArrayList<String> array = new ArrayList<>();
                for (final Iterator<JsonNode> it = value.elements(); it.hasNext(); ) {
                    array.add(((TextNode) it.next()).asText());
                }
                bundle.putStringArrayList(key, array);
            } else if (value instanceof ArrayNode && allItemsAre((ArrayNode) value, DoubleNode.class)) {
                final double array[] = new double[value.size()];
                for (int index = 0; index < value.size(); index++) {
                    array[index] = value.get(index).asDouble();
                }
                bundle.putDoubleArray(key, array);
            } else if (value instanceof ArrayNode && allItemsAre((ArrayNode) value, IntNode.class)) {
                final ArrayList<Integer> array = new ArrayList<>();
                for (final Iterator<JsonNode> it = value.elements(); it.hasNext(); ) {
                    array.add(((IntNode) it.next()).asInt());
                }
                bundle.putIntegerArrayList(key, array);
            } else if (value instanceof ArrayNode && allItemsAre((ArrayNode) value, LongNode.class)) {
                final long array[] = new long[value.size()];
                for (int index = 0; index < value.size(); index++) {
                    array[index] = value.get(index).asLong();
                }
                bundle.putLongArray(key, array);
            } else if (value instanceof ArrayNode && allItemsAre((ArrayNode) value, BooleanNode.class)) {
                final boolean array[] = new boolean[value.size()];
                for (int index = 0; index < value.size(); index++) {
                    array[index] = value.get(index).asBoolean();
                }
                bundle.putBooleanArray(key, array);
            } else if (value instanceof ArrayNode && allItemsAre((ArrayNode) value, ObjectNode.class)) {
                final ArrayList<Bundle> array = new ArrayList<>();
                for (final Iterator<JsonNode> it = value.elements(); it.hasNext(); ) {
                    array.add(convertToBundle(it.next()));
                }
                bundle.putParcelableArrayList(key, array);
            }
        }
        return bundle;
    }

    /**
     * Stops at the first element that is not an instance of clazz; an empty array passes
     * vacuously.
     */
    private Boolean allItemsAre(ArrayNode arrayOfNodes, Class clazz) {
        for (final Iterator<JsonNode> it = arrayOfNodes.elements(); it.hasNext(); ) {
            if (!clazz.isInstance(it.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each app_version entry holds its own features object, parsed by createFeatureMap, so an
     * entry without features gets an empty map. Names and values are paired by two iterators in
     * step, as in createFeatureMap.
     */
    private Map<String, AppVersion> createVersionMap(JsonNode versionNode) {
        Map<String, AppVersion> map = new HashMap<>();

        if (!versionNode.isMissingNode()) {
            Iterator<String> versionServiceIterator = versionNode.fieldNames();
            for (JsonNode versionServiceNode : versionNode) {
                map.put(versionServiceIterator.next(),
                        new AppVersion(
                                createFeatureMap(versionServiceNode.at("/features"))
                        ));
            }
        }

        return map;
    }

    /**
     * Builds one Brick per entry of the brick object in document order, with the entry's key as
     * the Brick's first argument. A missing versions array gives an empty list, enableInAppUpdate
     * defaults to false, and absent text fields become empty strings.
     */
    private List<Brick> createBrickList(JsonNode brickNode) {
        List<Brick> brickList = new ArrayList<>();

        if (!brickNode.isMissingNode()) {
            Iterator<String> brickServiceIterator = brickNode.fieldNames();
            for (JsonNode versionServiceNode : brickNode) {

                List<String> versions = new ArrayList<>();
                for (JsonNode version : versionServiceNode.at("/versions")) {
                    versions.add(version.asText());
                }

                brickList.add(
                        new Brick(
                            brickServiceIterator.next(),
                            versionServiceNode.at("/title").asText(),
                            versionServiceNode.at("/display_text").asText(),
                            versions,
                            versionServiceNode.at("/enableInAppUpdate").asBoolean(false),
                            versionServiceNode.at("/updateButtonTitle").asText(),
                            versionServiceNode.at("/deeplink").asText()
                        )
                );
            }
        }

        return brickList;
    }
}
