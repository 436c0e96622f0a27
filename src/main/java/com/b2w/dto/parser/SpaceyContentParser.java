/*
 * Reads a JSON array of publications into a SpaceyContent. For each element, parseChild builds the
 * direct children of its component, and the list-taking parseComponent then builds the component
 * itself. The result is wrapped with the publication's id, name, page, platform and position.
 * Every field is looked up by JSON Pointer with at(), which gives a missing node rather than null,
 * so absent keys do not throw.
 */
package com.b2w.dto.parser;

import com.b2w.dto.model.spacey.SpaceyComponent;
import com.b2w.dto.model.spacey.SpaceyContent;
import com.b2w.dto.model.spacey.SpaceyPublication;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class SpaceyContentParser implements IParser<SpaceyContent> {

    @Override
    public SpaceyContent parseInput(final InputStream xmlData) throws Exception {
        final ObjectMapper spaceyMapper = new ObjectMapper();
        final JsonNode jsonNode = spaceyMapper.readTree(xmlData);
        final List<SpaceyPublication> publications = new ArrayList<>();
        // Each element of the root is handled as one publication.
        for (JsonNode node : jsonNode) {
            final JsonNode componentNode = node.at("/component");
            // Without a children array the loop below runs zero times and the parent gets an empty
            // list.
            final JsonNode childrenNode = node.at("/component/children");
            final List<SpaceyComponent> childrenComponents = new ArrayList<>();
            for (JsonNode childrenNodeIterator : childrenNode) {
                SpaceyComponent childrenComponent = parseChild(childrenNodeIterator);
                childrenComponents.add(childrenComponent);
            }
            // Children are parsed first because the parent builder takes the finished list.
            final SpaceyComponent parentComponent = parseComponent(childrenComponents, componentNode);
            // The id, name, page, platform and position come from the publication element, not
            // from its component.
            final SpaceyPublication publication = parsePublication(node.at("/_id").asText(),
                    node.at("/name").asText(), node.at("/page").asText(),
                    node.at("/platform").asText(), node.at("/position").asText(), parentComponent);
            publications.add(publication);
        }
        return new SpaceyContent(publications);

    }

    /**
     * Recurses through children of any depth and builds each level with the same fields as
     * parseChild, except open_externally, which it does not read.
     */
    private SpaceyComponent parseComponent(final JsonNode component) {
        final JsonNode children = component.at("/children");
        final List<SpaceyComponent> childrenParsed = new ArrayList<>(children.size());
        for (JsonNode child : children) {
            childrenParsed.add(parseComponent(child));
        }
        return new SpaceyComponent.Creator().
                withTitle(component.at("/title").asText()).
                withType(component.at("/type").asText()).
                withOpn(component.at("/opn").asText()).
                withChildrenList(childrenParsed).
                withCrmKey(component.at("/crmKey").asText()).
                withProductId(component.at("/productId").asText()).
                withDepartment(component.at("/department").asText()).
                withLine(component.at("/line").asText()).
                withUrl(component.at("/url").asText()).
                withHotsite(component.at("/hotsite").asText()).
                withTag(component.at("/tag").asText()).
                withImage(component.at("/image").asText()).
                withImageHeaderTag(component.at("/image_header_tag").asText()).
                build();
    }

    /**
     * Passes its arguments straight to the SpaceyPublication constructor.
     */
    private SpaceyPublication parsePublication(final String id, final String name, final String page,
                                               final String platform, final String position,
                                               final SpaceyComponent spaceyComponent) {
        return new SpaceyPublication(id, name, page, platform, position, spaceyComponent);
    }

    /**
     * Reads a single level: nested children are not read, but open_externally is, as text.
     */
    private SpaceyComponent parseChild(final JsonNode component) {
        return new SpaceyComponent.Creator().
                withTitle(component.at("/title").asText()).
                withType(component.at("/type").asText()).
                withOpn(component.at("/opn").asText()).
                withCrmKey(component.at("/crmKey").asText()).
                withProductId(component.at("/productId").asText()).
                withDepartment(component.at("/department").asText()).
                withLine(component.at("/line").asText()).
                withUrl(component.at("/url").asText()).
                withHotsite(component.at("/hotsite").asText()).
                withTag(component.at("/tag").asText()).
                withImage(component.at("/image").asText()).
                withImageHeaderTag(component.at("/image_header_tag").asText()).
                withOpenExternally(component.at("/open_externally").asText()).
                build();
    }

    /**
     * Unlike parseChild, this reads key, viewMode and minItemsLine and takes its tag from gridTag;
     * url, hotsite, productId, department and line are not read here.
     */
    private SpaceyComponent parseComponent(final List<SpaceyComponent> children, JsonNode component) {
        return new SpaceyComponent.Creator().
                withChildrenList(children).
                withTitle(component.at("/title").asText()).
                withKey(component.at("/key").asText()).
                withViewMode(component.at("/viewMode").asText()).
                withMinItemsLine(component.at("/minItemsLine").asText()).
                withType(component.at("/type").asText()).
                withOpn(component.at("/opn").asText()).
                withImage(component.at("/image").asText()).
                withCrmKey(component.at("/crmKey").asText()).
                withTag(component.at("/gridTag").asText()).
                build();

    }
}
